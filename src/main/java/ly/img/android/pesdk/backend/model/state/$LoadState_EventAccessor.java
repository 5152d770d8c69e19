/*
 * Triggers LoadState.loadSourceInfo when either the editor-ready event or the load-source event
 * fires, passing the EditorShowState the caller holds. Both entries are synchronous, and the
 * main-thread and worker tables are empty.
 */
package ly.img.android.pesdk.backend.model.state;

public class $LoadState_EventAccessor implements ly.img.android.pesdk.backend.model.EventAccessorInterface {

    final private static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

    static {
        // Two event names share one handler: a readiness change and a new source both lead to the
        // same source-info load.
        synchronyCalls.put("EditorShowState.IS_READY", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((LoadState) owner).loadSourceInfo((EditorShowState) caller.getStateModel(EditorShowState.class)));
        synchronyCalls.put("LoadSettings.SOURCE", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((LoadState) owner).loadSourceInfo((EditorShowState) caller.getStateModel(EditorShowState.class)));
    }

    final private static java.util.TreeMap mainThreadCalls = new java.util.TreeMap();

    final private static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

    private static ly.img.android.pesdk.backend.model.EventAccessorInterface.Call initCall = (caller, owner, isInit) -> {
        final LoadState object = (LoadState) owner;
        // The OR limits loadSourceInfo to a single run at start-up even when both events are
        // pending.
        if (caller.hasInitCall("EditorShowState.IS_READY") || caller.hasInitCall("LoadSettings.SOURCE")) {
            object.loadSourceInfo((EditorShowState) caller.getStateModel(EditorShowState.class));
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
