// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The video playback and export state; this stand-in edits photos only, so video events have nothing to update.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

public class VideoState extends StateObservable {

    public void onSourceChanged() {
    }

    public void onStartExport() {
    }

    public void onVideoTrimLengthChanges() {
    }
}
