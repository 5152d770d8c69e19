/*
 * Maps event names to callbacks on an ImgLyUITextureView, grouped into three tables named for
 * where they run: synchronous, main thread and worker thread. Only "EditorShowState.RESUME" is
 * bound, in the synchronous table, and it calls onEditorResume. The other two tables stay empty.
 * The tables are static, so every instance of the accessor returns the same maps.
 */
package ly.img.android.pesdk.backend.views.abstracts;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $ImgLyUITextureView_EventAccessor implements EventAccessorInterface {

    /**
     * Keys are event-name strings and values are Call objects that cast the target and invoke its
     * handler.
     */
    private static final TreeMap synchronyCalls = new TreeMap();

    static {
        synchronyCalls.put("EditorShowState.RESUME", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                ImgLyUITextureView object = (ImgLyUITextureView) target;
                object.onEditorResume();
            }
        });

    }

    @Override
    public Map getSynchronyCalls() {
        return synchronyCalls;
    }

    /**
     * Never filled, so the main-thread table this accessor hands out is always empty.
     */
    private static final TreeMap mainThreadCalls = new TreeMap();

    @Override
    public Map getMainThreadCalls() {
        return mainThreadCalls;
    }

    private static final TreeMap workerThreadCalls = new TreeMap();

    @Override
    public Map getWorkerThreadCalls() {
        return workerThreadCalls;
    }

    // Replays events that were already triggered when the target gets registered.
    private static Call initCall = new Call() {
        @Override
        public void call(EventSetInterface eventSet, Object target, boolean flag) {
            final ImgLyUITextureView object = (ImgLyUITextureView) target;
            // Only RESUME is checked, because it is the one event this class handles.
            if (eventSet.hasInitCall("EditorShowState.RESUME")) {
                object.onEditorResume();
            }
        }
    };

    @Override
    public Call getInitCall() {
        return initCall;
    }
}
