/*
 * Subscribes HistoryState to the load-settings source event and nothing else. The only entry sits
 * in the main-thread table. The init call keeps that rule by posting the same call through
 * ThreadUtils.runOnMainThread when the event is pending at start-up.
 */
package ly.img.android.pesdk.backend.model.state;

public class $HistoryState_EventAccessor implements ly.img.android.pesdk.backend.model.EventAccessorInterface {

    final private static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

    final private static java.util.TreeMap mainThreadCalls = new java.util.TreeMap();

    static {
        // The handler takes nothing from the caller; it ignores the state models and the isInit
        // flag.
        mainThreadCalls.put("LoadSettings.SOURCE", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((HistoryState) owner).onSourceInfoChanged());
    }

    final private static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

    private static ly.img.android.pesdk.backend.model.EventAccessorInterface.Call initCall = (caller, owner, isInit) -> {
        final HistoryState object = (HistoryState) owner;
        if (caller.hasInitCall("LoadSettings.SOURCE")) {
            // Posted through ThreadUtils rather than called inline, so the start-up path reaches
            // onSourceInfoChanged the same way the main-thread table does.
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onSourceInfoChanged();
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
