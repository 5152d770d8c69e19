// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The frame settings; the frame is fitted to the crop's aspect by the renderer, which this stand-in does not have.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

public class FrameSettings extends ImglySettings {

    public void onAspectInvalidate(TransformSettings transformSettings, AssetConfig assetConfig) {
    }
}
