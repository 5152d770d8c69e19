/*
 * Routes named state events to a UiStateMenu instance: an event name string keys a Call in one of
 * three static TreeMaps, and that Call casts the untyped target to UiStateMenu and invokes a
 * handler on it. Only the main-thread map has entries, one for a selected-layer change and one for
 * a load-source change, and both stop early when the event is canceled. INIT_CALL replays the same
 * two handlers for whichever of those events the event set reports as init calls, posting each one
 * through ThreadUtils.runOnMainThread. The getters hand back static maps and a static call, so
 * every accessor instance shares them.
 */
package ly.img.android.pesdk.ui.model.state;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

@SuppressWarnings({"ForLoopReplaceableByForEach", "Convert2Diamond", "Convert2Lambda", "CanBeFinal", "PointlessBooleanExpression", "SimplifiableIfStatement"})
public class $UiStateMenu_EventAccessor implements EventAccessorInterface {
    // Empty in this accessor, but initialised, so getSynchronyCalls hands back an empty map.
    private static final TreeMap SYNCHRONY_CALLS;

    static {
        SYNCHRONY_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
    }

    private static final TreeMap MAIN_THREAD_CALLS;

    static {
        MAIN_THREAD_CALLS = new TreeMap<String, EventAccessorInterface.Call>();
        // The LayerListSettings model is fetched from the event set when the handler runs, not
        // carried in the event, so the menu sees the model as it is at that moment.
        MAIN_THREAD_CALLS.put("LayerListSettings.SELECTED_LAYER", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                UiStateMenu $this = (UiStateMenu) that;
                // A canceled selection change skips the menu update entirely.
                if (canceled) {
                    return;
                }

                $this.onLayerListSettingsChanged(eventSet.getStateModel(LayerListSettings.class));
            }
        });
        MAIN_THREAD_CALLS.put("LoadSettings.SOURCE", new Call() {
            @Override
            public void call(EventSetInterface eventSet, Object that, boolean canceled) {
                UiStateMenu $this = (UiStateMenu) that;
                if (canceled) {
                    return;
                }

                $this.openMainMenu();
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
                final UiStateMenu $this = (UiStateMenu) that;

                // The init call ignores its canceled argument and tests each event name on its
                // own, so when both are init calls, openMainMenu is posted before
                // onLayerListSettingsChanged.
                if (eventSet.hasInitCall("LoadSettings.SOURCE")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            $this.openMainMenu();
                        }
                    });

                }

                if (eventSet.hasInitCall("LayerListSettings.SELECTED_LAYER")) {

                    ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {
                            $this.onLayerListSettingsChanged(eventSet.getStateModel(LayerListSettings.class));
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
