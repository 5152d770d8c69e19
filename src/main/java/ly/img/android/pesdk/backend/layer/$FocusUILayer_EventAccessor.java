/*
 * Routes focus events to a FocusUILayer. EditorShowState.TRANSFORMATION goes through the synchrony
 * map to onTransformationUpdated, while four FocusSettings events go through the main-thread map,
 * with GRADIENT_RADIUS and POSITION both landing on onFocusAdjust. InitCall replays the same
 * handlers for whichever names the caller flags with hasInitCall. It sends the main-thread ones
 * through ThreadUtils.runOnMainThread, matching the map they are registered in.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $FocusUILayer_EventAccessor implements EventAccessorInterface {
  private static final TreeMap mainThreadCalls;
  
  private static final TreeMap synchronyCalls;
  
  private static final TreeMap workerThreadCalls;
  
  private static Call initCall;
  
  static {
    TreeMap localTreeMap = new TreeMap();
    synchronyCalls = localTreeMap;
    localTreeMap.put("EditorShowState.TRANSFORMATION", new TransformationCall());
    localTreeMap = new TreeMap();
    mainThreadCalls = localTreeMap;
    // localTreeMap now refers to the new map, so this put lands in mainThreadCalls; the puts after
    // it use the field directly.
    localTreeMap.put("FocusSettings.GRADIENT_RADIUS", new GradientRadiusCall());
    mainThreadCalls.put("FocusSettings.INTENSITY", new IntensityCall());
    mainThreadCalls.put("FocusSettings.MODE", new ModeCall());
    mainThreadCalls.put("FocusSettings.POSITION", new PositionCall());
    workerThreadCalls = new TreeMap();
    initCall = new InitCall();
  }
  
  @Override
  public Map getMainThreadCalls() {
    return mainThreadCalls;
  }
  
  @Override
  public Call getInitCall() {
    return initCall;
  }
  
  @Override
  public Map getSynchronyCalls() {
    return synchronyCalls;
  }
  
  @Override
  public Map getWorkerThreadCalls() {
    return workerThreadCalls;
  }
  
  static class TransformationCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((FocusUILayer)target).onTransformationUpdated((EditorShowState)caller.<EditorShowState>getStateModel(EditorShowState.class));
    }
  }
  
  static class GradientRadiusCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((FocusUILayer)target).onFocusAdjust();
    }
  }
  
  static class IntensityCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((FocusUILayer)target).onFocusIntensityChanged();
    }
  }
  
  static class ModeCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((FocusUILayer)target).onFocusModeChanged();
    }
  }
  
  /**
   * Shares onFocusAdjust with GradientRadiusCall, so a position change and a radius change lead to
   * the same layer update.
   */
  static class PositionCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((FocusUILayer)target).onFocusAdjust();
    }
  }
  
  static class InitCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      final FocusUILayer layer = (FocusUILayer)target;
      // Runs directly on the current thread, in line with TransformationCall being in the
      // synchrony map rather than the main-thread one.
      if (caller.hasInitCall("EditorShowState.TRANSFORMATION"))
        layer.onTransformationUpdated((EditorShowState)caller.<EditorShowState>getStateModel(EditorShowState.class)); 
      // The runnables capture layer, which is why it is declared final. They are handed over in
      // the order mode, adjust, intensity.
      if (caller.hasInitCall("FocusSettings.MODE"))
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
              public void run() {
                layer.onFocusModeChanged();
              }
            }); 
      // The two flags are ORed, so onFocusAdjust is posted at most once here. With both
      // GRADIENT_RADIUS and POSITION flagged, one runnable goes to runOnMainThread, not two.
      if (caller.hasInitCall("FocusSettings.GRADIENT_RADIUS") || caller.hasInitCall("FocusSettings.POSITION"))
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
              public void run() {
                layer.onFocusAdjust();
              }
            }); 
      if (caller.hasInitCall("FocusSettings.INTENSITY")) {
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
              public void run() {
                layer.onFocusIntensityChanged();
              }
            });
      } 
    }
  }
}
