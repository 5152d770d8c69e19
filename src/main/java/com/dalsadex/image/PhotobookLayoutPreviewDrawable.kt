/*
 * Adds title and subtitle placeholder bars to each photobook page of the base layout preview,
 * filled with the page paint. setPageBounds computes each bar's rectangle into preallocated rects,
 * and draw later paints them. Rects stay empty when titles are off or a page has no such title.
 */
package com.dalsadex.image

import android.graphics.Canvas
import android.graphics.Rect
import android.util.Size
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.util.getLayoutPreviewSpansOffset
import com.dalsadex.util.getLayoutPreviewTitleOffset
import kotlin.math.roundToInt

class PhotobookLayoutPreviewDrawable(pages: Array<LayoutPreviewPage>, private val isShowTitle: Boolean, color: Int, height: Int)
    : BaseLayoutPreviewDrawable(pages, color, height) {

    /**
     * Indexed first by page, then 0 for the title and 1 for the subtitle; the rects are reused and
     * never reset between bounds passes.
     */
    private val titleItemsBounds = Array(pages.size) { arrayOf(Rect(), Rect()) }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // titleItems
        titleItemsBounds.forEach {
            it.forEach { itemBounds ->
                canvas.drawRect(itemBounds, pagePaint)
            }
        }
    }

    override fun setPageBounds(pageIndex: Int, page: LayoutPreviewPage, outputSize: Size, pageBounds: Rect, scale: Int, itemsBounds: Array<Rect>) {
        super.setPageBounds(pageIndex, page, outputSize, pageBounds, scale, itemsBounds)

        if (isShowTitle) {
            // Minimum bar size, kept at least one above scale: scale 2 gives max(3, 3) = 3, and
            // scale 4 gives max(6, 5) = 6.
            val scaledRadiusBorder = (1.5f * scale).roundToInt().coerceAtLeast(scale + 1)

            val titles = arrayOf(page.getTitle(LayoutPreviewTitleType.TITLE),
                    page.getTitle(LayoutPreviewTitleType.SUBTITLE))

            val spanBounds = calculateBounds(outputSize, page.size, getLayoutPreviewSpansOffset(page))

            titles.forEachIndexed { index, title ->
                if (title != null) {
                    val titleOffset = calculateBounds(outputSize, page.size, getLayoutPreviewTitleOffset(page.size, title), scaledRadiusBorder)
                    val titleBounds = titleItemsBounds[pageIndex][index]
                    setTitleBounds(pageBounds, spanBounds, titleOffset, scaledRadiusBorder, titleBounds)

                    // If the subtitle starts at or above the title bar's bottom and their vertical
                    // ranges meet, it moves down by the overlap plus one. For example, a title
                    // bottom of 120 and a subtitle top of 110 shift the subtitle by 11 so it
                    // starts at 121.
                    if (index > 0) {
                        val previous = titleItemsBounds[pageIndex][index - 1]

                        val overlap = previous.bottom - titleBounds.top

                        if (overlap >= 0 && previous.top <= titleBounds.bottom) {
                            titleBounds.top += (overlap + 1)
                            titleBounds.bottom += (overlap + 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * The horizontal insets take the larger of the title and span borders, and right and bottom
     * are pulled in by one pixel. A bar narrower or shorter than the minimum grows leftward or
     * downward until it reaches it.
     */
    private fun setTitleBounds(pageBounds: Rect, spanBorders: Rect, titleBorders: Rect, scaledRadiusBorder: Int, bounds: Rect) {
        bounds.set(pageBounds.left + (titleBorders.left.coerceAtLeast(spanBorders.left)),
                pageBounds.top + titleBorders.top,
                pageBounds.right - (titleBorders.right.coerceAtLeast(spanBorders.right)) - 1,
                pageBounds.bottom - titleBorders.bottom - 1)

        if (bounds.width() < scaledRadiusBorder) {
            bounds.left -= (scaledRadiusBorder - bounds.width())
        }

        if (bounds.height() < scaledRadiusBorder) {
            bounds.bottom += (scaledRadiusBorder - bounds.height())
        }
    }
}
