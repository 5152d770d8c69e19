/*
 * Maps event names to handler calls on an EditorShowState, split into three tables: synchronous,
 * main-thread and worker-thread. Each lambda receives the owner as a plain Object and casts it.
 * Handlers get any other state model they need from the caller through getStateModel. The init
 * call replays the same handlers for events the caller reports as pending at start-up.
 */
package ly.img.android.pesdk.backend.model.state;

public class $EditorShowState_EventAccessor implements ly.img.android.pesdk.backend.model.EventAccessorInterface {

    /**
     * Shared by the synchronous table and the init call, so both schedule the same callback; it
     * casts the owner and calls invalidateCrop.
     */
    final private static ly.img.android.pesdk.backend.model.EventSetInterface.TimeOutCallback invalidateCrop = (caller, owner) -> ((EditorShowState) owner).invalidateCrop();


    /**
     * Keyed by event name; each key is put once, so each event maps to exactly one call.
     */
    final private static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

    static {
        // A revert does not call invalidateCrop itself; it passes the value 30, the owner and
        // invalidateCrop to the caller's setTimeOut.
        synchronyCalls.put("TransformSettings.STATE_REVERTED", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> caller.setTimeOut(30, (EditorShowState) owner, invalidateCrop));
    }

    final private static java.util.TreeMap mainThreadCalls = new java.util.TreeMap();

    static {
        // Flip and rotation share one handler, which reads the current TransformSettings from the
        // caller rather than from the event.
        mainThreadCalls.put("TransformSettings.HORIZONTAL_FLIP", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((EditorShowState) owner).onImageRotationChanged((TransformSettings) caller.getStateModel(TransformSettings.class)));
        mainThreadCalls.put("TransformSettings.ROTATION", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((EditorShowState) owner).onImageRotationChanged((TransformSettings) caller.getStateModel(TransformSettings.class)));
    }

    final private static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

    static {
        // A size change and new source info both lead to invalidateImageRect with the caller's
        // LoadState.
        workerThreadCalls.put("EditorShowState.CHANGE_SIZE", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((EditorShowState) owner).invalidateImageRect((LoadState) caller.getStateModel(LoadState.class)));
        workerThreadCalls.put("LoadState.SOURCE_INFO", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((EditorShowState) owner).invalidateImageRect((LoadState) caller.getStateModel(LoadState.class)));
    }

    private static ly.img.android.pesdk.backend.model.EventAccessorInterface.Call initCall = (caller, owner, isInit) -> {
        final EditorShowState object = (EditorShowState) owner;
        // The OR makes onImageRotationChanged run at most once even when both transform events are
        // pending; it is posted to the main thread, matching its table.
        if (caller.hasInitCall("TransformSettings.ROTATION") || caller.hasInitCall("TransformSettings.HORIZONTAL_FLIP")) {
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onImageRotationChanged((TransformSettings) caller.getStateModel(TransformSettings.class));
                }
            });
        }
        // Runs inline in the init call, not handed to a worker.
        if (caller.hasInitCall("EditorShowState.CHANGE_SIZE") || caller.hasInitCall("LoadState.SOURCE_INFO")) {
            object.invalidateImageRect((LoadState) caller.getStateModel(LoadState.class));
        }
        if (caller.hasInitCall("TransformSettings.STATE_REVERTED")) {
            caller.setTimeOut(30, object, invalidateCrop);
        }
    };

    @Override
    public java.util.Map getSynchronyCalls() {
        return synchronyCalls;
    }

    @Override
    public java.util.Map getMainThreadCalls() {
        return mainThreadCalls;
    }

    @Override
    public java.util.Map getWorkerThreadCalls() {
        return workerThreadCalls;
    }

    @Override
    public ly.img.android.pesdk.backend.model.EventAccessorInterface.Call getInitCall() {
        return initCall;
    }
}
