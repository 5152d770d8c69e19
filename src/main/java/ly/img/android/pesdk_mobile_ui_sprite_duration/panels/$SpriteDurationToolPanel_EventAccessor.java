/*
 * Routes editing events to SpriteDurationToolPanel through event-name maps and an init call.
 * Synchrony-map entries for sprite-layer, trim and video-composition time changes schedule
 * onSettingsChangedEvents with setTimeOut and the value 100. Those entries return early on init
 * calls, and the init call does not check those events, so start-up triggers nothing for them.
 * VideoState start and stop reach the panel twice: through the synchrony map, which calls
 * onPlayStateChanged, and through the main-thread map, which calls onMenuChanged. History events,
 * meaning creation, undo and redo, reach only onMenuChanged. The init call replays the play-state
 * and menu reactions.
 */
package ly.img.android.pesdk_mobile_ui_sprite_duration.panels;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.utils.ThreadUtils;

/** EventAccessor for eventSet callbacks. */
public class $SpriteDurationToolPanel_EventAccessor implements EventAccessorInterface {
  /**
   * Single shared callback, so every time-related event hands setTimeOut the same callback object
   * for a given panel.
   */
  private final static EventSetInterface.TimeOutCallback onSettingsChangedEvents = (eventSet, target) ->
    ((SpriteDurationToolPanel)target).onSettingsChangedEvents();

  /**
   * Must be declared and created before the static block below, which fills it. Java runs static
   * initializers in text order, so moving this line after the block would make those put calls
   * fail with a null map.
   */
  private final static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

  private final static java.util.TreeMap mainThreadCalls;

  static {
    // Every time-related entry follows this pattern: when invoked as an init call it returns at
    // once, otherwise it schedules onSettingsChangedEvents with the value 100 rather than calling
    // the panel directly.
    synchronyCalls.put("SpriteLayer.END_TIME",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) -> {
        SpriteDurationToolPanel object = (SpriteDurationToolPanel) target;
        if (initCall) {
          return;
        }
        eventSet.setTimeOut(100, object, onSettingsChangedEvents);
      }
    );
    synchronyCalls.put("SpriteLayer.START_TIME",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) -> {
        SpriteDurationToolPanel object = (SpriteDurationToolPanel) target;
        if (initCall) {
          return;
        }
        eventSet.setTimeOut(100, object, onSettingsChangedEvents);
      }
    );
    synchronyCalls.put("TrimSettings.END_TIME",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) -> {
        SpriteDurationToolPanel object = (SpriteDurationToolPanel) target;
        if (initCall) {
          return;
        }
        eventSet.setTimeOut(100, object, onSettingsChangedEvents);
      }
    );
    synchronyCalls.put("TrimSettings.START_TIME",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) -> {
        SpriteDurationToolPanel object = (SpriteDurationToolPanel) target;
        if (initCall) {
          return;
        }
        eventSet.setTimeOut(100, object, onSettingsChangedEvents);
      }
    );
    synchronyCalls.put("VideoCompositionSettings.VIDEO_LIST_CHANGED",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) -> {
        SpriteDurationToolPanel object = (SpriteDurationToolPanel) target;
        if (initCall) {
          return;
        }
        eventSet.setTimeOut(100, object, onSettingsChangedEvents);
      }
    );
    synchronyCalls.put("VideoCompositionSettings.VIDEO_START_TIME",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) -> {
        SpriteDurationToolPanel object = (SpriteDurationToolPanel) target;
        if (initCall) {
          return;
        }
        eventSet.setTimeOut(100, object, onSettingsChangedEvents);
      }
    );
    // Play-state changes call the panel directly, with no setTimeOut, unlike the time events
    // above.
    synchronyCalls.put("VideoState.VIDEO_START",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        ((SpriteDurationToolPanel)target).onPlayStateChanged()
    );
    synchronyCalls.put("VideoState.VIDEO_STOP",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        ((SpriteDurationToolPanel)target).onPlayStateChanged()
    );
    // Built after the synchrony entries but inside the same block, so both maps are complete
    // before any accessor method can return them.
    mainThreadCalls = new java.util.TreeMap();
    mainThreadCalls.put("HistoryState.HISTORY_CREATED",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        ((SpriteDurationToolPanel)target).onMenuChanged(eventSet.getStateModel(HistoryState.class))
    );
    mainThreadCalls.put("HistoryState.REDO",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        ((SpriteDurationToolPanel)target).onMenuChanged(eventSet.getStateModel(HistoryState.class))
    );
    mainThreadCalls.put("HistoryState.UNDO",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        ((SpriteDurationToolPanel)target).onMenuChanged(eventSet.getStateModel(HistoryState.class))
    );
    // VIDEO_START and VIDEO_STOP appear here as well as in the synchrony map, so one such event
    // triggers both onPlayStateChanged and onMenuChanged. Both handlers here pass the
    // HistoryState, not a VideoState.
    mainThreadCalls.put("VideoState.VIDEO_START",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        ((SpriteDurationToolPanel)target).onMenuChanged(eventSet.getStateModel(HistoryState.class))
    );
    mainThreadCalls.put("VideoState.VIDEO_STOP",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        ((SpriteDurationToolPanel)target).onMenuChanged(eventSet.getStateModel(HistoryState.class))
    );
  }

  /**
   * Empty: no handler of this panel goes through the worker-thread map.
   */
  private final static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

  /**
   * Replays only the play-state and menu reactions. The time events are not checked here, which
   * matches their early return on init calls.
   */
  private static EventAccessorInterface.Call initCall = (final EventSetInterface caller, final Object
    targetObject, boolean isInitCall) -> {
    final SpriteDurationToolPanel object = (SpriteDurationToolPanel)targetObject;
    // Called directly on the thread running the init call, with no runOnMainThread, just as its
    // synchrony-map entry is.
    if (caller.hasInitCall("VideoState.VIDEO_START") || caller.hasInitCall("VideoState.VIDEO_STOP")) {
      object.onPlayStateChanged();
    }
    // Any one of the five listed events suffices, and onMenuChanged is posted once through
    // runOnMainThread, however many of them are pending.
    if (caller.hasInitCall("HistoryState.UNDO") || caller.hasInitCall("HistoryState.REDO") || caller
      .hasInitCall("HistoryState.HISTORY_CREATED") || caller.hasInitCall
      ("VideoState.VIDEO_START") || caller.hasInitCall("VideoState.VIDEO_STOP"))
    {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          object.onMenuChanged(caller.getStateModel(HistoryState.class));
        }
      });
    }
  };

  @Override
  public java.util.Map getSynchronyCalls() {
    return synchronyCalls;
  }

  @Override
  public java.util.Map getMainThreadCalls() {
    return mainThreadCalls;
  }

  @Override
  public java.util.Map getWorkerThreadCalls() {
    return workerThreadCalls;
  }

  @Override
  public Call getInitCall() {
    return initCall;
  }
}
