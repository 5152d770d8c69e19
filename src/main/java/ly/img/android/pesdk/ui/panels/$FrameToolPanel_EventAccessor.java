/*
 * Links FrameToolPanel to aspect-ratio changes: a TransformSettings.ASPECT event calls
 * onAspectChange with the TransformSettings model fetched from the event set when the handler
 * runs. The binding is in the main-thread map and runs whether or not the event is canceled.
 * INIT_CALL posts the same call through ThreadUtils.runOnMainThread when the event set reports
 * ASPECT as an init call. The synchrony and worker maps are empty, and the getters return static
 * instances shared by every accessor.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

@SuppressWarnings({"ForLoopReplaceableByForEach", "Convert2Diamond", "Convert2Lambda", "CanBeFinal", "PointlessBooleanExpression", "SimplifiableIfStatement"})
public class $FrameToolPanel_EventAccessor implements EventAccessorInterface {
    private static final TreeMap SYNCHRONY_CALLS;

    static {
        SYNCHRONY_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
    }

    private static final TreeMap MAIN_THREAD_CALLS;

    static {
        MAIN_THREAD_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
        MAIN_THREAD_CALLS.put("TransformSettings.ASPECT", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                FrameToolPanel $this = (FrameToolPanel) that;

                // The model is looked up by class on each call, so the panel gets whatever
                // TransformSettings instance the event set holds when the handler runs.
                $this.onAspectChange(eventSet.getStateModel(TransformSettings.class));
            }
        });
    }

    private static final TreeMap WORKER_THREAD_CALLS;

    static {
        WORKER_THREAD_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
    }

    /**
     * The Call that is run on an instance after initialisation.
     */
    private static EventAccessorInterface.Call INIT_CALL =
        new EventAccessorInterface.Call() {
            @Override
            public void call(final EventSetInterface eventSet, Object that, boolean canceled) {
                final FrameToolPanel $this = (FrameToolPanel) that;

                // The canceled argument is ignored here as well; only hasInitCall decides whether
                // the aspect handler is posted.
                if (eventSet.hasInitCall("TransformSettings.ASPECT")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            $this.onAspectChange(eventSet.getStateModel(TransformSettings.class));
                        }
                    });

                }

            }
        };


    @Override
    public Map getSynchronyCalls() {
        return SYNCHRONY_CALLS;
    }

    @Override
    public Map getMainThreadCalls() {
        return MAIN_THREAD_CALLS;
    }

    @Override
    public Map getWorkerThreadCalls() {
        return WORKER_THREAD_CALLS;
    }

    @Override
    public Call getInitCall() {
        return INIT_CALL;
    }
}
