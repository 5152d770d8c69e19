// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The editor's asset catalogue (frames, stickers, fonts …); this stand-in has no assets.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

public class AssetConfig extends ImglySettings {
}
