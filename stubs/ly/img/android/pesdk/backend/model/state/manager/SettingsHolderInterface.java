// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// Whatever holds an editor's state and settings models.
package ly.img.android.pesdk.backend.model.state.manager;

public interface SettingsHolderInterface {

    <T extends StateObservable> T getStateModel(Class<T> stateClass);
}
