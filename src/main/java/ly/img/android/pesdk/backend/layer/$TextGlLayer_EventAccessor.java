/*
 * Connects a TextGlLayer to the two editor events it reacts to, with one map per delivery thread.
 * A TransformSettings horizontal flip calls onFlipImage synchronously. An EditorShowState
 * transformation calls onWorldTransformationChanged from the main-thread map, and no worker-thread
 * handlers exist. For each of these events the event set flags via hasInitCall, the init call
 * delivers the current state once. The maps and the init call are static, filled once when the
 * class loads and shared by all instances.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $TextGlLayer_EventAccessor implements EventAccessorInterface {
    static private final TreeMap synchronyCalls;
    static private final TreeMap mainThreadCalls;
    static private final TreeMap workerThreadCalls;
    private static EventAccessorInterface.Call initCall;

    static {
        synchronyCalls = new TreeMap();

        // The handler casts the listener to TextGlLayer without checking, so this accessor only
        // works for that listener type.
        synchronyCalls.put("TransformSettings.HORIZONTAL_FLIP", (Call) (eventSet, listener, sideBits) -> {
            final TextGlLayer object = (TextGlLayer) listener;
            object.onFlipImage((TransformSettings) eventSet.getStateModel(TransformSettings.class));
        });

        mainThreadCalls = new TreeMap();

        mainThreadCalls.put("EditorShowState.TRANSFORMATION", (Call) (eventSet, listener, sideBits) -> {
            final TextGlLayer object = (TextGlLayer) listener;
            object.onWorldTransformationChanged((EditorShowState) eventSet.getStateModel(EditorShowState.class));
        });

        workerThreadCalls = new TreeMap();

        initCall = (eventSet, listener, sideBits) -> {
            final TextGlLayer object = (TextGlLayer) listener;

            // The transformation handler is handed to the main thread, mirroring its table. The
            // flip handler just after it runs on the calling thread, so when both are flagged, the
            // flip need not wait for the transformation update.
            if (eventSet.hasInitCall("EditorShowState.TRANSFORMATION")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        Object stateModel = eventSet.getStateModel(EditorShowState.class);
                        object.onWorldTransformationChanged((EditorShowState) stateModel);
                    }
                });
            }

            // Each handler fetches its own state model from the event set by class before calling
            // the layer.
            if (eventSet.hasInitCall("TransformSettings.HORIZONTAL_FLIP")) {
                Object stateModel = eventSet.getStateModel(TransformSettings.class);
                object.onFlipImage((TransformSettings) stateModel);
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
