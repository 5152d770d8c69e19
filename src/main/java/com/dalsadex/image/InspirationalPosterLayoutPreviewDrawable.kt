/*
 * Draws a one-page poster layout preview with a hint text placed where the page's message title
 * sits. setBounds must run before draw for text to appear. It scales the font from page units to
 * the drawable's height, picks a font from the poster font config, and builds a StaticLayout that
 * wraps inside the page borders. It also computes the offset from the title's vertical gravity.
 * draw paints the base preview and then the cached layout at that offset.
 */
package com.dalsadex.image

import android.graphics.Canvas
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Size
import android.view.Gravity
import com.dalsadex.App
import com.dalsadex.data.domain.LayoutPreviewFontSpec
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.util.ResourceHelper
import com.dalsadex.util.TextViewParams
import com.dalsadex.util.getLayoutPreviewTitleOffset
import com.dalsadex.util.getStaticLayout
import com.dalsadex.util.getTextLayoutAlignment
import java.util.Locale

class InspirationalPosterLayoutPreviewDrawable(private val hintText: String,
                                               private val page: LayoutPreviewPage,
                                               private val fontSpec: LayoutPreviewFontSpec?,
                                               color: Int,
                                               height: Int) : BaseLayoutPreviewDrawable(arrayOf(page), color, height) {
    override val pagePaddingMultiplier: Float = 1.5f

    private val titlePaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        this.isFakeBoldText = false
    }

    /**
     * Stays null until setBounds finds a message title; while it is null, draw paints only the
     * base preview.
     */
    private var layout: StaticLayout? = null

    private var offsetX: Float = 0f
    private var offsetY: Float = 0f

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val layout = this.layout ?: return

        // Save and restore keep the translation from affecting later drawing on the same canvas.
        val saveCount = canvas.save()
        canvas.translate(offsetX, offsetY)

        layout.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        val size = Size(right - left, bottom - top)

        // A page without a message title gets no new text, and a layout built for earlier bounds
        // stays in place.
        val title = page.getTitle(LayoutPreviewTitleType.MESSAGE) ?: return

        val pageBorderOffset = calculateBounds(size, page.size, getLayoutPreviewTitleOffset(page.size, title))

        // Converts page units to pixels: a drawable height of 700 for a page height of 70 gives
        // scale 10, so a font size of 4 becomes 40 px.
        val scale = size.height.toFloat() / page.size.height

        // With no spec given, a default message spec capped at six lines is used.
        val fontSpec = fontSpec ?: LayoutPreviewFontSpec(LayoutPreviewTitleType.MESSAGE, 4, 4f, maxLines = 6)

        // The !! throws if the poster font config is missing.
        val fontConfig = LocalProductConfigService.getFontsConfig("poster_50x70_layout_text")!!.getFontOrDefault(fontSpec.id)

        titlePaint.typeface = ResourceHelper.getFont(App.instance, fontConfig.resourceName)

        titlePaint.textSize = fontSpec.size * scale

        titlePaint.letterSpacing = fontSpec.letterSpacing * scale

        // The wrap width is the drawable width minus the left and right page borders, so lines
        // break inside the page.
        val layoutParams = TextViewParams(titlePaint, getTextLayoutAlignment(title.align.gravity),
                hyphenationFrequency = 0,
                width = size.width - pageBorderOffset.left - pageBorderOffset.right)

        val text = if (fontSpec.isUpperCase) hintText.toUpperCase(Locale.ROOT) else hintText

        val staticLayout = getStaticLayout(text, layoutParams)

        this.layout = staticLayout

        offsetX = (pageBorderOffset.left.toFloat())

        // Only the vertical bits of the gravity matter. Bottom puts the layout's last line on the
        // bottom border. Center splits the free space evenly: height 700, borders 50 and 50 and
        // layout height 200 give 50 + 200 = 250. Anything else pins the text to the top border.
        offsetY = (when (title.align.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.BOTTOM -> {
                (size.height - pageBorderOffset.bottom - staticLayout.height).toFloat()
            }
            Gravity.CENTER_VERTICAL -> {
                pageBorderOffset.top + (((size.height - pageBorderOffset.top - pageBorderOffset.bottom - staticLayout.height) / 2f))
            }
            else -> {
                pageBorderOffset.top.toFloat()
            }
        })
    }
}
