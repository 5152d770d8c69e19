/*
 * Connects AdjustmentToolPanel to state events: a color-adjustment revert refreshes the seek bar,
 * and creating, undoing or redoing history refreshes the history buttons from the current
 * HistoryState. All four bindings live in the main-thread map, and none of them checks the
 * canceled flag, so they run for canceled events too. INIT_CALL replays these handlers through
 * ThreadUtils.runOnMainThread for whichever events the event set marks as init calls. The getters
 * return static maps shared by all instances.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.utils.ThreadUtils;

@SuppressWarnings({"ForLoopReplaceableByForEach", "Convert2Diamond", "Convert2Lambda", "CanBeFinal", "PointlessBooleanExpression", "SimplifiableIfStatement"})
public class $AdjustmentToolPanel_EventAccessor implements EventAccessorInterface {
    private static final TreeMap SYNCHRONY_CALLS;

    static {
        SYNCHRONY_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
    }

    private static final TreeMap MAIN_THREAD_CALLS;

    static {
        MAIN_THREAD_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
        // Keys are plain strings compared by the TreeMap, so a key spelled differently from the
        // event name is simply a different entry.
        MAIN_THREAD_CALLS.put("ColorAdjustmentSettings.STATE_REVERTED", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                AdjustmentToolPanel $this = (AdjustmentToolPanel) that;

                $this.updateSeekBar();
            }
        });
        // The three history events share one handler, so the panel refreshes the same way whether
        // history was created, undone or redone.
        MAIN_THREAD_CALLS.put("HistoryState.HISTORY_CREATED", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                AdjustmentToolPanel $this = (AdjustmentToolPanel) that;

                $this.onHistoryButtonStateChanged(eventSet.getStateModel(HistoryState.class));
            }
        });
        MAIN_THREAD_CALLS.put("HistoryState.REDO", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                AdjustmentToolPanel $this = (AdjustmentToolPanel) that;

                $this.onHistoryButtonStateChanged(eventSet.getStateModel(HistoryState.class));
            }
        });
        MAIN_THREAD_CALLS.put("HistoryState.UNDO", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                AdjustmentToolPanel $this = (AdjustmentToolPanel) that;

                $this.onHistoryButtonStateChanged(eventSet.getStateModel(HistoryState.class));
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
                final AdjustmentToolPanel $this = (AdjustmentToolPanel) that;

                // The three history names are joined with OR, so the handler is posted once even
                // if several are init calls; for example, with both UNDO and REDO present,
                // onHistoryButtonStateChanged is still posted a single time.
                if (eventSet.hasInitCall("HistoryState.UNDO") || eventSet.hasInitCall("HistoryState.REDO") || eventSet.hasInitCall("HistoryState.HISTORY_CREATED")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            $this.onHistoryButtonStateChanged(eventSet.getStateModel(HistoryState.class));
                        }
                    });

                }

                // Tested after the history block, so when both apply, the history refresh is
                // posted before updateSeekBar.
                if (eventSet.hasInitCall("ColorAdjustmentSettings.STATE_REVERTED")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            $this.updateSeekBar();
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
