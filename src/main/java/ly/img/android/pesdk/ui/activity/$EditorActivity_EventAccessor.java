/*
 * Routes editor events to EditorActivity methods through three static tables, one each for
 * synchronous, main-thread and worker-thread calls. The synchronous table holds only the save
 * click. The main-thread table holds eleven events, and several of them share a handler. The
 * worker table is empty. When the activity is registered, the init call replays a chosen subset of
 * events that the event set has already seen. It posts each of those through
 * ThreadUtils.runOnMainThread, except the save click, which it calls directly.
 */
package ly.img.android.pesdk.ui.activity;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $EditorActivity_EventAccessor implements EventAccessorInterface {

    /**
     * Holds a single entry. Its replay in initCall is likewise the only one not wrapped in
     * runOnMainThread.
     */
    private static final TreeMap synchronyCalls = new TreeMap();

    static {
        synchronyCalls.put("UiStateMenu.SAVE_CLICKED", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                EditorActivity object = (EditorActivity) target;
                object.onSaveClicked();
            }
        });

    }

    @Override
    public Map getSynchronyCalls() {
        return synchronyCalls;
    }

    private static final TreeMap mainThreadCalls = new TreeMap();

    static {
        // Every entry casts the target to EditorActivity and ignores the flag argument.
        mainThreadCalls.put("UiStateMenu.CLOSE_CLICKED", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                final EditorActivity object = (EditorActivity) target;
                object.onCloseClicked();
            }
        });

        mainThreadCalls.put("UiStateMenu.CANCEL_CLICKED", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                final EditorActivity object = (EditorActivity) target;
                object.onCancelClicked();
            }
        });

        mainThreadCalls.put("UiStateMenu.ENTER_GROUND", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                final EditorActivity object = (EditorActivity) target;
                // This is the only handler that pulls state: it fetches LayerListSettings from the
                // event set and passes it to onEnterMainMenu.
                LayerListSettings listSettings = eventSet.getStateModel(LayerListSettings.class);
                object.onEnterMainMenu(listSettings);
            }
        });

        mainThreadCalls.put("UiStateMenu.ACCEPT_CLICKED", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                final EditorActivity object = (EditorActivity) target;
                object.onAcceptClicked();
            }
        });

        // Shares showLoadingErrorDialogIfNecessary with SOURCE_IS_BROKEN, so either load failure
        // reaches the same dialog check.
        mainThreadCalls.put("LoadState.SOURCE_IS_UNSUPPORTED", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                final EditorActivity object = (EditorActivity) target;
                object.showLoadingErrorDialogIfNecessary();
            }
        });

        // IMAGE_RECT and LEAVE_TOOL both lead to openForceTool.
        mainThreadCalls.put("EditorShowState.IMAGE_RECT", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                final EditorActivity object = (EditorActivity) target;
                object.openForceTool();
            }
        });

        mainThreadCalls.put("UIConfigScreenOrientation.ORIENTATION_MODE_CHANGE", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                final EditorActivity object = (EditorActivity) target;
                object.setScreenOrientation();
            }
        });

        mainThreadCalls.put("LoadState.SOURCE_IS_BROKEN", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                final EditorActivity object = (EditorActivity) target;
                object.showLoadingErrorDialogIfNecessary();
            }
        });

        mainThreadCalls.put("UiStateMenu.LEAVE_TOOL", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                final EditorActivity object = (EditorActivity) target;
                object.openForceTool();
            }
        });

        mainThreadCalls.put("EditorSaveState.EXPORT_START_IN_BACKGROUND", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                final EditorActivity object = (EditorActivity) target;
                object.onExportRenderingStarts();
            }
        });

        mainThreadCalls.put("LoadState.IS_READY", new EventAccessorInterface.Call() {
            public void call(EventSetInterface eventSet, Object target, boolean flag) {
                final EditorActivity object = (EditorActivity) target;
                object.onSourceInfoReady();
            }
        });

    }

    @Override
    public Map getMainThreadCalls() {
        return mainThreadCalls;
    }

    /**
     * Never filled, so no EditorActivity handler is dispatched from the worker table.
     */
    private static final TreeMap workerThreadCalls = new TreeMap();

    @Override
    public Map getWorkerThreadCalls() {
        return workerThreadCalls;
    }

    // Replays events that were already triggered when the target gets registered.
    private static Call initCall = new Call() {
        @Override
        public void call(EventSetInterface eventSet, Object target, boolean flag) {
            final EditorActivity object = (EditorActivity) target;
            // The two failures are ORed together. If both have already fired, the dialog method is
            // requested once, whereas live dispatch calls it once per event.
            if (eventSet.hasInitCall("LoadState.SOURCE_IS_BROKEN") || eventSet.hasInitCall("LoadState.SOURCE_IS_UNSUPPORTED")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        object.showLoadingErrorDialogIfNecessary();
                    }
                });
            }

            // Replays readiness, so onSourceInfoReady still runs when loading finished before the
            // activity registered.
            if (eventSet.hasInitCall("LoadState.IS_READY")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        object.onSourceInfoReady();
                    }
                });
            }

            // The OR collapses IMAGE_RECT and LEAVE_TOOL into one openForceTool request, for
            // example when both were seen before registration.
            if (eventSet.hasInitCall("EditorShowState.IMAGE_RECT") || eventSet.hasInitCall("UiStateMenu.LEAVE_TOOL")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        object.openForceTool();
                    }
                });
            }

            // Replays an export that started before registration, so onExportRenderingStarts is
            // still called.
            if (eventSet.hasInitCall("EditorSaveState.EXPORT_START_IN_BACKGROUND")) {
                ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                    @Override
                    public void run() {
                        object.onExportRenderingStarts();
                    }
                });
            }

            // Runs on the calling thread, matching its place in the synchronous table. Close,
            // cancel, accept, enter-ground and orientation events are not replayed here, so they
            // only reach the activity if they fire after registration.
            if (eventSet.hasInitCall("UiStateMenu.SAVE_CLICKED")) {
                object.onSaveClicked();
            }
        }
    };

    @Override
    public Call getInitCall() {
        return initCall;
    }
}
