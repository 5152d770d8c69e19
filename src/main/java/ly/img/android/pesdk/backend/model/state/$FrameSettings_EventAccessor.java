/*
 * Routes the TransformSettings aspect event to FrameSettings.onAspectInvalidate, passing both the
 * current TransformSettings and AssetConfig from the caller. Only the synchronous table has an
 * entry, and the other two tables stay empty. The init call runs the same handler inline when that
 * event is pending.
 */
package ly.img.android.pesdk.backend.model.state;

public class $FrameSettings_EventAccessor implements ly.img.android.pesdk.backend.model.EventAccessorInterface {


    final private static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

    static {
        synchronyCalls.put("TransformSettings.ASPECT", (ly.img.android.pesdk.backend.model.EventAccessorInterface.Call) (caller, owner, isInit) -> ((FrameSettings) owner).onAspectInvalidate((TransformSettings) caller.getStateModel(TransformSettings.class), (AssetConfig) caller.getStateModel(AssetConfig.class)));
    }

    /**
     * Left empty; the getters still return these maps rather than null, so callers find no entries
     * instead of a missing table.
     */
    final private static java.util.TreeMap mainThreadCalls = new java.util.TreeMap();

    final private static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

    private static ly.img.android.pesdk.backend.model.EventAccessorInterface.Call initCall = (caller, owner, isInit) -> {
        final FrameSettings object = (FrameSettings) owner;
        if (caller.hasInitCall("TransformSettings.ASPECT")) {
            object.onAspectInvalidate((TransformSettings) caller.getStateModel(TransformSettings.class), (AssetConfig) caller.getStateModel(AssetConfig.class));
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
