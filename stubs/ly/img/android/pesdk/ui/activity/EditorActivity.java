// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// A piece of the editor's screen or canvas (a renderer): this stand-in draws nothing, so its event handlers, which
// would redraw it, have nothing to do.
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;

public class EditorActivity extends Activity {
    public void onAcceptClicked() {
    }

    public void onCancelClicked() {
    }

    public void onCloseClicked() {
    }

    public void onEnterMainMenu(LayerListSettings layerListSettings) {
    }

    public void onExportRenderingStarts() {
    }

    public void onSaveClicked() {
    }

    public void onSourceInfoReady() {
    }

    public void openForceTool() {
    }

    public void setScreenOrientation() {
    }

    public void showLoadingErrorDialogIfNecessary() {
    }
}
