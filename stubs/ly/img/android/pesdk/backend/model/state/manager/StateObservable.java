// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// A state model of the editor: it reads the other models through the holder it is bound to.
package ly.img.android.pesdk.backend.model.state.manager;

public abstract class StateObservable {

    private SettingsHolderInterface holder;

    protected void onBind(StateHandler stateHandler) {
        onBind((SettingsHolderInterface) stateHandler);
    }

    protected void onBind(SettingsHolderInterface settingsHolder) {
        this.holder = settingsHolder;
    }

    public boolean hasStateHandler() {
        return holder != null;
    }

    /** The holder's model of that class; throws StateUnboundedException while this model is bound to none. */
    public <T extends StateObservable> T getStateModel(Class<T> stateClass) {
        if (holder == null) {
            throw new StateUnboundedException(getClass().getName() + " is not bound to a state handler");
        }
        return holder.getStateModel(stateClass);
    }

    public static class StateUnboundedException extends RuntimeException {
        public StateUnboundedException(String message) {
            super(message);
        }
    }
}
