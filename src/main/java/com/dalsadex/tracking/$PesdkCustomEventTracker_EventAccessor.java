/*
 * Maps four UiStateMenu event names to handler calls on a PesdkCustomEventTracker, so an event
 * dispatcher can route menu events to acceptChanges, discardChanges, enterToolView and save. Each
 * lambda casts the untyped target to the tracker and passes it the UiStateMenu state model taken
 * from the event set. Only the synchronous table is filled; the main-thread and worker-thread
 * tables stay empty. The init call runs the same handlers for each event name the bus reports
 * through hasInitCall.
 */
package com.dalsadex.tracking;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

/**
 * The getters return the shared static tables, so every instance hands out the same maps and the
 * same init call.
 */
public class $PesdkCustomEventTracker_EventAccessor implements EventAccessorInterface {
  @Override
  public Map<String, Call> getSynchronyCalls() {
    return synchronyCalls;
  }

  @Override
  public Map<String, Call> getMainThreadCalls() {
    return mainThreadCalls;
  }

  @Override
  public Map<String, Call> getWorkerThreadCalls() {
    return workerThreadCalls;
  }

  @Override
  public Call getInitCall() {
    return initCall;
  }

  /**
   * Keyed by event name; a TreeMap keeps the keys sorted by name, whatever order they are put in.
   */
  private static final TreeMap<String, Call> synchronyCalls = new TreeMap<String, Call>();

  static {
    // Each lambda ignores control and casts target, so a target that is not a
    // PesdkCustomEventTracker throws ClassCastException when the call runs.
    synchronyCalls.put("UiStateMenu.ACCEPT_AND_LEAVE", (eventSet, target, control) ->  ((PesdkCustomEventTracker)target).acceptChanges(eventSet.getStateModel(UiStateMenu.class)));
    synchronyCalls.put("UiStateMenu.CANCEL_AND_LEAVE", (eventSet, target, control) ->  ((PesdkCustomEventTracker)target).discardChanges(eventSet.getStateModel(UiStateMenu.class)));
    synchronyCalls.put("UiStateMenu.ENTER_TOOL", (eventSet, target, control) ->  ((PesdkCustomEventTracker)target).enterToolView(eventSet.getStateModel(UiStateMenu.class)));
    synchronyCalls.put("UiStateMenu.SAVE_CLICKED", (eventSet, target, control) ->  ((PesdkCustomEventTracker)target).save(eventSet.getStateModel(UiStateMenu.class)));
  }

  /**
   * Left empty, so a lookup by any event name finds no main-thread handler.
   */
  private static final TreeMap<String, Call> mainThreadCalls = new TreeMap<String, Call>();

  private static final TreeMap<String, Call> workerThreadCalls = new TreeMap<String, Call>();

  /**
   * Checks run in a fixed order: ENTER_TOOL, then ACCEPT_AND_LEAVE, CANCEL_AND_LEAVE and
   * SAVE_CLICKED. If several are flagged, enterToolView runs before the others, an order that
   * differs from the alphabetical key order of the synchronous map.
   */
  private static Call initCall = (eventBus, target, control) -> {
      if(eventBus.hasInitCall("UiStateMenu.ENTER_TOOL"))
          ((PesdkCustomEventTracker)target).enterToolView(eventBus.getStateModel(UiStateMenu.class));
      if(eventBus.hasInitCall("UiStateMenu.ACCEPT_AND_LEAVE"))
          ((PesdkCustomEventTracker)target).acceptChanges(eventBus.getStateModel(UiStateMenu.class));
      if(eventBus.hasInitCall("UiStateMenu.CANCEL_AND_LEAVE"))
          ((PesdkCustomEventTracker)target).discardChanges(eventBus.getStateModel(UiStateMenu.class));
      if(eventBus.hasInitCall("UiStateMenu.SAVE_CLICKED"))
          ((PesdkCustomEventTracker)target).save(eventBus.getStateModel(UiStateMenu.class));
  };
}
