// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// A piece of the editor's screen or canvas (a renderer): this stand-in draws nothing, so its event handlers, which
// would redraw it, have nothing to do.
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

public class FrameOptionToolPanel {
    public void changeQuickOptionVisibility(UiStateMenu menuState) {
    }

    public void onHistoryChanged(HistoryState historyState) {
    }

    public void onLayerOrderChange() {
    }

    public void refresh() {
    }

    public void updateSeekBarView() {
    }
}
