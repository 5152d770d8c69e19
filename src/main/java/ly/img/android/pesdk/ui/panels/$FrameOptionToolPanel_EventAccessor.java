/*
 * Binds FrameOptionToolPanel to state events, all through the main-thread map: frame config
 * changes call refresh, history events call onHistoryChanged, layer list or selection changes call
 * onLayerOrderChange, and tool-stack changes schedule CHANGE_QUICK_OPTION_VISIBILITY with a
 * timeout of 30. Undo and redo also call updateSeekBarView after onHistoryChanged. Only the
 * tool-stack binding skips canceled events. INIT_CALL replays the bindings for events the event
 * set marks as init calls, posting each one through ThreadUtils.runOnMainThread.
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
public class $FrameOptionToolPanel_EventAccessor implements EventAccessorInterface {

    // One static callback serves every panel; the panel comes in as the invoke argument, and
    // UiStateMenu is read from the event set only when the timeout fires.
    private static final EventSetInterface.TimeOutCallback CHANGE_QUICK_OPTION_VISIBILITY =
        new EventSetInterface.TimeOutCallback<FrameOptionToolPanel>() {
            @Override
            public void invoke(EventSetInterface eventSet, FrameOptionToolPanel that) {
                that.changeQuickOptionVisibility(eventSet.getStateModel(UiStateMenu.class));
            }
        };

    private static final TreeMap SYNCHRONY_CALLS;

    static {
        SYNCHRONY_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
    }

    private static final TreeMap MAIN_THREAD_CALLS;

    static {
        MAIN_THREAD_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
        MAIN_THREAD_CALLS.put("FrameSettings.FRAME_CONFIG", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                FrameOptionToolPanel $this = (FrameOptionToolPanel) that;

                $this.refresh();
            }
        });
        // Creating history only refreshes the history state; the seek bar update is done only for
        // undo and redo below.
        MAIN_THREAD_CALLS.put("HistoryState.HISTORY_CREATED", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                FrameOptionToolPanel $this = (FrameOptionToolPanel) that;

                $this.onHistoryChanged(eventSet.getStateModel(HistoryState.class));
            }
        });
        MAIN_THREAD_CALLS.put("HistoryState.REDO", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                FrameOptionToolPanel $this = (FrameOptionToolPanel) that;

                // onHistoryChanged runs first, then updateSeekBarView, so the seek bar is redrawn
                // after the panel has handled the new HistoryState.
                $this.onHistoryChanged(eventSet.getStateModel(HistoryState.class));
                $this.updateSeekBarView();
            }
        });
        MAIN_THREAD_CALLS.put("HistoryState.UNDO", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                FrameOptionToolPanel $this = (FrameOptionToolPanel) that;

                $this.onHistoryChanged(eventSet.getStateModel(HistoryState.class));
                $this.updateSeekBarView();
            }
        });
        MAIN_THREAD_CALLS.put("LayerListSettings.LAYER_LIST", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                FrameOptionToolPanel $this = (FrameOptionToolPanel) that;

                $this.onLayerOrderChange();
            }
        });
        MAIN_THREAD_CALLS.put("LayerListSettings.SELECTED_LAYER", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                FrameOptionToolPanel $this = (FrameOptionToolPanel) that;

                $this.onLayerOrderChange();
            }
        });
        MAIN_THREAD_CALLS.put("UiStateMenu.TOOL_STACK_CHANGED", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                FrameOptionToolPanel $this = (FrameOptionToolPanel) that;
                // A canceled tool-stack change schedules nothing, so no visibility update follows
                // from it.
                if (canceled) {
                    return;
                }

                // The visibility change is deferred through setTimeOut rather than run inline, and
                // the callback reads UiStateMenu only when it fires.
                eventSet.setTimeOut(30, $this, CHANGE_QUICK_OPTION_VISIBILITY);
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
                final FrameOptionToolPanel $this = (FrameOptionToolPanel) that;

                // UNDO, REDO and HISTORY_CREATED collapse into one posted onHistoryChanged; this
                // path does not call updateSeekBarView, unlike the UNDO and REDO event bindings.
                if (eventSet.hasInitCall("HistoryState.UNDO") || eventSet.hasInitCall("HistoryState.REDO") || eventSet.hasInitCall("HistoryState.HISTORY_CREATED")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            $this.onHistoryChanged(eventSet.getStateModel(HistoryState.class));
                        }
                    });

                }

                if (eventSet.hasInitCall("LayerListSettings.LAYER_LIST") || eventSet.hasInitCall("LayerListSettings.SELECTED_LAYER")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            $this.onLayerOrderChange();
                        }
                    });

                }

                // Posted after the history and layer refreshes when those also apply, so refresh
                // runs third in that case.
                if (eventSet.hasInitCall("FrameSettings.FRAME_CONFIG")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            $this.refresh();
                        }
                    });

                }

                // Here setTimeOut itself is posted to the main thread, so the timeout is scheduled
                // from there rather than from the thread running the init call.
                if (eventSet.hasInitCall("UiStateMenu.TOOL_STACK_CHANGED")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            eventSet.setTimeOut(30, $this, CHANGE_QUICK_OPTION_VISIBILITY);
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
