/*
 * Keeps LayerListSettings' image rect in step with EditorShowState: the image-rect event calls
 * setImageRect with the EditorShowState the caller holds. The handler is registered for the main
 * thread only. The init call posts the same call through ThreadUtils.runOnMainThread when that
 * event is already pending, so both paths reach it the same way.
 */
package ly.img.android.pesdk.backend.model.state;

public class $LayerListSettings_EventAccessor implements ly.img.android.pesdk.backend.model.EventAccessorInterface {

    final private static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

    final private static java.util.TreeMap mainThreadCalls = new java.util.TreeMap();

    static {
        // setImageRect receives the whole EditorShowState, looked up by class when the call runs,
        // so it sees the state current at that moment rather than when the table was built.
        mainThreadCalls.put("EditorShowState.IMAGE_RECT", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((LayerListSettings) owner).setImageRect((EditorShowState) caller.getStateModel(EditorShowState.class)));
    }

    final private static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

    private static ly.img.android.pesdk.backend.model.EventAccessorInterface.Call initCall = (caller, owner, isInit) -> {
        final LayerListSettings object = (LayerListSettings) owner;
        if (caller.hasInitCall("EditorShowState.IMAGE_RECT")) {
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.setImageRect((EditorShowState) caller.getStateModel(EditorShowState.class));
                }
            });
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
