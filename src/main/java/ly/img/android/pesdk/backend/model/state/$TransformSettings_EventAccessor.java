/*
 * Lets TransformSettings react to new source info from LoadState by calling onImageRectChanged
 * with that LoadState. The one handler lives in the main-thread table, and the synchronous and
 * worker tables are empty. The init call mirrors it, posting the same call through
 * ThreadUtils.runOnMainThread when the source-info event is already pending.
 */
package ly.img.android.pesdk.backend.model.state;

public class $TransformSettings_EventAccessor implements ly.img.android.pesdk.backend.model.EventAccessorInterface {

    final private static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

    final private static java.util.TreeMap mainThreadCalls = new java.util.TreeMap();

    static {
        // LoadState is fetched from the caller by class when the call runs, not captured when the
        // table is built.
        mainThreadCalls.put("LoadState.SOURCE_INFO", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((TransformSettings) owner).onImageRectChanged((LoadState) caller.getStateModel(LoadState.class)));
    }

    final private static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

    private static ly.img.android.pesdk.backend.model.EventAccessorInterface.Call initCall = (caller, owner, isInit) -> {
        final TransformSettings object = (TransformSettings) owner;
        if (caller.hasInitCall("LoadState.SOURCE_INFO")) {
            // Posted rather than called inline, so start-up and later events both reach
            // onImageRectChanged through the main thread.
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onImageRectChanged((LoadState) caller.getStateModel(LoadState.class));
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
