// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The side of the event dispatcher that an event accessor's calls see: the state models, which events a new
// listener must replay, and delayed calls.
package ly.img.android.pesdk.backend.model;

public interface EventSetInterface {

    <T> T getStateModel(Class<T> stateClass);

    boolean hasInitCall(String event);

    /** Runs callback on target after millis; a second request for the same callback and target restarts the wait. */
    <T> void setTimeOut(int millis, T target, TimeOutCallback<T> callback);

    interface TimeOutCallback<T> {
        void invoke(EventSetInterface eventSet, T target);
    }
}
