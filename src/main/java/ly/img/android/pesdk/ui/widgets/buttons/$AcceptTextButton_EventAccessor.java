/*
 * Wires AcceptTextButton into an event set by mapping event-name strings to callbacks in three
 * static maps, one per dispatch kind, plus an init call. Only the main-thread map has entries.
 * LoadState.SOURCE_INFO hands the event set's current LoadState to onImageBroken. ENTER_TOOL,
 * LEAVE_TOOL and LEAVE_AND_REVERT_TOOL from UiStateMenu each schedule onToolChanged through
 * setTimeOut with the value 30. The init call performs the same reactions for events that
 * hasInitCall reports.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.utils.ThreadUtils;

/** EventAccessor for eventSet callbacks. */
public class $AcceptTextButton_EventAccessor implements EventAccessorInterface {
  /**
   * Shared by all three tool events, so each schedules the identical callback object for the given
   * text button.
   */
  private final static EventSetInterface.TimeOutCallback onToolChanged = (eventSet, target) ->
    ((AcceptTextButton)target).onToolChanged();

  /**
   * Empty, as is the worker-thread map below, so this button takes events only through the
   * main-thread map and the init call.
   */
  private final static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

  private final static java.util.TreeMap mainThreadCalls;

  static {
    mainThreadCalls = new java.util.TreeMap();
    // Fetches the LoadState from the event set at dispatch time rather than holding a reference,
    // so the value reflects the moment the event fires.
    mainThreadCalls.put("LoadState.SOURCE_INFO",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        ((AcceptTextButton)target).onImageBroken(eventSet.getStateModel(LoadState.class))
    );
    mainThreadCalls.put("UiStateMenu.ENTER_TOOL",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        eventSet.setTimeOut(30, (AcceptTextButton)target, onToolChanged)
    );
    mainThreadCalls.put("UiStateMenu.LEAVE_AND_REVERT_TOOL",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        eventSet.setTimeOut(30, (AcceptTextButton)target, onToolChanged)
    );
    mainThreadCalls.put("UiStateMenu.LEAVE_TOOL",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        eventSet.setTimeOut(30, (AcceptTextButton)target, onToolChanged)
    );
  }

  private final static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

  /**
   * Replays the main-thread reactions for events that hasInitCall reports, wrapping each in
   * runOnMainThread. Because the three tool events share one condition, pending ENTER_TOOL and
   * LEAVE_TOOL together still produce a single setTimeOut call.
   */
  private static EventAccessorInterface.Call initCall = (final EventSetInterface caller, final Object
    targetObject, boolean isInitCall) -> {
    final AcceptTextButton object = (AcceptTextButton)targetObject;
    if (caller.hasInitCall("LoadState.SOURCE_INFO")) {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          object.onImageBroken(caller.getStateModel(LoadState.class));
        }
      });
    }
    if (caller.hasInitCall("UiStateMenu.ENTER_TOOL") || caller.hasInitCall
      ("UiStateMenu.LEAVE_TOOL") || caller.hasInitCall("UiStateMenu.LEAVE_AND_REVERT_TOOL"))
    {
      ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
        @Override
        public void run() {
          caller.setTimeOut(30, object, onToolChanged);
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
