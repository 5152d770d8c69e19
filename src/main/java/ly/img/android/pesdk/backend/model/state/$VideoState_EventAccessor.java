/*
 * Feeds VideoState the events for its source, trim length and export. Every entry is synchronous,
 * and the main-thread and worker-thread tables are empty. Five event names (the four trim times
 * and source info) share onVideoTrimLengthChanges, so all of them take one path into VideoState.
 * The init call replays the handlers inline.
 */
package ly.img.android.pesdk.backend.model.state;

public class $VideoState_EventAccessor implements ly.img.android.pesdk.backend.model.EventAccessorInterface {

    final private static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

    static {
        // Export start stays apart from the trim events and calls onStartExport with no argument.
        synchronyCalls.put("EditorSaveState.EXPORT_START", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((VideoState) owner).onStartExport());
        synchronyCalls.put("LoadSettings.SOURCE", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((VideoState) owner).onSourceChanged());
        // Source info uses the same handler as the four trim-time events below.
        synchronyCalls.put("LoadState.SOURCE_INFO", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((VideoState) owner).onVideoTrimLengthChanges());
        synchronyCalls.put("TrimSettings.END_TIME", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((VideoState) owner).onVideoTrimLengthChanges());
        synchronyCalls.put("TrimSettings.MAX_TIME", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((VideoState) owner).onVideoTrimLengthChanges());
        synchronyCalls.put("TrimSettings.MIN_TIME", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((VideoState) owner).onVideoTrimLengthChanges());
        synchronyCalls.put("TrimSettings.START_TIME", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((VideoState) owner).onVideoTrimLengthChanges());
    }

    final private static java.util.TreeMap mainThreadCalls = new java.util.TreeMap();

    final private static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

    private static ly.img.android.pesdk.backend.model.EventAccessorInterface.Call initCall = (caller, owner, isInit) -> {
        final VideoState object = (VideoState) owner;
        // At start-up the order is fixed: the source change runs first, then the trim length, then
        // export start, and each runs at most once.
        if (caller.hasInitCall("LoadSettings.SOURCE")) {
            object.onSourceChanged();
        }
        // One OR covers all five events, so onVideoTrimLengthChanges runs once at start-up however
        // many are pending; for example, pending START_TIME and END_TIME give one call, not two.
        if (caller.hasInitCall("TrimSettings.START_TIME") || caller.hasInitCall("TrimSettings.END_TIME") || caller.hasInitCall("TrimSettings.MIN_TIME") || caller.hasInitCall("TrimSettings.MAX_TIME") || caller.hasInitCall("LoadState.SOURCE_INFO")) {
            object.onVideoTrimLengthChanges();
        }
        if (caller.hasInitCall("EditorSaveState.EXPORT_START")) {
            object.onStartExport();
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
