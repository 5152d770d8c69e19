/*
 * Routes editor events, keyed by "Class.EVENT" strings, to methods of
 * LegacyTextDesignOptionToolPanel. The static block fills a map of calls run synchronously and a
 * map of calls run on the main thread. It also builds an init call that repeats the same reactions
 * for whichever events the handler h reports through hasInitCall. Touch-end and tool-stack events
 * do not call the panel directly; they pass one of the two shared callbacks to h.setTimeOut, and
 * that callback reads UiStateMenu from h when it fires. The getters expose these static tables, so
 * every instance shares them.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $LegacyTextDesignOptionToolPanel_EventAccessor implements EventAccessorInterface {
    /**
     * Stateless callback shared by all instances; it takes the target and handler it is given and
     * looks up UiStateMenu only when the timeout fires, not when it is scheduled.
     */
    private static final EventSetInterface.TimeOutCallback saveHistoryOnTouchEnd
      = (h, target) -> ((LegacyTextDesignOptionToolPanel) target).saveHistoryOnTouchEnd(h.getStateModel(UiStateMenu.class));
  private static final EventSetInterface.TimeOutCallback changeQuickOptionVisibility
      = (h, target) -> ((LegacyTextDesignOptionToolPanel) target).changeQuickOptionVisibility(h.getStateModel(UiStateMenu.class));
  
    /**
     * Maps an event name to its call, with keys kept sorted by the TreeMap; entries here call the
     * panel directly, with no ThreadUtils hop.
     */
    private static final TreeMap synchronyCalls = new TreeMap<>();
    private static final TreeMap mainThreadCalls = new TreeMap<>();
    /**
     * Nothing is ever put into this map, so getWorkerThreadCalls returns an empty map.
     */
    private static final TreeMap workerThreadCalls = new TreeMap<>();
    private static EventAccessorInterface.Call initCall;
    
    static {
          // A touch end does not save at once; it schedules saveHistoryOnTouchEnd through
          // h.setTimeOut with a timeout of 30.
          synchronyCalls.put("EditorShowState.LAYER_TOUCH_END", (EventAccessorInterface.Call) (h, target, isInit) -> {
        h.setTimeOut(30, (LegacyTextDesignOptionToolPanel) target, saveHistoryOnTouchEnd);
      });
      synchronyCalls.put("TextDesignLayerSettings.CONFIG", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((LegacyTextDesignOptionToolPanel) target).setSelection();
      });

          mainThreadCalls.put("EditorShowState.LAYER_DOUBLE_TAPPED", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((LegacyTextDesignOptionToolPanel) target).onDoubleTapped();
      });
      // HISTORY_CREATED, REDO and UNDO share one reaction, each passing the current HistoryState
      // from h to onHistoryChanged.
      mainThreadCalls.put("HistoryState.HISTORY_CREATED", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((LegacyTextDesignOptionToolPanel) target).onHistoryChanged(h.getStateModel(HistoryState.class));
      });
      mainThreadCalls.put("HistoryState.REDO", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((LegacyTextDesignOptionToolPanel) target).onHistoryChanged(h.getStateModel(HistoryState.class));
      });
      mainThreadCalls.put("HistoryState.UNDO", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((LegacyTextDesignOptionToolPanel) target).onHistoryChanged(h.getStateModel(HistoryState.class));
      });
      mainThreadCalls.put("LayerListSettings.LAYER_LIST", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((LegacyTextDesignOptionToolPanel) target).onLayerOrderChange();
      });
      mainThreadCalls.put("LayerListSettings.SELECTED_LAYER", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((LegacyTextDesignOptionToolPanel) target).onLayerOrderChange();
      });
      mainThreadCalls.put("UiStateMenu.TOOL_STACK_CHANGED", (EventAccessorInterface.Call) (h, target, isInit) -> {
        final LegacyTextDesignOptionToolPanel panel = (LegacyTextDesignOptionToolPanel) target;
        // The init call has its own branch for this event, so this entry does nothing when isInit
        // is true.
        if (isInit) {
          return;
        }
        h.setTimeOut(30, panel, changeQuickOptionVisibility);
      });

          // For each event h flags, this applies the same reaction as the maps: synchronous
          // entries run directly, and main-thread entries are posted through
          // ThreadUtils.runOnMainThread. Events that share a reaction are OR-ed together, so if
          // UNDO and REDO are both flagged, onHistoryChanged is still posted only once.
          initCall = (h, target, isInit) -> {
        final LegacyTextDesignOptionToolPanel panel = (LegacyTextDesignOptionToolPanel) target;

        if (h.hasInitCall("EditorShowState.LAYER_TOUCH_END")) {
          h.setTimeOut(30, panel, saveHistoryOnTouchEnd);
        }
        if (h.hasInitCall("TextDesignLayerSettings.CONFIG")) {
          panel.setSelection();
        }
        if (h.hasInitCall("HistoryState.UNDO")
                || h.hasInitCall("HistoryState.REDO")
                || h.hasInitCall("HistoryState.HISTORY_CREATED")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              panel.onHistoryChanged(h.getStateModel(HistoryState.class));
            }
          });}
        if (h.hasInitCall("LayerListSettings.LAYER_LIST")
                || h.hasInitCall("LayerListSettings.SELECTED_LAYER")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              panel.onLayerOrderChange();
            }
          });}
        // setTimeOut is called inside the posted runnable, so the timeout is set from the main
        // thread.
        if (h.hasInitCall("UiStateMenu.TOOL_STACK_CHANGED")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              h.setTimeOut(30, panel, changeQuickOptionVisibility);
            }
          });
        }
      };
    }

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
