/*
 * Wires BrushToolPanel to state events. Color changes refresh the color item, history events
 * refresh the history buttons, and layer-list or selected-layer changes call onLayerOrderChange,
 * all through the main-thread map. The end of a layer touch sits in the synchrony map: rather than
 * acting at once, it schedules SAVE_HISTORY_ON_TOUCH_END on the event set with a timeout of 30,
 * and that callback later calls saveHistoryOnTouchEnd with the current UiStateMenu. INIT_CALL
 * repeats each binding for events the event set marks as init calls, posting the main-thread ones
 * through ThreadUtils and scheduling the timeout directly.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

@SuppressWarnings({"ForLoopReplaceableByForEach", "Convert2Diamond", "Convert2Lambda", "CanBeFinal", "PointlessBooleanExpression", "SimplifiableIfStatement"})
public class $BrushToolPanel_EventAccessor implements EventAccessorInterface {

    // One static callback serves every panel; the target panel arrives as the invoke argument, so
    // the callback keeps no reference to any panel itself.
    private static final EventSetInterface.TimeOutCallback SAVE_HISTORY_ON_TOUCH_END =
        new EventSetInterface.TimeOutCallback<BrushToolPanel>() {
            @Override
            public void invoke(EventSetInterface eventSet, BrushToolPanel that) {
                // UiStateMenu is fetched when the timeout fires, not when the touch ended, so the
                // history save sees the menu state at that later moment.
                that.saveHistoryOnTouchEnd(eventSet.getStateModel(UiStateMenu.class));
            }
        };

    private static final TreeMap SYNCHRONY_CALLS;

    static {
        SYNCHRONY_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
        SYNCHRONY_CALLS.put("EditorShowState.LAYER_TOUCH_END", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                BrushToolPanel $this = (BrushToolPanel) that;

                // There is no canceled check here, so a canceled touch-end event still schedules
                // the save.
                eventSet.setTimeOut(30, $this, SAVE_HISTORY_ON_TOUCH_END);
            }
        });
    }

    private static final TreeMap MAIN_THREAD_CALLS;

    static {
        MAIN_THREAD_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
        // updateColorItem gets no argument from the event set; the BrushSettings model is not
        // passed along.
        MAIN_THREAD_CALLS.put("BrushSettings.COLOR", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                BrushToolPanel $this = (BrushToolPanel) that;

                $this.updateColorItem();
            }
        });
        MAIN_THREAD_CALLS.put("HistoryState.HISTORY_CREATED", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                BrushToolPanel $this = (BrushToolPanel) that;

                $this.onHistoryButtonStateChanged(eventSet.getStateModel(HistoryState.class));
            }
        });
        MAIN_THREAD_CALLS.put("HistoryState.REDO", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                BrushToolPanel $this = (BrushToolPanel) that;

                $this.onHistoryButtonStateChanged(eventSet.getStateModel(HistoryState.class));
            }
        });
        MAIN_THREAD_CALLS.put("HistoryState.UNDO", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                BrushToolPanel $this = (BrushToolPanel) that;

                $this.onHistoryButtonStateChanged(eventSet.getStateModel(HistoryState.class));
            }
        });
        // Both layer keys map to the same argument-less onLayerOrderChange, so reordering and
        // changing the selection refresh the panel the same way.
        MAIN_THREAD_CALLS.put("LayerListSettings.LAYER_LIST", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                BrushToolPanel $this = (BrushToolPanel) that;

                $this.onLayerOrderChange();
            }
        });
        MAIN_THREAD_CALLS.put("LayerListSettings.SELECTED_LAYER", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                BrushToolPanel $this = (BrushToolPanel) that;

                $this.onLayerOrderChange();
            }
        });
    }

    private static final TreeMap WORKER_THREAD_CALLS;

    static {
        WORKER_THREAD_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
    }

    /**
     * The Call that is run on an instance after initialisation.
     */
    private static EventAccessorInterface.Call INIT_CALL =
        new EventAccessorInterface.Call() {
            @Override
            public void call(final EventSetInterface eventSet, Object that, boolean canceled) {
                final BrushToolPanel $this = (BrushToolPanel) that;

                // OR-ing the two layer names means onLayerOrderChange is posted once, even when
                // both are init calls.
                if (eventSet.hasInitCall("LayerListSettings.LAYER_LIST") || eventSet.hasInitCall("LayerListSettings.SELECTED_LAYER")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            $this.onLayerOrderChange();
                        }
                    });

                }

                // The three history names collapse into a single posted refresh, just as they
                // share one handler in the main-thread map.
                if (eventSet.hasInitCall("HistoryState.UNDO") || eventSet.hasInitCall("HistoryState.REDO") || eventSet.hasInitCall("HistoryState.HISTORY_CREATED")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            $this.onHistoryButtonStateChanged(eventSet.getStateModel(HistoryState.class));
                        }
                    });

                }

                // Scheduled on the calling thread rather than posted, which matches the synchrony
                // binding for the same event.
                if (eventSet.hasInitCall("EditorShowState.LAYER_TOUCH_END")) {

                    eventSet.setTimeOut(30, $this, SAVE_HISTORY_ON_TOUCH_END);

                }

                // Tested last, so when several conditions hold, the color refresh is posted after
                // the layer and history refreshes.
                if (eventSet.hasInitCall("BrushSettings.COLOR")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            $this.updateColorItem();
                        }
                    });

                }

            }
        };


    @Override
    public Map getSynchronyCalls() {
        return SYNCHRONY_CALLS;
    }

    @Override
    public Map getMainThreadCalls() {
        return MAIN_THREAD_CALLS;
    }

    @Override
    public Map getWorkerThreadCalls() {
        return WORKER_THREAD_CALLS;
    }

    @Override
    public Call getInitCall() {
        return INIT_CALL;
    }
}
