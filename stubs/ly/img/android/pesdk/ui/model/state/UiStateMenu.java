// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The editor's stack of open tools, each named by its panel's class name, the main menu at the bottom.
package ly.img.android.pesdk.ui.model.state;

import java.util.ArrayDeque;
import java.util.Deque;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

public class UiStateMenu extends StateObservable {

    private static final String MAIN_MENU_TOOL = "ly.img.android.pesdk.ui.panels.MenuToolPanel";

    private final Deque<String> toolStack = new ArrayDeque<>();

    /** The tool on top of the stack; null before the main menu opens. */
    public synchronized String getCurrentTool() {
        return toolStack.peek();
    }

    public synchronized void openMainMenu() {
        toolStack.clear();
        toolStack.push(MAIN_MENU_TOOL);
    }

    /** A selected layer opens its tool over the main menu; with none selected, the main menu shows again. */
    public synchronized void onLayerListSettingsChanged(LayerListSettings layerListSettings) {
        AbsLayerSettings active = layerListSettings.getActive();
        if (active == null) {
            openMainMenu();
        } else if (!active.getLayerToolId().equals(toolStack.peek())) {
            openMainMenu();
            toolStack.push(active.getLayerToolId());
        }
    }
}
