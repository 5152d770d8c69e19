// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// What a generated $X_EventAccessor offers the editor's event dispatcher: per event name, the calls to run
// synchronously, on the main thread or on a worker, and the call that replays events on a new listener.
package ly.img.android.pesdk.backend.model;

import java.util.Map;

public interface EventAccessorInterface {

    Map<String, Call> getSynchronyCalls();

    Map<String, Call> getMainThreadCalls();

    Map<String, Call> getWorkerThreadCalls();

    Call getInitCall();

    interface Call {
        void call(EventSetInterface eventSet, Object target, boolean isInit);
    }
}
