// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The editor's screen state, which follows the tool that the menu state has open.
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

public class UiState extends StateObservable {

    private String toolId;

    public synchronized void setToolState(UiStateMenu menuState) {
        toolId = menuState.getCurrentTool();
    }
}
