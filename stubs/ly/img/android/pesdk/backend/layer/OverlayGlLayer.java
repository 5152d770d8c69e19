// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// A piece of the editor's screen or canvas (a renderer): this stand-in draws nothing, so its event handlers, which
// would redraw it, have nothing to do.
package ly.img.android.pesdk.backend.layer;

import ly.img.android.pesdk.backend.layer.base.GlLayerBase;

public class OverlayGlLayer extends GlLayerBase {
    public void onCacheInvalidEvent() {
    }

    public void onRenderNeededEvent() {
    }
}
