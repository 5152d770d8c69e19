/*
 * Wires CancelButton into an event set by mapping event-name strings to callbacks in three static
 * maps, plus an init call. It listens only to the three UiStateMenu tool events, all in the
 * main-thread map. Each of them schedules onToolChanged through setTimeOut with the value 30. The
 * init call does the same once if any of those events is reported by hasInitCall.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

/** EventAccessor for eventSet callbacks. */
public class $CancelButton_EventAccessor implements EventAccessorInterface {
  /**
   * One instance shared by every tool event, so the event set always receives the same callback
   * object for this button.
   */
  private final static EventSetInterface.TimeOutCallback onToolChanged = (eventSet, target) ->
    ((CancelButton)target).onToolChanged();

  /**
   * No synchrony or worker-thread entries exist for this button; both maps stay empty.
   */
  private final static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

  private final static java.util.TreeMap mainThreadCalls;

  static {
    mainThreadCalls = new java.util.TreeMap();
    mainThreadCalls.put("UiStateMenu.ENTER_TOOL",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        eventSet.setTimeOut(30, (CancelButton)target, onToolChanged)
    );
    mainThreadCalls.put("UiStateMenu.LEAVE_AND_REVERT_TOOL",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        eventSet.setTimeOut(30, (CancelButton)target, onToolChanged)
    );
    mainThreadCalls.put("UiStateMenu.LEAVE_TOOL",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        eventSet.setTimeOut(30, (CancelButton)target, onToolChanged)
    );
  }

  private final static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

  /**
   * Checks the three tool events in one condition and, if any is pending, posts a single
   * setTimeOut through runOnMainThread. Example: ENTER_TOOL and LEAVE_TOOL both pending still
   * yield one call.
   */
  private static EventAccessorInterface.Call initCall = (final EventSetInterface caller, final Object
    targetObject, boolean isInitCall) -> {
    final CancelButton object = (CancelButton)targetObject;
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
