/*
 * Maps editor events to a TransformUILayer. EditorShowState transformation updates run
 * synchronously through onTransformationUpdated. TransformSettings aspect and rotation changes
 * call onFitRectInvalidAfterAspectChange and onFitRectInvalidAfterRotation from the main-thread
 * map, and the worker-thread map is empty. The init call replays each of the three handlers whose
 * event hasInitCall flags. It runs the transformation handler inline and posts the other two to
 * the main thread. Everything is static and built once at class load.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $TransformUILayer_EventAccessor implements EventAccessorInterface {
    static private final TreeMap synchronyCalls;
    static private final TreeMap mainThreadCalls;
    static private final TreeMap workerThreadCalls;
    private static EventAccessorInterface.Call initCall;

    static {
        synchronyCalls = new TreeMap();

        synchronyCalls.put("EditorShowState.TRANSFORMATION", (Call) (eventSet, listener, sideBits) -> {
            final TransformUILayer object = (TransformUILayer) listener;
            object.onTransformationUpdated((EditorShowState) eventSet.getStateModel(EditorShowState.class));
        });

        mainThreadCalls = new TreeMap();

        // The aspect and rotation handlers take no state model; they only learn that the event
        // fired.
        mainThreadCalls.put("TransformSettings.ASPECT", (Call) (eventSet, listener, sideBits) -> {
            final TransformUILayer object = (TransformUILayer) listener;
            object.onFitRectInvalidAfterAspectChange();
        });

        mainThreadCalls.put("TransformSettings.ROTATION", (Call) (eventSet, listener, sideBits) -> {
            final TransformUILayer object = (TransformUILayer) listener;
            object.onFitRectInvalidAfterRotation();
        });

        workerThreadCalls = new TreeMap();

        initCall = (eventSet, listener, sideBits) -> {
            final TransformUILayer object = (TransformUILayer) listener;

            // Checks run in a fixed order. The transformation update runs inline, before the
            // aspect and then the rotation runnable is handed to ThreadUtils.runOnMainThread.
            if (eventSet.hasInitCall("EditorShowState.TRANSFORMATION")) {
                Object stateModel = eventSet.getStateModel(EditorShowState.class);
                object.onTransformationUpdated((EditorShowState) stateModel);
            }

            if (eventSet.hasInitCall("TransformSettings.ASPECT")) {
                // Each flagged event gets its own runnable. If both aspect and rotation are
                // flagged, both fit-rect handlers are scheduled, one for each event.
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        object.onFitRectInvalidAfterAspectChange();
                    }
                });
            }

            if (eventSet.hasInitCall("TransformSettings.ROTATION")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        object.onFitRectInvalidAfterRotation();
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
