/*
 * Routes editor events to MenuToolPanel, all through the main-thread map; no synchronous or worker
 * calls are registered. Seven events (the history events, trim mute, video start and stop, and the
 * background-removal setting) all lead to onMenuChanged. Background-removal support and lack of
 * support each have their own handler. Tool-stack changes do not call the panel; they schedule the
 * shared changeQuickOptionVisibility callback through h.setTimeOut. The init call repeats these
 * reactions for the events h reports via hasInitCall and posts each one with
 * ThreadUtils.runOnMainThread.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $MenuToolPanel_EventAccessor implements EventAccessorInterface {
    /**
     * Shared callback that reads UiStateMenu from the handler when it fires and passes it to the
     * panel.
     */
    private static final EventSetInterface.TimeOutCallback changeQuickOptionVisibility
      = (h, target) -> ((MenuToolPanel) target).changeQuickOptionVisibility(h.getStateModel(UiStateMenu.class));
  
    /**
     * No entries are added to this map or to workerThreadCalls below, so both getters return empty
     * maps.
     */
    private static final TreeMap synchronyCalls = new TreeMap<>();
    private static final TreeMap mainThreadCalls = new TreeMap<>();
    private static final TreeMap workerThreadCalls = new TreeMap<>();
    private static EventAccessorInterface.Call initCall;
    
    static {
          // Each event name is a map key and appears once; a second put with the same name would
          // replace the first entry.
          mainThreadCalls.put("BackgroundRemovalSettings.REMOVE_BACKGROUND", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((MenuToolPanel) target).onMenuChanged();
      });
      mainThreadCalls.put("BackgroundRemovalState.IS_SUPPORTED", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((MenuToolPanel) target).onBackgroundRemovalAvailable();
      });
      mainThreadCalls.put("BackgroundRemovalState.IS_UNSUPPORTED", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((MenuToolPanel) target).onBackgroundRemovalUnavailable();
      });
      mainThreadCalls.put("HistoryState.HISTORY_CREATED", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((MenuToolPanel) target).onMenuChanged();
      });
      mainThreadCalls.put("HistoryState.REDO", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((MenuToolPanel) target).onMenuChanged();
      });
      mainThreadCalls.put("HistoryState.UNDO", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((MenuToolPanel) target).onMenuChanged();
      });
      mainThreadCalls.put("TrimSettings.MUTE_STATE", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((MenuToolPanel) target).onMenuChanged();
      });
      mainThreadCalls.put("UiStateMenu.TOOL_STACK_CHANGED", (EventAccessorInterface.Call) (h, target, isInit) -> {
        final MenuToolPanel panel = (MenuToolPanel) target;
        // The init call handles this event in its own branch, so this entry does nothing when
        // isInit is true.
        if (isInit) {
          return;
        }
        h.setTimeOut(30, panel, changeQuickOptionVisibility);
      });
      mainThreadCalls.put("VideoState.VIDEO_START", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((MenuToolPanel) target).onMenuChanged();
      });
      mainThreadCalls.put("VideoState.VIDEO_STOP", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((MenuToolPanel) target).onMenuChanged();
      });

          // The seven events that lead to onMenuChanged are OR-ed into a single check. For
          // example, if VIDEO_START and TrimSettings.MUTE_STATE are both flagged, onMenuChanged is
          // posted once.
          initCall = (h, target, isInit) -> {
        final MenuToolPanel panel = (MenuToolPanel) target;

        if (h.hasInitCall("BackgroundRemovalState.IS_SUPPORTED")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              panel.onBackgroundRemovalAvailable();
            }
          });
        }
        // This check is separate from IS_SUPPORTED, so if both are flagged, both handlers are
        // posted, onBackgroundRemovalAvailable first.
        if (h.hasInitCall("BackgroundRemovalState.IS_UNSUPPORTED")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              panel.onBackgroundRemovalUnavailable();
            }
          });
        }
        // The timeout is scheduled from inside the posted runnable, so setTimeOut is called on the
        // main thread.
        if (h.hasInitCall("UiStateMenu.TOOL_STACK_CHANGED")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              h.setTimeOut(30, panel, changeQuickOptionVisibility);
            }
          });
        }
        if (h.hasInitCall("HistoryState.UNDO")
                || h.hasInitCall("HistoryState.REDO")
                || h.hasInitCall("HistoryState.HISTORY_CREATED")
                || h.hasInitCall("TrimSettings.MUTE_STATE")
                || h.hasInitCall("VideoState.VIDEO_START")
                || h.hasInitCall("VideoState.VIDEO_STOP")
                || h.hasInitCall("BackgroundRemovalSettings.REMOVE_BACKGROUND")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              panel.onMenuChanged();
            }
          });}
      };
    }

    /**
     * Returns the shared static map, which is always empty for this panel.
     */
    @Override
    public Map getSynchronyCalls() {
        return synchronyCalls;
    }

    @Override
    public Map getMainThreadCalls() {
        return mainThreadCalls;
    }

    @Override
    public Map getWorkerThreadCalls() {
        return workerThreadCalls;
    }

    @Override
    public Call getInitCall() {
        return initCall;
    }
}
