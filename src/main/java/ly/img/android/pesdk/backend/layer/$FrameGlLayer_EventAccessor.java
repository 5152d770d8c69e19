/*
 * Connects transform, frame and export events to a FrameGlLayer, which responds through two
 * methods, onLayerDirty and onSettingsChangeEvent. All seven entries sit in the synchrony map, and
 * the main-thread and worker-thread maps are left empty. InitCall folds the flagged names into at
 * most one call of each method, in the same order CropRectCall uses.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $FrameGlLayer_EventAccessor implements EventAccessorInterface {
  private static final TreeMap mainThreadCalls;
  
  private static final TreeMap synchronyCalls;
  
  private static final TreeMap workerThreadCalls;
  
  private static Call initCall;
  
  static {
    TreeMap localTreeMap = new TreeMap();
    synchronyCalls = localTreeMap;
    // EXPORT_DONE shares onSettingsChangeEvent with FRAME_CONFIG and FRAME_SCALE. FRAME_OPACITY,
    // ASPECT and CROP_RECT_TRANSLATE only call onLayerDirty.
    localTreeMap.put("EditorSaveState.EXPORT_DONE", new ExportDoneCall());
    synchronyCalls.put("FrameSettings.FRAME_CONFIG", new FrameConfigCall());
    synchronyCalls.put("FrameSettings.FRAME_OPACITY", new FrameOpacityCall());
    synchronyCalls.put("FrameSettings.FRAME_SCALE", new FrameScaleCall());
    synchronyCalls.put("TransformSettings.ASPECT", new AspectCall());
    synchronyCalls.put("TransformSettings.CROP_RECT", new CropRectCall());
    synchronyCalls.put("TransformSettings.CROP_RECT_TRANSLATE", new CropRectTranslateCall());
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
  
  static class ExportDoneCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((FrameGlLayer)target).onSettingsChangeEvent();
    }
  }
  
  static class FrameConfigCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((FrameGlLayer)target).onSettingsChangeEvent();
    }
  }
  
  static class FrameOpacityCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((FrameGlLayer)target).onLayerDirty();
    }
  }
  
  static class FrameScaleCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((FrameGlLayer)target).onSettingsChangeEvent();
    }
  }
  
  static class AspectCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((FrameGlLayer)target).onLayerDirty();
    }
  }
  
  /**
   * CROP_RECT is the one event here that triggers both responses: it marks the layer dirty first
   * and then runs the settings change handler.
   */
  static class CropRectCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      FrameGlLayer frameGlLayer = (FrameGlLayer)target;
      frameGlLayer.onLayerDirty();
      frameGlLayer.onSettingsChangeEvent();
    }
  }
  
  static class CropRectTranslateCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((FrameGlLayer)target).onLayerDirty();
    }
  }
  
  static class InitCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      FrameGlLayer frameGlLayer = (FrameGlLayer)target;
      // Every name that maps to onLayerDirty is ORed into this test, so the method runs once
      // however many of them are flagged. CROP_RECT appears both here and in the next test,
      // mirroring CropRectCall.
      if (caller.hasInitCall("TransformSettings.ASPECT") || caller.hasInitCall("TransformSettings.CROP_RECT") || caller.hasInitCall("TransformSettings.CROP_RECT_TRANSLATE") || caller.hasInitCall("FrameSettings.FRAME_OPACITY"))
        frameGlLayer.onLayerDirty(); 
      // Checked after the dirty test, which keeps CropRectCall's order. Example: with CROP_RECT
      // and FRAME_SCALE flagged, onLayerDirty runs once and then onSettingsChangeEvent runs once,
      // instead of the three calls the separate handlers would make.
      if (caller.hasInitCall("FrameSettings.FRAME_SCALE") || caller.hasInitCall("FrameSettings.FRAME_CONFIG") || caller.hasInitCall("TransformSettings.CROP_RECT") || caller.hasInitCall("EditorSaveState.EXPORT_DONE"))
        frameGlLayer.onSettingsChangeEvent(); 
    }
  }
}
