/*
 * Gives a StickerGlLayer a single event, EditorShowState.TRANSFORMATION. It is kept in the
 * main-thread map and handled by passing the current EditorShowState to
 * onWorldTransformationChanged. The synchrony and worker-thread maps are created empty, and
 * InitCall replays the transformation handler only when the caller flags that name.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $StickerGlLayer_EventAccessor implements EventAccessorInterface {
  private static final TreeMap mainThreadCalls;
  
  private static final TreeMap synchronyCalls;
  
  private static final TreeMap workerThreadCalls;
  
  private static Call initCall;
  
  static {
    TreeMap localTreeMap = new TreeMap();
    // localTreeMap receives no put, so synchronyCalls holds no entries.
    synchronyCalls = localTreeMap;
    mainThreadCalls = new TreeMap();
    mainThreadCalls.put("EditorShowState.TRANSFORMATION", new TransformationCall());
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
      ((StickerGlLayer)target).onWorldTransformationChanged((EditorShowState)caller.<EditorShowState>getStateModel(EditorShowState.class));
    }
  }
  
  static class InitCall implements Call {
    public void call(final EventSetInterface caller, Object target, boolean flag) {
      final StickerGlLayer layer = (StickerGlLayer)target;
      // The replay goes through ThreadUtils.runOnMainThread, like its map entry. The state model
      // is read inside run, so it reflects the state when the runnable executes. caller and layer
      // are final so the anonymous runnable can capture them.
      if (caller.hasInitCall("EditorShowState.TRANSFORMATION"))
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
              public void run() {
                layer.onWorldTransformationChanged((EditorShowState)caller.<EditorShowState>getStateModel(EditorShowState.class));
              }
            }); 
    }
  }
}
