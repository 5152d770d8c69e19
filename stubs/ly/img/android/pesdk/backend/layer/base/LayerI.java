// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// A layer of the editor's canvas, as its settings drive it.
package ly.img.android.pesdk.backend.layer.base;

import android.graphics.Rect;

import ly.img.android.pesdk.utils.TransformedMotionEvent;

public interface LayerI {
    void onSizeChanged(int width, int height);

    void onActivated();

    void onDeactivated();

    boolean onAttached();

    boolean onDetached();

    void setImageRect(Rect rect);

    boolean isRelativeToCrop();

    boolean isSelectable();

    void onMotionEvent(TransformedMotionEvent event);

    boolean doRespondOnClick(TransformedMotionEvent event);
}
