// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The features a licence may cover; this stand-in has no licence, so none is covered.
package ly.img.android;

public enum Feature {
    TRANSFORMATION, FILTER, ADJUSTMENTS, FOCUS, OVERLAY, TEXT, TEXT_DESIGN, STICKER, FRAME, BRUSH
}
