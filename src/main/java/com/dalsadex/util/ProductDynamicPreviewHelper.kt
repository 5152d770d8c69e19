/*
 * Turns a product's page layout into a preview bitmap. The size helpers pick pixel dimensions from
 * a layout size given in layout units. createProductPreviewImage allocates the bitmap and draws it
 * in two steps: first the background, then each title. Background and titles are drawn in the same
 * layout-unit-to-pixel scale, so a title lines up with the product window.
 * getProductColorByBackground resolves a background code into the background, text, placeholder
 * and border colours that the drawing uses.
 */
package com.dalsadex.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.Size
import android.view.Gravity

import com.dalsadex.data.domain.LayoutPreviewFontPage
import com.dalsadex.data.domain.LayoutPreviewFontSpec
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.data.domain.LayoutPreviewPageTitle
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.data.domain.LocalFontConfig
import com.dalsadex.data.domain.ProductColor
import com.dalsadex.service.AppService
import com.dalsadex.service.LocalProductConfigService

import kotlin.math.floor
import kotlin.math.roundToInt
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.dalsadex.Constant

private val LOG_TAG = "ProductPreview"

/**
 * Height follows the layout's aspect ratio. With a font spec, the size is then shrunk so the font
 * size in pixels has one decimal place. The pixels per layout unit are truncated to one decimal
 * below 2, and floored to a whole number from 2 up. Example: width 250 on a 100x150 layout gives
 * height 375 and 2.5 pixels per unit. That floors to 2, so font 12 becomes 24.0 and the result is
 * 200x300, smaller than the requested width.
 */
fun getFontOptimizedViewSize(width: Int, layoutSize: LayoutSizeF, fontSpec: LayoutPreviewFontSpec?): Size {
    val ratio = layoutSize.height / layoutSize.width
    val height = (width * ratio).toInt()

    if (fontSpec != null) {
        val fontSize = fontSpec.size
        val pixelsPerUnit = height / layoutSize.height
        val scale = when {
            pixelsPerUnit < 2 -> ((pixelsPerUnit * 10).toInt()) / 10f
            else -> floor(pixelsPerUnit)
        }

        // Truncating scale * fontSize to tenths and dividing back by fontSize gives a scale whose
        // scaled font is exact to one decimal. The height is then that scale times the layout
        // height.
        val optimizedHeight = ((((scale * fontSize * 10).toInt()) / 10f / fontSize) * layoutSize.height).roundToInt()
        val optimizedWidth = (optimizedHeight / ratio).roundToInt()
        return Size(optimizedWidth, optimizedHeight)
    }

    return Size(width, height)
}

fun getProductPreviewImageSize(layoutSize: LayoutSizeF, maxWidth: Int): Size {
    val ratio = layoutSize.height / layoutSize.width
    // The width is the largest whole hundred not above maxWidth / ratio. With a 100x150 layout and
    // maxWidth 1000, 1000 / 1.5 = 666.7, which gives 600 wide and 900 high.
    val metricWidth = (floor(maxWidth / ratio / 100).toInt() * 100).toFloat()
    val metricHeight = floor(metricWidth * ratio).toInt().toFloat()

    // Snap the scale to a whole number to avoid floating point inaccuracy
    val scaleSnap = (metricHeight / layoutSize.height).let { it.roundToInt() / it }

    // Multiplying by round(s) / s, where s is the pixels per layout unit, makes the height a whole
    // multiple of the layout height. In the 600x900 example s is 6.0, so the size stays 600x900.
    return Size((metricWidth * scaleSnap).roundToInt(), (metricHeight * scaleSnap).roundToInt())
}

fun createProductPreviewImage(productSku: String, viewBgColor: Int, productColor: ProductColor, layoutPreview: LayoutPreviewFontPage, width: Int, titles: Map<LayoutPreviewTitleType, String>): Bitmap {
    val requiredSize = getProductPreviewImageSize(layoutPreview.page.size, width)
    val bmp = Bitmap.createBitmap(requiredSize.width, requiredSize.height, Bitmap.Config.ARGB_8888)
    // On any exception the bitmap's memory is released before the exception is rethrown, so a
    // half-drawn bitmap never reaches the caller.
    with(Canvas(bmp)) {
        try {
            drawProductPreviewBackground(layoutPreview.page, requiredSize, this, viewBgColor, productColor.backgroundColor)
            drawProductPreviewTitles(productSku, requiredSize, this, productColor, layoutPreview, titles)
        } catch (ex: Exception) {
            bmp.recycle()
            throw ex
        }
    }
    return bmp
}

private fun drawProductPreviewTitles(productSku: String, viewSize: Size, canvas: Canvas, colors: ProductColor, preview: LayoutPreviewFontPage, fonts: Map<LayoutPreviewTitleType, String>) {
    // Without a fonts config for the sku, no titles are drawn and only the background remains.
    val fontConfig = LocalProductConfigService.getFontsConfig(productSku) ?: return

    fonts.forEach { (titleType, titleText) ->
        if (!titleText.isNullOrEmpty()) {
            // A title is drawn only when the page has a title slot and a font spec of the same
            // type. return@forEach skips just this entry.
            val previewPageTitle = preview.page.titles?.firstOrNull { it.type == titleType } ?: return@forEach
            val spec = preview.fonts?.firstOrNull { it.type == titleType } ?: return@forEach
            val fontConfigType = fontConfig.getFontOrDefault(spec.id)
            drawLayoutTitle(preview.page.size, previewPageTitle, spec, fontConfigType, viewSize, canvas, colors.textColor, titleText)
        }
    }
}

/**
 * The whole canvas is filled with the view colour. The product window is painted only when its
 * colour differs. X and y are scaled separately from layout units to pixels.
 */
private fun drawProductPreviewBackground(page: LayoutPreviewPage, viewSize: Size, canvas: Canvas, viewBgColor: Int, previewBgColor: Int) {
    val layoutSize = page.size
    val xScale: Float = viewSize.width.toFloat() / layoutSize.width
    val yScale: Float = viewSize.height.toFloat() / layoutSize.height
    canvas.drawColor(viewBgColor)
    if (viewBgColor == previewBgColor) {
        return
    }
    // The first page item must exist and be a LayoutPreviewPageSpan. Otherwise the index or the
    // cast throws, and createProductPreviewImage recycles the bitmap.
    val productWindow = page.items[0] as LayoutPreviewPageSpan
    val itemLeft = (productWindow.position.x * xScale).roundToInt()
    val itemTop = (productWindow.position.y * yScale).roundToInt()
    // Right and bottom are the rounded start plus the rounded size, so the rectangle's pixel width
    // equals the rounded scaled width.
    val itemRight = itemLeft + (productWindow.size.width * xScale).roundToInt()
    val itemBottom = itemTop + (productWindow.size.height * yScale).roundToInt()

    val paint = Paint().apply {
        color = previewBgColor
    }

    canvas.drawRect(Rect(itemLeft, itemTop, itemRight, itemBottom), paint)
}

@Suppress("LongParameterList")
fun drawLayoutTitle(layoutSize: LayoutSizeF, titleSpec: LayoutPreviewPageTitle, fontSpec: LayoutPreviewFontSpec,
                    fontConfig: LocalFontConfig, outputSize: Size, canvas: Canvas, textColor: Int, text: String?) {
    if (text.isNullOrEmpty()) {
        return
    }

    val areaOffset = getLayoutPreviewTitleOffset(layoutSize, titleSpec)
    // Use ANTI_ALIAS_FLAG to make text look more smooth
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    // The title's layout-unit offsets become pixel padding, using the horizontal scale for left
    // and right and the vertical scale for top and bottom.
    val viewPadding = Rect(
            (outputSize.width / layoutSize.width * areaOffset.left).roundToInt(),
            (outputSize.height / layoutSize.height * areaOffset.top).roundToInt(),
            (outputSize.width / layoutSize.width * areaOffset.right).roundToInt(),
            (outputSize.height / layoutSize.height * areaOffset.bottom).roundToInt()
    )

    // The font is scaled by the vertical factor only. A 12-unit font on a 150-unit-high layout
    // drawn 900 pixels high becomes 72 pixels.
    val scaledFontSize = outputSize.height / layoutSize.height * fontSpec.size

    paint.typeface = ResourceHelper.getFont(AppService.context, fontConfig.resourceName)
    paint.textSize = scaledFontSize
    paint.letterSpacing = fontSpec.letterSpacing
    paint.color = textColor

    // The text is laid out in the width left after the horizontal padding. Its line spacing is
    // fontSpec.lineSpacing times the scaled font size.
    val displayParams = TextViewParams(paint, getTextLayoutAlignment(titleSpec.align.gravity), scaledFontSize * fontSpec.lineSpacing, 0f, false, 0, 0, 0, false, null, outputSize.width - viewPadding.left - viewPadding.right)

    val staticLayout = getStaticLayout(text, displayParams)

    val positionleft: Float = viewPadding.left.toFloat()
    // Vertical placement uses only the vertical gravity bits. Example: height 900, top and bottom
    // padding 90 each, text 120 high; centred text starts at 90 + (900 - 180 - 120) / 2 = 390.
    val positionTop: Float = when (titleSpec.align.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
        Gravity.CENTER_VERTICAL -> viewPadding.top +
                (outputSize.height - viewPadding.top - viewPadding.bottom - staticLayout.height) / 2f

        Gravity.BOTTOM -> {
            (outputSize.height - viewPadding.bottom - staticLayout.height).toFloat()
        }
    else -> viewPadding.top.toFloat()
    }
    // The translation is undone by restore, so later drawing on the same canvas is not shifted.
    canvas.save()
    canvas.translate(positionleft, positionTop)
    staticLayout.draw(canvas)
    canvas.restore()
}

/**
 * Colours of a product drawn on [background]: a colour code ("#ffffff", white when null), a
 * frame ("wood-black", "wood-nature", drawn in the frame's colour) or a pattern ("pattern:…",
 * drawn from its image, so no background colour). Text and placeholder colours come from the
 * product's local background config when it has one for this background, else the text is black
 * on light backgrounds and white on dark ones. Borders are drawn in the text colour.
 */
fun getProductColorByBackground(variantSku: String, background: String?): ProductColor {
    // A null or blank code falls back to the default code. The trimmed code is also the key for
    // the config lookup below.
    val code = background?.trim().takeUnless { it.isNullOrEmpty() } ?: Constant.DEFAULT_BG_COLOR_CODE
    // Frame codes map to fixed frame colours. Any code that parseColorOrNull rejects, such as a
    // pattern, becomes transparent.
    val backgroundColor = when (code) {
        Constant.FRAME_COLOR_WOOD_BLACK -> Color.parseColor(Constant.WOOD_BLACK_FRAME_COLOR_CODE)
        Constant.FRAME_COLOR_WOOD_NATURE -> Color.parseColor(Constant.WOOD_NATURE_FRAME_COLOR_CODE)
        else -> parseColorOrNull(code) ?: Color.TRANSPARENT
    }
    val config = LocalProductConfigService.getBackgroundConfig(variantSku, code)
    val textColor = parseColorOrNull(config?.textCode) ?: getReadableTextColor(backgroundColor)
    val placeholderColor = parseColorOrNull(config?.placeholderCode) ?: textColor
    return ProductColor(
        backgroundColor = backgroundColor,
        textColor = textColor,
        placeholderColor = placeholderColor,
        borderColor = textColor
    )
}

/**
 * The extension and the top-level function would otherwise compile to the same static JVM method
 * taking two Strings, so this one gets its own JVM name.
 */
@JvmName("getProductColorByBackgroundOfSku")
fun String.getProductColorByBackground(background: String?): ProductColor =
    getProductColorByBackground(this, background)

/**
 * Black on light colours, white on dark ones; a see-through background (a pattern) counts as
 * light.
 */
private fun getReadableTextColor(backgroundColor: Int): Int {
    if (Color.alpha(backgroundColor) == 0) return Color.BLACK
    // Luminance runs from 0 to 1. Mid-grey #808080 has about 0.22, so it gets white text. Partly
    // transparent colours are judged on their colour alone.
    return if (ColorUtils.calculateLuminance(backgroundColor) > 0.5) Color.BLACK else Color.WHITE
}

private fun parseColorOrNull(code: String?): Int? {
    // Only "#"-prefixed codes are parsed. A malformed hex code makes parseColor throw
    // IllegalArgumentException, which becomes null, so callers fall back to their defaults.
    if (code.isNullOrEmpty() || !code.startsWith("#")) return null
    return try {
        Color.parseColor(code)
    } catch (e: IllegalArgumentException) {
        null
    }
}
