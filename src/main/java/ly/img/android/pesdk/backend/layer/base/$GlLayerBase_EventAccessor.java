/*
 * Dispatch tables for a GlLayerBase listener, holding a single handler. An EditorShowState
 * transformation event calls onWorldTransformationChanged from the main-thread map, and the
 * synchronous and worker-thread maps are left empty. The init call checks whether the event set
 * wants an initial transformation call. If so, it posts the same handler to the main thread. All
 * four values are static and built once at class load.
 */
package ly.img.android.pesdk.backend.layer.base;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $GlLayerBase_EventAccessor implements EventAccessorInterface {
    static private final TreeMap synchronyCalls;
    static private final TreeMap mainThreadCalls;
    static private final TreeMap workerThreadCalls;
    private static EventAccessorInterface.Call initCall;

    static {
        synchronyCalls = new TreeMap();

        mainThreadCalls = new TreeMap();

        // This key string must match the name the event set uses. The init call below checks the
        // same string with hasInitCall.
        mainThreadCalls.put("EditorShowState.TRANSFORMATION", (Call) (eventSet, listener, sideBits) -> {
            final GlLayerBase object = (GlLayerBase) listener;
            object.onWorldTransformationChanged((EditorShowState) eventSet.getStateModel(EditorShowState.class));
        });

        workerThreadCalls = new TreeMap();

        initCall = (eventSet, listener, sideBits) -> {
            final GlLayerBase object = (GlLayerBase) listener;

            if (eventSet.hasInitCall("EditorShowState.TRANSFORMATION")) {
                // The update is posted rather than run inline, so the layer receives its first
                // transformation on the main thread, just as later events arrive from this table.
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        Object stateModel = eventSet.getStateModel(EditorShowState.class);
                        object.onWorldTransformationChanged((EditorShowState) stateModel);
                    }
                });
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
