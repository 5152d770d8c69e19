/*
 * Sends overlay and export events to an OverlayGlLayer, sorted into two reactions. BLEND_MODE and
 * INTENSITY call onRenderNeededEvent, while EXPORT_DONE, BACKDROP and STATE_REVERTED call
 * onCacheInvalidEvent. All five entries live in the synchrony map, and the other two maps stay
 * empty. InitCall applies the same split to the names the caller flags, calling each method at
 * most once.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $OverlayGlLayer_EventAccessor implements EventAccessorInterface {
  private static final TreeMap mainThreadCalls;
  
  private static final TreeMap synchronyCalls;
  
  private static final TreeMap workerThreadCalls;
  
  private static Call initCall;
  
  static {
    TreeMap localTreeMap = new TreeMap();
    synchronyCalls = localTreeMap;
    localTreeMap.put("EditorSaveState.EXPORT_DONE", new ExportDoneCall());
    synchronyCalls.put("OverlaySettings.BACKDROP", new BackdropCall());
    synchronyCalls.put("OverlaySettings.BLEND_MODE", new BlendModeCall());
    synchronyCalls.put("OverlaySettings.INTENSITY", new IntensityCall());
    synchronyCalls.put("OverlaySettings.STATE_REVERTED", new StateRevertedCall());
    mainThreadCalls = new TreeMap();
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
  
  /**
   * EXPORT_DONE shares onCacheInvalidEvent with BACKDROP and STATE_REVERTED, not the render
   * handler.
   */
  static class ExportDoneCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((OverlayGlLayer)target).onCacheInvalidEvent();
    }
  }
  
  static class BackdropCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((OverlayGlLayer)target).onCacheInvalidEvent();
    }
  }
  
  static class BlendModeCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((OverlayGlLayer)target).onRenderNeededEvent();
    }
  }
  
  static class IntensityCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((OverlayGlLayer)target).onRenderNeededEvent();
    }
  }
  
  static class StateRevertedCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((OverlayGlLayer)target).onCacheInvalidEvent();
    }
  }
  
  static class InitCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      OverlayGlLayer overlayGlLayer = (OverlayGlLayer)target;
      // Example: with INTENSITY and BLEND_MODE both flagged, onRenderNeededEvent runs once, not
      // twice. With neither flagged, it is skipped.
      if (caller.hasInitCall("OverlaySettings.INTENSITY") || caller.hasInitCall("OverlaySettings.BLEND_MODE"))
        overlayGlLayer.onRenderNeededEvent(); 
      // Checked after the render test, so when both groups are flagged, onRenderNeededEvent runs
      // before onCacheInvalidEvent. Both run on the thread that invoked InitCall.
      if (caller.hasInitCall("OverlaySettings.STATE_REVERTED") || caller.hasInitCall("OverlaySettings.BACKDROP") || caller.hasInitCall("EditorSaveState.EXPORT_DONE"))
        overlayGlLayer.onCacheInvalidEvent(); 
    }
  }
}
