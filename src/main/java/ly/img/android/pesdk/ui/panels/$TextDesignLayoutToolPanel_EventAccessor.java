/*
 * Links TextDesignLayerSettings.CONFIG to TextDesignLayoutToolPanel.setSelection. The call runs
 * synchronously when the event fires, and again from the init call when h reports that event
 * through hasInitCall. No main-thread or worker-thread calls are registered, so those getters
 * return empty maps.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;

public class $TextDesignLayoutToolPanel_EventAccessor implements EventAccessorInterface {
  private static final TreeMap synchronyCalls = new TreeMap<>();
    private static final TreeMap mainThreadCalls = new TreeMap<>();
    private static final TreeMap workerThreadCalls = new TreeMap<>();
    private static EventAccessorInterface.Call initCall;
    
    static {
          synchronyCalls.put("TextDesignLayerSettings.CONFIG", (EventAccessorInterface.Call) (h, target, isInit) -> {
        ((TextDesignLayoutToolPanel) target).setSelection();
      });

          initCall = (h, target, isInit) -> {
        final TextDesignLayoutToolPanel panel = (TextDesignLayoutToolPanel) target;

        // Called directly with no ThreadUtils hop, matching the synchronous map entry.
        if (h.hasInitCall("TextDesignLayerSettings.CONFIG")) {
          panel.setSelection();
        }
      };
    }

    @Override
    public Map getSynchronyCalls() {
        return synchronyCalls;
    }

    @Override
    public Map getMainThreadCalls() {
        return mainThreadCalls;
    }

    @Override
    public Map getWorkerThreadCalls() {
        return workerThreadCalls;
    }

    @Override
    public Call getInitCall() {
        return initCall;
    }
}
