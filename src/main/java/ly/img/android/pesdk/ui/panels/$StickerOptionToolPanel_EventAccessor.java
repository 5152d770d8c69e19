/*
 * Routes editor events to StickerOptionToolPanel. Two events (layer touch end and layer
 * reselection) are handled synchronously; both schedule the shared saveHistoryOnTouchEnd callback
 * through h.setTimeOut. All other events go through the main-thread map: history changes,
 * background-removal status and toggle, sticker config, colour changes, layer-order changes and
 * tool-stack changes. The init call repeats these reactions for whichever events h reports through
 * hasInitCall. It posts the main-thread ones with ThreadUtils.runOnMainThread and schedules the
 * touch-end save directly. Several events share one panel method, and the init call merges such
 * events into a single call.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $StickerOptionToolPanel_EventAccessor implements EventAccessorInterface {
    /**
     * Both callbacks are stateless and shared by all instances, and both fetch UiStateMenu from
     * the handler when the timeout fires.
     */
    private static final EventSetInterface.TimeOutCallback changeQuickOptionVisibility
      = (h, target) -> ((StickerOptionToolPanel) target).changeQuickOptionVisibility(h.getStateModel(UiStateMenu.class));
    private static final EventSetInterface.TimeOutCallback saveHistoryOnTouchEnd
      = (h, target) -> ((StickerOptionToolPanel) target).saveHistoryOnTouchEnd(h.getStateModel(UiStateMenu.class));
  
    /**
     * Event name to call, with keys sorted by the TreeMap; the two entries below call h.setTimeOut
     * directly on the thread that dispatches them.
     */
    private static final TreeMap synchronyCalls = new TreeMap<>();
    private static final TreeMap mainThreadCalls = new TreeMap<>();
    /**
     * Nothing is put here, so getWorkerThreadCalls returns an empty map.
     */
    private static final TreeMap workerThreadCalls = new TreeMap<>();
    private static EventAccessorInterface.Call initCall;
    
    static {
          synchronyCalls.put("EditorShowState.LAYER_TOUCH_END", (EventAccessorInterface.Call) (h, target, isInit) -> {
        h.setTimeOut(30, (StickerOptionToolPanel) target, saveHistoryOnTouchEnd);
      });
      // A reselected layer is treated like a touch end and schedules the same history save after a
      // timeout of 30.
      synchronyCalls.put("LayerListSettings.RESELECTED_LAYER", (EventAccessorInterface.Call) (h, target, isInit) -> {
        h.setTimeOut(30, (StickerOptionToolPanel) target, saveHistoryOnTouchEnd);
      });

          mainThreadCalls.put("HistoryState.HISTORY_CREATED", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((StickerOptionToolPanel) target).onHistoryChanged(h.getStateModel(HistoryState.class));
      });
      // Undo and redo do more than HISTORY_CREATED: after onHistoryChanged, the seek bar is
      // refreshed, in that order.
      mainThreadCalls.put("HistoryState.REDO", (EventAccessorInterface.Call) (h, target, isInit) -> {
        final StickerOptionToolPanel panel = (StickerOptionToolPanel) target;
        panel.onHistoryChanged(h.getStateModel(HistoryState.class));
        panel.updateSeekBarView();
      });
      mainThreadCalls.put("HistoryState.UNDO", (EventAccessorInterface.Call) (h, target, isInit) -> {
        final StickerOptionToolPanel panel = (StickerOptionToolPanel) target;
        panel.onHistoryChanged(h.getStateModel(HistoryState.class));
        panel.updateSeekBarView();
      });
      // Supported and unsupported both call onBackgroundRemovalStatusChanged, so the panel must
      // read the current status itself rather than rely on which event arrived.
      mainThreadCalls.put("ImageStickerLayerSettings.BG_REMOVAL_SUPPORTED", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((StickerOptionToolPanel) target).onBackgroundRemovalStatusChanged();
      });
      mainThreadCalls.put("ImageStickerLayerSettings.BG_REMOVAL_UNSUPPORTED", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((StickerOptionToolPanel) target).onBackgroundRemovalStatusChanged();
      });
      mainThreadCalls.put("ImageStickerLayerSettings.CONFIG", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((StickerOptionToolPanel) target).onConfigChange();
      });
      mainThreadCalls.put("ImageStickerLayerSettings.REMOVE_BACKGROUND", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((StickerOptionToolPanel) target).onBackgroundRemovalToggle();
      });
      // Colorize and solid colour changes both lead to updateColor.
      mainThreadCalls.put("ImageStickerLayerSettings.SpriteLayer.COLORIZE_COLOR", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((StickerOptionToolPanel) target).updateColor();
      });
      mainThreadCalls.put("ImageStickerLayerSettings.SpriteLayer.SOLID_COLOR", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((StickerOptionToolPanel) target).updateColor();
      });
      mainThreadCalls.put("LayerListSettings.LAYER_LIST", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((StickerOptionToolPanel) target).onLayerOrderChange();
      });
      mainThreadCalls.put("LayerListSettings.SELECTED_LAYER", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((StickerOptionToolPanel) target).onLayerOrderChange();
      });
      // This entry has no isInit guard, so it schedules the timeout even when it is invoked with
      // isInit true.
      mainThreadCalls.put("UiStateMenu.TOOL_STACK_CHANGED", (EventAccessorInterface.Call) (h, target, isInit) -> {
        h.setTimeOut(30, (StickerOptionToolPanel) target, changeQuickOptionVisibility);
      });

          // Flagged events that share a panel method are OR-ed into one check. For example, if
          // both BG_REMOVAL_SUPPORTED and BG_REMOVAL_UNSUPPORTED are flagged,
          // onBackgroundRemovalStatusChanged is posted once.
          initCall = (h, target, isInit) -> {
        final StickerOptionToolPanel panel = (StickerOptionToolPanel) target;

        if (h.hasInitCall("ImageStickerLayerSettings.BG_REMOVAL_SUPPORTED")
                || h.hasInitCall("ImageStickerLayerSettings.BG_REMOVAL_UNSUPPORTED")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              panel.onBackgroundRemovalStatusChanged();
            }
          });}
        if (h.hasInitCall("ImageStickerLayerSettings.REMOVE_BACKGROUND")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              panel.onBackgroundRemovalToggle();
            }
          });}
        // This posts onHistoryChanged for any of the three history events. The seek-bar refresh
        // that UNDO and REDO also need is posted separately further down, so onHistoryChanged is
        // handed to runOnMainThread first.
        if (h.hasInitCall("HistoryState.UNDO")
                || h.hasInitCall("HistoryState.REDO")
                || h.hasInitCall("HistoryState.HISTORY_CREATED")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              panel.onHistoryChanged(h.getStateModel(HistoryState.class));
            }
          });
        }
        if (h.hasInitCall("LayerListSettings.LAYER_LIST")
                || h.hasInitCall("LayerListSettings.SELECTED_LAYER")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              panel.onLayerOrderChange();
            }
          });}
        if (h.hasInitCall("UiStateMenu.TOOL_STACK_CHANGED")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              h.setTimeOut(30, panel, changeQuickOptionVisibility);
            }
          });
        }
        // Only REDO and UNDO lead here; HISTORY_CREATED alone refreshes history but not the seek
        // bar, matching the map entries.
        if (h.hasInitCall("HistoryState.REDO")|| h.hasInitCall("HistoryState.UNDO")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              panel.updateSeekBarView();
            }
          });}
        if (h.hasInitCall("ImageStickerLayerSettings.CONFIG")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              panel.onConfigChange();
            }
          });}
        if (h.hasInitCall("ImageStickerLayerSettings.SpriteLayer.COLORIZE_COLOR")
                || h.hasInitCall("ImageStickerLayerSettings.SpriteLayer.SOLID_COLOR")) {
          ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
              panel.updateColor();
            }
          });}
        // This runs without a main-thread hop, matching the synchronous map entries. If both
        // events are flagged, setTimeOut is called once.
        if (h.hasInitCall("EditorShowState.LAYER_TOUCH_END")|| h.hasInitCall("LayerListSettings.RESELECTED_LAYER")) {
          h.setTimeOut(30, panel, saveHistoryOnTouchEnd);
        }
      };
    }

    /**
     * Returns the shared static map holding the two synchronous entries.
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
