// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// A touch event in the image's coordinates, handed to layers.
package ly.img.android.pesdk.utils;

public class TransformedMotionEvent {
}
