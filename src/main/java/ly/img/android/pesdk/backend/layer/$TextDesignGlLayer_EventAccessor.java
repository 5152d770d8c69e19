/*
 * Routes editor events to a TextDesignGlLayer by event name, with a separate table for each thread
 * a handler should run on. A horizontal flip from TransformSettings reaches onFlipImage
 * synchronously. An EditorShowState transformation reaches onWorldTransformationChanged through
 * the main-thread table, and the worker-thread table stays empty. The init call replays these two
 * handlers once, for each event the event set flags as needing an initial call. All tables and the
 * init call are static, built once at class load and returned unchanged by every instance's
 * getters.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $TextDesignGlLayer_EventAccessor implements EventAccessorInterface {
    static private final TreeMap synchronyCalls;
    static private final TreeMap mainThreadCalls;
    static private final TreeMap workerThreadCalls;
    private static EventAccessorInterface.Call initCall;

    static {
        synchronyCalls = new TreeMap();

        // The key is the event name string. The handler casts the untyped listener to
        // TextDesignGlLayer, so passing any other listener type fails with a ClassCastException
        // when the event is dispatched.
        synchronyCalls.put("TransformSettings.HORIZONTAL_FLIP", (Call) (eventSet, listener, sideBits) -> {
            final TextDesignGlLayer object = (TextDesignGlLayer) listener;
            object.onFlipImage((TransformSettings) eventSet.getStateModel(TransformSettings.class));
        });

        mainThreadCalls = new TreeMap();

        mainThreadCalls.put("EditorShowState.TRANSFORMATION", (Call) (eventSet, listener, sideBits) -> {
            final TextDesignGlLayer object = (TextDesignGlLayer) listener;
            object.onWorldTransformationChanged((EditorShowState) eventSet.getStateModel(EditorShowState.class));
        });

        workerThreadCalls = new TreeMap();

        initCall = (eventSet, listener, sideBits) -> {
            final TextDesignGlLayer object = (TextDesignGlLayer) listener;

            // The transformation handler is posted with ThreadUtils.runOnMainThread to match its
            // main-thread table entry. The flip handler below runs inline, like its synchronous
            // entry, so the flip can finish before the posted transformation update runs.
            if (eventSet.hasInitCall("EditorShowState.TRANSFORMATION")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        // The state model is looked up only when the runnable executes on the main
                        // thread, not when the init call is made.
                        Object stateModel = eventSet.getStateModel(EditorShowState.class);
                        object.onWorldTransformationChanged((EditorShowState) stateModel);
                    }
                });
            }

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
