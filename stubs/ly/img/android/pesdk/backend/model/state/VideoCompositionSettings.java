// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The video composition settings; this stand-in edits photos only, so video events have nothing to update.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

public class VideoCompositionSettings extends ImglySettings {

    public void onSourceChanged() {
    }

    public void onSourceInfoAvailable() {
    }
}
