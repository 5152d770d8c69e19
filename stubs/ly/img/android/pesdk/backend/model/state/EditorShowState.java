// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// What the editor shows: the stage (the view's area) and the image's rect on it, and the canvas mode. With no
// renderer here nothing measures the stage, so both rects stay empty unless set.
package ly.img.android.pesdk.backend.model.state;

import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

public class EditorShowState extends StateObservable {

    private final Rect imageRect = new Rect();
    private final Rect realStageRect = new Rect();
    private int canvasMode;

    public Rect getImageRect() {
        return imageRect;
    }

    public Rect getRealStageRect() {
        return realStageRect;
    }

    public void setCanvasMode(int canvasMode) {
        this.canvasMode = canvasMode;
    }

    /** The crop is drawn by the renderer; nothing to redo here. */
    public void invalidateCrop() {
    }

    /** The image rect follows the source's measured size; no source is measured here. */
    public void invalidateImageRect(LoadState loadState) {
    }

    public void onImageRotationChanged(TransformSettings transformSettings) {
    }
}
