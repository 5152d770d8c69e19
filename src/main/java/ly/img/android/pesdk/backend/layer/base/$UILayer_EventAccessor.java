/*
 * Connects a UILayer to the EditorShowState transformation event, calling onTransformationUpdated
 * synchronously on the dispatching thread. The main-thread and worker-thread maps stay empty. The
 * init call runs the same handler inline when the event set reports that an initial call is due
 * for that event. The maps are static and filled once at class load.
 */
package ly.img.android.pesdk.backend.layer.base;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;

public class $UILayer_EventAccessor implements EventAccessorInterface {
    static private final TreeMap synchronyCalls;
    static private final TreeMap mainThreadCalls;
    static private final TreeMap workerThreadCalls;
    private static EventAccessorInterface.Call initCall;

    static {
        synchronyCalls = new TreeMap();

        synchronyCalls.put("EditorShowState.TRANSFORMATION", (Call) (eventSet, listener, sideBits) -> {
            final UILayer object = (UILayer) listener;
            object.onTransformationUpdated((EditorShowState) eventSet.getStateModel(EditorShowState.class));
        });

        mainThreadCalls = new TreeMap();

        workerThreadCalls = new TreeMap();

        initCall = (eventSet, listener, sideBits) -> {
            final UILayer object = (UILayer) listener;

            // There is no thread hop here, matching the synchronous table entry. On init, the
            // update finishes before the init call returns.
            if (eventSet.hasInitCall("EditorShowState.TRANSFORMATION")) {
                Object stateModel = eventSet.getStateModel(EditorShowState.class);
                object.onTransformationUpdated((EditorShowState) stateModel);
            }

        };
    }

    @Override
    public Map getSynchronyCalls() {
        return synchronyCalls;
    }

    @Override
    public Map getMainThreadCalls() {
        return mainThreadCalls;
    }

    @Override
    public Map getWorkerThreadCalls() {
        return workerThreadCalls;
    }

    @Override
    public Call getInitCall() {
        return initCall;
    }
}
