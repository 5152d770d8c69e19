/*
 * Forwards ColorPipetteState.COLOR events to ColorOptionToolPanel.setPipetteColor through the
 * main-thread map, running even when the event is canceled. INIT_CALL posts the same call through
 * ThreadUtils.runOnMainThread when the event set lists that event as an init call. The synchrony
 * and worker-thread maps stay empty, and the getters return static instances shared by every
 * accessor.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

@SuppressWarnings({"ForLoopReplaceableByForEach", "Convert2Diamond", "Convert2Lambda", "CanBeFinal", "PointlessBooleanExpression", "SimplifiableIfStatement"})
public class $ColorOptionToolPanel_EventAccessor implements EventAccessorInterface {
    private static final TreeMap SYNCHRONY_CALLS;

    static {
        SYNCHRONY_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
    }

    private static final TreeMap MAIN_THREAD_CALLS;

    static {
        MAIN_THREAD_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
        // setPipetteColor receives no model from the event set; the handler only signals the panel
        // that the pipette color event occurred.
        MAIN_THREAD_CALLS.put("ColorPipetteState.COLOR", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                ColorOptionToolPanel $this = (ColorOptionToolPanel) that;

                $this.setPipetteColor();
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
                final ColorOptionToolPanel $this = (ColorOptionToolPanel) that;

                // The init path and the event path call the same method, so a change to one
                // binding has to be repeated in the other to keep them consistent.
                if (eventSet.hasInitCall("ColorPipetteState.COLOR")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            $this.setPipetteColor();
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
