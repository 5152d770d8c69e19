/*
 * Maps event names to calls on a ColorPipetteUILayer for an EventAccessorInterface. Its one entry,
 * EditorShowState.IMAGE_RECT, sits in the synchrony map and passes the caller's EditorShowState to
 * onPreviewRect, while the main-thread and worker-thread maps stay empty. The four getters return
 * the same static maps and init call on every use, so all instances share them.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;

public class $ColorPipetteUILayer_EventAccessor implements EventAccessorInterface {
  private static final TreeMap mainThreadCalls;
  
  private static final TreeMap synchronyCalls;
  
  private static final TreeMap workerThreadCalls;
  
  private static Call initCall;
  
  static {
    TreeMap localTreeMap = new TreeMap();
    synchronyCalls = localTreeMap;
    localTreeMap.put("EditorShowState.IMAGE_RECT", new PreviewRectCall());
    // localTreeMap is reassigned right after the put, so synchronyCalls keeps exactly this one
    // entry and mainThreadCalls starts empty.
    localTreeMap = new TreeMap();
    mainThreadCalls = localTreeMap;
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
  
  static class PreviewRectCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      ((ColorPipetteUILayer)target).onPreviewRect((EditorShowState)caller.<EditorShowState>getStateModel(EditorShowState.class));
    }
  }
  
  static class InitCall implements Call {
    public void call(EventSetInterface caller, Object target, boolean flag) {
      final ColorPipetteUILayer layer = (ColorPipetteUILayer)target;
      // Repeats PreviewRectCall's work on the calling thread, but only when the caller reports
      // IMAGE_RECT through hasInitCall. With no such report it does nothing.
      if (caller.hasInitCall("EditorShowState.IMAGE_RECT"))
        layer.onPreviewRect((EditorShowState)caller.<EditorShowState>getStateModel(EditorShowState.class)); 
    }
  }
}
