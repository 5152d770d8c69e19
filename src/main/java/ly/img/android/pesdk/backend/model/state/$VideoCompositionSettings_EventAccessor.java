/*
 * Wires VideoCompositionSettings to two load events handled on different threads. A source change
 * calls onSourceChanged synchronously, and new source info calls onSourceInfoAvailable on the main
 * thread. The init call keeps that split, calling onSourceChanged inline and posting
 * onSourceInfoAvailable through ThreadUtils when each event is pending.
 */
package ly.img.android.pesdk.backend.model.state;

public class $VideoCompositionSettings_EventAccessor implements ly.img.android.pesdk.backend.model.EventAccessorInterface {

    final private static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

    static {
        // Neither handler takes state from the caller; both are plain notifications on the owner.
        synchronyCalls.put("LoadSettings.SOURCE", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((VideoCompositionSettings) owner).onSourceChanged());
    }

    final private static java.util.TreeMap mainThreadCalls = new java.util.TreeMap();

    static {
        mainThreadCalls.put("LoadState.SOURCE_INFO", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((VideoCompositionSettings) owner).onSourceInfoAvailable());
    }

    final private static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

    private static ly.img.android.pesdk.backend.model.EventAccessorInterface.Call initCall = (caller, owner, isInit) -> {
        final VideoCompositionSettings object = (VideoCompositionSettings) owner;
        // Checked first, so at start-up onSourceChanged runs before onSourceInfoAvailable is even
        // posted.
        if (caller.hasInitCall("LoadSettings.SOURCE")) {
            object.onSourceChanged();
        }
        if (caller.hasInitCall("LoadState.SOURCE_INFO")) {
            // Posted to match the main-thread table, unlike the inline call above.
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onSourceInfoAvailable();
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
