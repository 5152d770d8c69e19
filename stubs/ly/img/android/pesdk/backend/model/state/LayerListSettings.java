// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The editor's layers, front-most last, and the one selected for editing.
package ly.img.android.pesdk.backend.model.state;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

public class LayerListSettings extends ImglySettings {

    private final List<AbsLayerSettings> layers = new ArrayList<>();
    private AbsLayerSettings selected;

    public synchronized AbsLayerSettings getActive() {
        return selected;
    }

    /** Selects layer; the layer selected before leaves edit mode. */
    public void setSelected(AbsLayerSettings layer) {
        AbsLayerSettings previous;
        synchronized (this) {
            previous = selected;
            selected = layer;
        }
        if (previous != null && previous != layer) {
            previous.internalSetInEditMode(false, false);
        }
    }

    public synchronized void deselect(AbsLayerSettings layer) {
        if (selected == layer) {
            selected = null;
        }
    }

    public synchronized void bringLayerToFront(AbsLayerSettings layer) {
        layers.remove(layer);
        layers.add(layer);
    }

    /** The preview is drawn by the renderer, which this stand-in does not have. */
    public void callPreviewDirty() {
    }

    /** Hands the shown image rect to every layer that exists. */
    public void setImageRect(EditorShowState showState) {
        List<AbsLayerSettings> current;
        synchronized (this) {
            current = new ArrayList<>(layers);
        }
        for (AbsLayerSettings layer : current) {
            LayerI layerI = layer.getLayerIfExist();
            if (layerI != null) {
                layerI.setImageRect(showState.getImageRect());
            }
        }
    }
}
