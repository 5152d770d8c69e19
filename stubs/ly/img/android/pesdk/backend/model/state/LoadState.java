// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The loading of the editor's source image; with no decoder here, no source information is ever loaded.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

public class LoadState extends StateObservable {

    public void loadSourceInfo(EditorShowState showState) {
    }
}
