/*
 * Binds the UiStateMenu.TOOL_STACK_CHANGED event to UiState.setToolState, passing the UiStateMenu
 * model fetched from the event set. The binding sits in the synchrony map, and INIT_CALL calls
 * setToolState directly on the calling thread instead of posting it through ThreadUtils, so both
 * paths run on whatever thread invokes them. The main-thread and worker-thread maps stay empty.
 */
package ly.img.android.pesdk.ui.model.state;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

@SuppressWarnings({"ForLoopReplaceableByForEach", "Convert2Diamond", "Convert2Lambda", "CanBeFinal", "PointlessBooleanExpression", "SimplifiableIfStatement"})
public class $UiState_EventAccessor implements EventAccessorInterface {
    private static final TreeMap SYNCHRONY_CALLS;

    static {
        SYNCHRONY_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
        SYNCHRONY_CALLS.put("UiStateMenu.TOOL_STACK_CHANGED", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                UiState $this = (UiState) that;
                // A canceled tool-stack event leaves the tool state untouched.
                if (canceled) {
                    return;
                }

                $this.setToolState(eventSet.getStateModel(UiStateMenu.class));
            }
        });
    }

    private static final TreeMap MAIN_THREAD_CALLS;

    static {
        MAIN_THREAD_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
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
                final UiState $this = (UiState) that;

                // Unlike the event binding, this path never checks canceled; it runs whenever the
                // event set lists TOOL_STACK_CHANGED as an init call.
                if (eventSet.hasInitCall("UiStateMenu.TOOL_STACK_CHANGED")) {
                    $this.setToolState(eventSet.getStateModel(UiStateMenu.class));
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
