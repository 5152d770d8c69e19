/*
 * Draws a small preview of pages placed side by side: a filled, bordered background, one filled
 * rectangle per page item, and background-colored gaps between neighbouring pages when both fill
 * the view. setBounds splits the width evenly among the pages, sets the stroke width from the
 * height, and fills the preallocated rectangle arrays in place. draw only paints those arrays, so
 * it relies on setBounds having run first. Subclasses can override setPageBounds to lay out items
 * differently, and can use calculateBounds to scale offsets.
 */
package com.dalsadex.image

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Size
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.util.LayoutOffsetF
import com.dalsadex.util.LayoutSizeF
import kotlin.math.roundToInt

abstract class BaseLayoutPreviewDrawable(
    private val pages: Array<LayoutPreviewPage>,
    bgColor: Int,
    borderColor: Int
) : Drawable() {

    /**
     * One rectangle per item of each page, allocated once and overwritten on each setBounds so
     * that draw allocates nothing.
     */
    private val pageItemsBounds: Array<Array<Rect>> = Array(pages.size) { pageIndex ->
        Array(pages[pageIndex].items.size) {
            Rect()
        }
    }

    /**
     * One divider between each pair of neighbouring pages; there are none when there are zero
     * pages or one page.
     */
    private val pageDividersBounds: Array<Rect> = Array((pages.size - 1).coerceAtLeast(0)) {
        Rect()
    }

    protected open val pagePaddingMultiplier = 1f

    protected val bgPaint = Paint().apply {
        style = Paint.Style.FILL
        color = bgColor
    }

    protected val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = borderColor
    }

    protected val pagePaint = Paint().apply {
        style = Paint.Style.FILL
        color = borderColor
    }

    override fun setAlpha(alpha: Int) {
        bgPaint.alpha = alpha
        borderPaint.alpha = alpha
        pagePaint.alpha = alpha
    }

    @Deprecated("")
    override fun getOpacity(): Int {
        // Opacity follows only the background paint, whose alpha setAlpha changes together with
        // the other paints.
        return if (bgPaint.alpha == 255)
            PixelFormat.OPAQUE
        else
            PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        borderPaint.colorFilter = colorFilter
        pagePaint.colorFilter = colorFilter
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // The width is rounded from a float division, so 100 px across 3 pages gives 33.
        val pageSize = Size(
            ((right - left).toFloat() / pages.size).roundToInt(),
            bottom - top
        )

        // Example: a height of 200 gives a 5 px border, and a border is never thinner than 1 px.
        val borderSize = (pageSize.height * BORDER_SIZE_RATE)
            .roundToInt().coerceAtLeast(1)
        // A stroke along the bounds edge is centered on it and half of it falls outside, so
        // doubling the width leaves borderSize visible inside.
        borderPaint.strokeWidth = borderSize * 2f

        // Each page's right edge is measured back from right, so pixels left over by integer
        // division go to the last page. With width 100 and 3 pages, page 2 spans 66..100.
        val pageWidth = (right - left) / pages.size
        pages.forEachIndexed { pageIndex, page ->
            if (page.items.isNotEmpty()) {
                setPageBounds(
                    pageIndex, page, pageSize,
                    Rect(
                        left +  pageWidth * pageIndex,
                        top,
                        right - pageWidth * (pages.size - pageIndex - 1),
                        bottom
                    ),
                    borderSize,
                    pageItemsBounds[pageIndex]
                )

            }
        }

        val dividerSize = borderSize * 2
        // Each divider is centered on the boundary between page i and page i+1 and inset
        // dividerSize from the top and bottom. i+1 stays in range because there are pages.size-1
        // dividers.
        pageDividersBounds.forEachIndexed { pageIndex, bounds ->
            if (
                pages[pageIndex].isFillView
                && pages[pageIndex + 1].isFillView
            ) {
                bounds.apply {
                    this.left   = left + (pageIndex + 1) * pageWidth -  dividerSize / 2
                    this.top    = top  + dividerSize
                    this.right  = this.left + dividerSize
                    this.bottom = bottom - dividerSize
                }
            } else {
                // Emptied so that a divider left from earlier bounds is not drawn.
                bounds.setEmpty()
            }
        }
    }

    protected open fun setPageBounds(index: Int, page: LayoutPreviewPage, pageSize: Size,
        pageBounds: Rect, borderWidth: Int, itemsBounds : Array<Rect>) {
        // Ratios of the page rectangle to page.size, used to scale each item's position and size.
        // Every item is cast to LayoutPreviewPageSpan, so any other item type throws.
        val ratioToUpscalePageW  = pageBounds.width()  / page.size.width
        val ratioToUpscalePageH  = pageBounds.height() / page.size.height
        itemsBounds.forEachIndexed { i, bounds ->
            val position =  page.items[i] as LayoutPreviewPageSpan
            bounds.left   = pageBounds.left + (position.position.x * ratioToUpscalePageW).roundToInt()
            bounds.top    = pageBounds.top  + (position.position.y * ratioToUpscalePageH).roundToInt()
            // The right and bottom edges are the rounded left and top plus a separately rounded
            // scaled size.
            bounds.right  = bounds.left + (position.size.width  * ratioToUpscalePageW).roundToInt()
            bounds.bottom = bounds.top  + (position.size.height * ratioToUpscalePageH).roundToInt()
        }
    }

    /**
     * Dividers are painted last, in the background color over the items, so neighbouring full
     * pages look separated.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, bgPaint)
        canvas.drawRect(bounds, borderPaint)
        pageItemsBounds.forEach {
            it.forEach { rect ->
                canvas.drawRect(rect, pagePaint)
            }
        }
        pageDividersBounds.forEach {
            canvas.drawRect(it, bgPaint)
        }
    }

    /**
     * Each offset is divided by the matching sizeRate dimension and scaled to size, then raised to
     * at least min. Example: size 200x100, sizeRate 10x5 and left offset 1 give 200*(1/10) = 20.
     */
    protected fun calculateBounds(size: Size, sizeRate: LayoutSizeF, offsetRate: LayoutOffsetF, min: Int = 0) : Rect {
        return Rect(
            (size.width  *  (offsetRate.left   / sizeRate.width )).roundToInt().coerceAtLeast(min),
            (size.height *  (offsetRate.top    / sizeRate.height)).roundToInt().coerceAtLeast(min),
            (size.width  *  (offsetRate.right  / sizeRate.width )).roundToInt().coerceAtLeast(min),
            (size.height *  (offsetRate.bottom / sizeRate.height)).roundToInt().coerceAtLeast(min)
        )
    }

    companion object {
        /**
         * Size of border depends of page height
         */
        private const val BORDER_SIZE_RATE = 0.025f
    }

}
