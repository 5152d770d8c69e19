/*
 * Wires CancelTextButton into an event set by mapping event-name strings to callbacks in three
 * static maps, plus an init call. Only the main-thread map is filled. Entering, leaving or
 * leaving-and-reverting a UiStateMenu tool each schedules onToolChanged with setTimeOut and the
 * value 30. The init call repeats this once when any of those events is reported by hasInitCall.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

/** EventAccessor for eventSet callbacks. */
public class $CancelTextButton_EventAccessor implements EventAccessorInterface {
  /**
   * Shared across the three tool events, so setTimeOut is always handed the same callback object
   * for a given text button.
   */
  private final static EventSetInterface.TimeOutCallback onToolChanged = (eventSet, target) ->
    ((CancelTextButton)target).onToolChanged();

  /**
   * Left empty along with the worker-thread map, so all live reactions come from the main-thread
   * map.
   */
  private final static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

  private final static java.util.TreeMap mainThreadCalls;

  static {
    mainThreadCalls = new java.util.TreeMap();
    mainThreadCalls.put("UiStateMenu.ENTER_TOOL",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        eventSet.setTimeOut(30, (CancelTextButton)target, onToolChanged)
    );
    mainThreadCalls.put("UiStateMenu.LEAVE_AND_REVERT_TOOL",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        eventSet.setTimeOut(30, (CancelTextButton)target, onToolChanged)
    );
    mainThreadCalls.put("UiStateMenu.LEAVE_TOOL",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        eventSet.setTimeOut(30, (CancelTextButton)target, onToolChanged)
    );
  }

  private final static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

  /**
   * Any one of the three pending tool events is enough to post a single setTimeOut with
   * runOnMainThread. Several pending events still give one call, because they are tested in one
   * condition.
   */
  private static EventAccessorInterface.Call initCall = (final EventSetInterface caller, final Object
    targetObject, boolean isInitCall) -> {
    final CancelTextButton object = (CancelTextButton)targetObject;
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
