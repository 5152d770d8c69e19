/*
 * Draws a frame bitmap, chosen by variant SKU and type, around a centred content area whose aspect
 * ratio follows the layout size, and turns the frame a quarter turn in landscape. Each bounds
 * change first computes the content rectangle, then grows it by a small padding to get the
 * rectangle the frame bitmap is stretched into. Draw only reads that stored rectangle, so it must
 * come after bounds are set. Alpha and colour filter go to the frame drawable's paint, which draw
 * reuses. Callers read the content rectangle to place their own content inside the frame.
 */
package com.dalsadex.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.dalsadex.util.LayoutSizeF
import com.dalsadex.util.getPosterFramePreviewDrawableId
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

class PosterFramePreviewDrawable(
    resources: Resources,
    variantSku: String,
    private val layoutSize: LayoutSizeF,
    private val isLandscape: Boolean,
    variantType: String?
) : Drawable() {

    private var contentBounds: Rect = Rect()
    private var outRect: Rect = Rect()

    /**
     * Null when no drawable id exists for the variant or the resource is not a BitmapDrawable, and
     * draw then returns without drawing; mutate keeps alpha and filter changes from reaching other
     * users of the same resource.
     */
    private val frameDrawable: BitmapDrawable? =
        getPosterFramePreviewDrawableId(variantSku, variantType)?.let {
            ResourcesCompat.getDrawable(resources, it, null)?.mutate() as? BitmapDrawable
        }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.contentBounds = calculateContentBounds(bounds)
        // Padding is 3% of each side, rounded and at least 1 pixel; e.g. bounds of 500x400 give 15
        // horizontally and 12 vertically.
        val svgImagePadding: Int = bounds.run {
            (width() * PREVIEW_FRAME_CONTENT_OFFSET_RATIO).roundToInt().coerceAtLeast(1)
        }

        val svgImagePaddingPx: Int = bounds.run {
            (height() * PREVIEW_FRAME_CONTENT_OFFSET_RATIO).roundToInt().coerceAtLeast(1)
        }

        val outWidth: Int = contentBounds.run {
            width() + svgImagePadding
        }
        val outHeight: Int = contentBounds.run {
            height() + svgImagePaddingPx
        }

        // Centres the padded rectangle; e.g. bounds 500 wide with content 400 plus padding 15 give
        // x = (500 - 415) / 2 = 42 by integer division.
        val x: Int = (bounds.width() - outWidth) / 2
        val y: Int = (bounds.height() - outHeight) / 2

        // In landscape the offsets are swapped, the canvas is rotated around the center when drawing
        this.outRect = Rect(
            if (isLandscape) y else x,
            if (isLandscape) x else y,
            if (isLandscape) bounds.width() - y else bounds.width() - x,
            if (isLandscape) bounds.height() - x else bounds.height() - y,
        )
    }

    override fun draw(canvas: Canvas) {
        val bitmap: Bitmap = frameDrawable?.bitmap ?: return

        canvas.save()
        if (isLandscape) {
            // Turns 90 degrees about the centre of a bounds-sized area, so the swapped outRect
            // lands back in an upright position.
            canvas.rotate(90f, bounds.width().toFloat() / 2f, bounds.height().toFloat() / 2f)
        }
        canvas.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.width, bitmap.height),
            outRect,
            frameDrawable?.paint
        )
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        frameDrawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        frameDrawable?.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    private fun calculateContentBounds(bounds: Rect): Rect {
        val width: Int
        val height: Int
        // The longer layout side fills 80% of the matching bounds side and the other side keeps
        // the layout ratio; e.g. layout 3x2 in 500x400 bounds gives width 400 and height round(400
        // * 2/3) = 267. A square layout takes the height branch.
        if (layoutSize.width > layoutSize.height) {
            width = bounds.width() - (bounds.width() * PREVIEW_FRAME_OFFSET_RATIO).roundToInt()
            height = (width * (layoutSize.height / layoutSize.width)).roundToInt()
        } else {
            height = bounds.height() - (bounds.height() * PREVIEW_FRAME_OFFSET_RATIO).roundToInt()
            width = (height * (layoutSize.width / layoutSize.height)).roundToInt()
        }

        val top = (bounds.height() - height) / 2
        val left = (bounds.width() - width) / 2

        return Rect(left, top, left + width, top + height)
    }

    /**
     * Returns the rectangle from the last bounds change, which is empty before then; callers get
     * the stored object itself, not a copy.
     */
    fun getContentBounds(): Rect {
        return contentBounds
    }

    companion object {
        /**
         * Fraction of the bounds side left as margin around the content.
         */
        const val PREVIEW_FRAME_OFFSET_RATIO = 0.2f
        private const val PREVIEW_FRAME_CONTENT_OFFSET_RATIO = 0.03f
    }
}
