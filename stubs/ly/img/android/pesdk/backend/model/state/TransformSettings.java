// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The crop and rotation settings; with no source measured here there is no crop to fit to a new image rect.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

public class TransformSettings extends ImglySettings {

    public void onImageRectChanged(LoadState loadState) {
    }
}
