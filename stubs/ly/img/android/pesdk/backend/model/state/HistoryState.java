// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The editor's undo history; this stand-in records no edits, so there is none to reset when the source changes.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

public class HistoryState extends StateObservable {

    public void onSourceInfoChanged() {
    }
}
