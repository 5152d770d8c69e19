/*
 * Wires a PaintGlLayer to three events. EditorShowState.CANCELED_LAYER_EVENT calls onTouchEnd,
 * LoadState.SOURCE_INFO calls onSourceInfoEvent, and EditorShowState.TRANSFORMATION hands the
 * current EditorShowState to onWorldTransformationChanged. The first two sit in the synchrony map
 * and the transformation one in the main-thread map. InitCall mirrors that split by posting only
 * the transformation replay through ThreadUtils.runOnMainThread.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $PaintGlLayer_EventAccessor implements EventAccessorInterface {
  private static final TreeMap mainThreadCalls;
  
  private static final TreeMap synchronyCalls;
  
  private static final TreeMap workerThreadCalls;
  
  private static Call initCall;
  
  static {
    TreeMap localTreeMap1 = new TreeMap();
    synchronyCalls = localTreeMap1;
    localTreeMap1.put("EditorShowState.CANCELED_LAYER_EVENT", new CanceledLayerEventCall());
    localTreeMap1.put("LoadState.SOURCE_INFO", new SourceInfoCall());
    // A second local variable holds the main-thread map, so synchronyCalls keeps its two entries
    // and the transformation entry goes only to mainThreadCalls.
    TreeMap localTreeMap2 = new TreeMap();
    mainThreadCalls = localTreeMap2;
    localTreeMap2.put("EditorShowState.TRANSFORMATION", new TransformationCall());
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
  
  static class CanceledLayerEventCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((PaintGlLayer)target).onTouchEnd();
    }
  }
  
  static class SourceInfoCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((PaintGlLayer)target).onSourceInfoEvent();
    }
  }
  
  static class TransformationCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((PaintGlLayer)target).onWorldTransformationChanged((EditorShowState)caller.<EditorShowState>getStateModel(EditorShowState.class));
    }
  }
  
  static class InitCall implements Call {
    /**
     * caller is final because the main-thread runnable below reads it.
     */
    public void call(final EventSetInterface caller, Object target, boolean flag) {
      final PaintGlLayer layer = (PaintGlLayer)target;
      if (caller.hasInitCall("EditorShowState.TRANSFORMATION"))
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
              public void run() {
                // getStateModel is called inside run, so the EditorShowState is fetched when the
                // runnable executes, not when InitCall was entered.
                layer.onWorldTransformationChanged((EditorShowState)caller.<EditorShowState>getStateModel(EditorShowState.class));
              }
            }); 
      // Unlike the transformation replay, these two run directly on the thread that called
      // InitCall, in the order listed.
      if (caller.hasInitCall("EditorShowState.CANCELED_LAYER_EVENT"))
        layer.onTouchEnd(); 
      if (caller.hasInitCall("LoadState.SOURCE_INFO"))
        layer.onSourceInfoEvent(); 
    }
  }
}
