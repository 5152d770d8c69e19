/*
 * Wires AcceptButton into an event set by mapping event-name strings to callbacks in three static
 * maps, one per dispatch kind, plus an init call. Only the main-thread map has entries. A
 * LoadState.SOURCE_INFO event passes the current LoadState to onImageBroken. Each of the three
 * UiStateMenu tool events schedules onToolChanged through setTimeOut with the value 30. The init
 * call repeats those same reactions for whichever of these events the event set reports through
 * hasInitCall.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.utils.ThreadUtils;

/** EventAccessor for eventSet callbacks. */
public class $AcceptButton_EventAccessor implements EventAccessorInterface {
  /**
   * One shared callback instance, so every tool event hands setTimeOut the same callback object
   * together with the button as target.
   */
  private final static EventSetInterface.TimeOutCallback onToolChanged = (eventSet, target) ->
    ((AcceptButton)target).onToolChanged();

  /**
   * Stays empty, so no event reaches this button through the synchrony map.
   */
  private final static java.util.TreeMap synchronyCalls = new java.util.TreeMap();

  private final static java.util.TreeMap mainThreadCalls;

  static {
    mainThreadCalls = new java.util.TreeMap();
    // The LoadState is looked up on the event set when the event is dispatched, not stored here,
    // so the button receives whatever state model the event set holds at that moment.
    mainThreadCalls.put("LoadState.SOURCE_INFO",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        ((AcceptButton)target).onImageBroken(eventSet.getStateModel(LoadState.class))
    );
    mainThreadCalls.put("UiStateMenu.ENTER_TOOL",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        eventSet.setTimeOut(30, (AcceptButton)target, onToolChanged)
    );
    mainThreadCalls.put("UiStateMenu.LEAVE_AND_REVERT_TOOL",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        eventSet.setTimeOut(30, (AcceptButton)target, onToolChanged)
    );
    mainThreadCalls.put("UiStateMenu.LEAVE_TOOL",
      (EventAccessorInterface.Call) (EventSetInterface eventSet, Object target, boolean initCall) ->
        eventSet.setTimeOut(30, (AcceptButton)target, onToolChanged)
    );
  }

  private final static java.util.TreeMap workerThreadCalls = new java.util.TreeMap();

  /**
   * Repeats the main-thread map for the events that hasInitCall reports, posting each reaction
   * with runOnMainThread. The three tool events are tested in one condition, so at most one
   * setTimeOut is issued even when several of them are pending.
   */
  private static EventAccessorInterface.Call initCall = (final EventSetInterface caller, final Object
    targetObject, boolean isInitCall) -> {
    final AcceptButton object = (AcceptButton)targetObject;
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
