// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// Holds one instance of each state or settings model of an editor, made on first request and bound to this handler.
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.HashMap;
import java.util.Map;

public class StateHandler implements SettingsHolderInterface {

    private final Map<Class<?>, StateObservable> models = new HashMap<>();

    @Override
    public synchronized <T extends StateObservable> T getStateModel(Class<T> stateClass) {
        StateObservable model = models.get(stateClass);
        if (model == null) {
            try {
                model = stateClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + stateClass.getName(), e);
            }
            models.put(stateClass, model);
            model.onBind(this);
        }
        return stateClass.cast(model);
    }
}
