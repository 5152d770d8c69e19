/*
 * Renders a square preview image for a product and writes it as a PNG to the path given by its
 * thumb source. updatePreview keeps a pending-job count and one Mutex per product id, both guarded
 * by synchronizing on updatingProducts. Renders of the same product therefore run one at a time on
 * the IO dispatcher, while different products render in parallel. createThumb paints layers in a
 * fixed order: canvas background or pattern, layout rectangle with optional shadow, decorator
 * background, each cropped and rotated image span, border, decorator foreground, then the canvas
 * foreground. imageProvider and patternColorConfigService are lateinit and must be assigned before
 * any render starts.
 */
package com.dalsadex.service

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import androidx.lifecycle.MutableLiveData

import com.dalsadex.core.R
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import com.dalsadex.image.thumb.ProductThumbLayoutImageSource
import com.dalsadex.image.thumb.ProductThumbSource
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.LayoutSize
import com.dalsadex.util.LayoutSizeF
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper

import java.io.File
import java.io.FileOutputStream

import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProductPreviewService(context: Application) {

    companion object {
        private const val LOG_TAG = "ProductPreviewService"

        private const val LAYOUT_SHADOW_COLOR = "#909090"
        private const val LAYOUT_SHADOW_LAYER_SIZE_RATIO = 0.15f
    }

    /**
     * Square of the icon dimension with its origin at 0,0; every bitmap size, margin and scale
     * factor in this class is derived from it.
     */
    private val previewRect = context.resources.getDimensionPixelSize(R.dimen.product_item_icon_size)
        .let { iconSize -> Rect(0, 0, iconSize, iconSize) }

    /**
     * Posted both when a job is queued and when it finishes, so observers should re-read
     * isPreviewUpdating rather than interpret the value.
     */
    val updatingProductsLiveData = MutableLiveData<Long>() // last update timestamp

    /**
     * The product whose preview was saved last.
     */
    val updatePreviewLiveData = MutableLiveData<Product>()

    // Pending job count per product; a product is updating while it has an entry. It also guards
    // the render locks.
    private val updatingProducts = mutableMapOf<String, Int>()
    /**
     * One Mutex per product id, shared by every queued job for that id; it is created with the
     * first count and removed with the last, always under the updatingProducts lock.
     */
    private val previewMutexes = mutableMapOf<String, Mutex>()

    /**
     * Read only inside the background job, so it must be assigned before updatePreview is called.
     */
    lateinit var imageProvider: ProductImageProvider

    lateinit var patternColorConfigService: PatternColorConfigService

    /**
     * Reads under the same lock the jobs use, so the answer matches the pending count at that
     * moment.
     */
    fun isPreviewUpdating(productUniqueId: String): Boolean {
        synchronized(updatingProducts) {
            return productUniqueId in updatingProducts
        }
    }

    /**
     * The count increment and mutex lookup share one synchronized block, so a finishing job cannot
     * remove the mutex between them; two calls for the same id give a count of 2 and one shared
     * mutex, and the second render waits for the first.
     */
    fun updatePreview(product: Product) {
        val productUniqueId = product.uniqueId
        val mutex: Mutex
        synchronized(updatingProducts) {
            updatingProducts[productUniqueId] = (updatingProducts[productUniqueId] ?: 0) + 1
            mutex = previewMutexes.getOrPut(productUniqueId) { Mutex() }
            updatingProductsLiveData.postValue(System.currentTimeMillis())
        }

        // GlobalScope ties the job to no lifecycle, so it keeps running after the caller goes
        // away.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                mutex.withLock {
                    // return@launch leaves the job when no source exists, but the finally below
                    // still runs, so the pending count still drops.
                    val source = imageProvider.createProductThumbSource(product) ?: return@launch
                    val thumb = createThumb(source)
                    // Recycling in finally frees the rendered bitmap even when writing the file
                    // throws.
                    try {
                        saveThumb(source, thumb)
                    } finally {
                        thumb.recycle()
                    }
                    // Posted only after the file was written without an exception.
                    updatePreviewLiveData.postValue(product)
                }
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to update preview for $productUniqueId", e)
            } finally {
                // A missing entry counts as 1, so remaining becomes 0 and both maps are cleared;
                // with a count of 2 the entry drops to 1 and the shared mutex stays, while at 1
                // the next call creates a fresh mutex.
                synchronized(updatingProducts) {
                    val remaining = (updatingProducts[productUniqueId] ?: 1) - 1
                    if (remaining <= 0) {
                        previewMutexes.remove(productUniqueId)
                        updatingProducts.remove(productUniqueId)
                    } else {
                        updatingProducts[productUniqueId] = remaining
                    }
                    updatingProductsLiveData.postValue(System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * Overwrites any existing file at thumbFilePath; PNG is lossless, so the quality argument has
     * no effect.
     */
    private fun saveThumb(source: ProductThumbSource, bitmap: Bitmap) {
        FileOutputStream(File(source.thumbFilePath)).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        }
    }

    /**
     * Order matters because each step paints over the previous ones.
     */
    private fun createThumb(source: ProductThumbSource): Bitmap {
        val result = createThumbBackground(source)
        val canvas = Canvas(result)

        val layoutPreview = source.layoutPreview

        val layoutPreviewRect = getLayoutPreviewRect(layoutPreview, source.layoutOffset)

        createThumbLayoutBackground(canvas, source, layoutPreviewRect)

        source.decorator?.onDrawLayoutBackground(canvas, layoutPreviewRect)

        val images = source.layoutImages
        // Pairs layout items with images by index; an item with no image at its index is skipped
        // and extra images are ignored.
        for (index in layoutPreview.items.indices) {
            images.getOrNull(index)?.let { image ->
                createProductLayoutThumb(source, layoutPreviewRect, layoutPreview.items[index], image, canvas)
            }
        }

        createThumbLayoutForeground(canvas, source, layoutPreviewRect)

        source.decorator?.onDrawLayoutForeground(canvas, layoutPreviewRect)

        createThumbForeground(canvas, source)

        return result
    }

    /**
     * When the pattern URL resolves, the pattern fills the whole canvas and the background
     * drawable is skipped, even if loading failed and the canvas stays transparent.
     */
    private fun createThumbBackground(source: ProductThumbSource): Bitmap {
        val result = Bitmap.createBitmap(
            previewRect.width(),
            previewRect.height(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)

        val background = source.layoutBackgroundCode

        if (!background.isNullOrEmpty() && ProductEditHelper.isPatternBackground(background)) {
            val patternUrl = getPatternBackgroundUrl(source.sku, background)
            if (!patternUrl.isNullOrEmpty()) {
                try {
                    // The !! turns a null bitmap into an exception that the catch below logs.
                    val bmp = imageProvider.loadImageBitmap(patternUrl)!!
                    canvas.drawBitmap(
                        bmp,
                        null,
                        Rect(0, 0, result.width, result.height),
                        null
                    )
                } catch (e: Exception) {
                    Logger.error(LOG_TAG, "Failed to load print pattern $background", e)
                }
                return result
            }
        }

        // draw full canvas background
        source.backgroundDrawable?.let { drawable ->
            try {
                // Bounds are set only when empty, so bounds already on the drawable are kept; the
                // bounds set here stay on the drawable for later draws.
                if (drawable.bounds.isEmpty) {
                    drawable.setBounds(previewRect)
                }
                drawable.draw(canvas)
            } catch (e: Exception) {
                // throw away in case of errors
                Logger.error(LOG_TAG, "Failed to load preview background")
            }
        }

        return result
    }

    private fun createThumbLayoutBackground(
        canvas: Canvas,
        source: ProductThumbSource,
        layoutPreviewRect: LayoutPreviewRect,
    ) {
        // A var because a pattern that has no URL falls back to white below.
        var background = source.layoutBackgroundCode
        if (background.isNullOrEmpty()) {
            return
        }

        // A pattern code with no matching config is replaced by plain white, so the layout
        // rectangle is still drawn.
        if (ProductEditHelper.isPatternBackground(background)) {
            val patternUrl = getPatternBackgroundUrl(source.sku, background)
            if (!patternUrl.isNullOrEmpty()) {
                // Skipping the rectangle lets the full-canvas pattern show through the layout
                // area.
                return // pattern backgrounds are drawn on thumb background
            }

            // set default background for pattern which was not loaded
            background = "#ffffff"
        }

        Paint(Paint.ANTI_ALIAS_FLAG).run {
            // An unparseable color code falls back to white instead of failing the render.
            color = try {
                Color.parseColor(background)
            } catch (e: Exception) {
                Color.parseColor("#ffffff")
            }
            style = Paint.Style.FILL
            if (source.isDrawLayoutShadow) {
                // Blur is the average of the output width and height times 0.15, at least 3 px; a
                // 100x80 rect gives 13.5 px blur and a 5.67 px offset right and down.
                val shadowLayerSize = ((
                        layoutPreviewRect.outputRect.width() +
                                layoutPreviewRect.outputRect.height()
                        ) / 2f * LAYOUT_SHADOW_LAYER_SIZE_RATIO).coerceAtLeast(3f)
                val shadowLayerOffset = shadowLayerSize * 0.42f

                setShadowLayer(
                    shadowLayerSize,
                    shadowLayerOffset,
                    shadowLayerOffset,
                    Color.parseColor(LAYOUT_SHADOW_COLOR)
                )
            }
            canvas.drawRect(layoutPreviewRect.outputRect, this)
        }
    }

    private fun createThumbLayoutForeground(
        canvas: Canvas,
        source: ProductThumbSource,
        layoutPreviewRect: LayoutPreviewRect,
    ) {
        val borderColor = source.borderColor
        val borderSize = source.borderSize

        // The border is drawn only when both a color and a size are present.
        if (borderColor.isNullOrEmpty() || borderSize == null) {
            return
        }

        // Measured in layout units, since size is the layout page size, not pixels.
        val minSize = layoutPreviewRect.size.width.coerceAtMost(layoutPreviewRect.size.height)

        Paint().run {
            color = try {
                Color.parseColor(borderColor)
            } catch (e: Exception) {
                Color.parseColor("#ffffff")
            }
            style = Paint.Style.STROKE
            // Converts the border from layout units to pixels, at least 2 px; a border of 10 on a
            // 200x300 layout drawn 100 px wide gives 10/200*100 = 5 px, centered on the rect edge.
            strokeWidth = (borderSize.toFloat() / minSize * layoutPreviewRect.outputRect.width()).coerceAtLeast(2f)
            canvas.drawRect(layoutPreviewRect.outputRect, this)
        }
    }

    /**
     * Drawn last, over every other layer, and sized to the whole canvas when it has no bounds.
     */
    private fun createThumbForeground(canvas: Canvas, source: ProductThumbSource) {
        // draw full canvas foreground
        source.foregroundDrawable?.let { drawable ->
            if (drawable.bounds.isEmpty) {
                drawable.setBounds(previewRect)
            }
            drawable.draw(canvas)
        }
    }

    /**
     * Places the span by adding its position scaled by sizeRatio to the pixel margin; margin left
     * 10, x 50 and ratio 0.5 give left 35, and width 100 gives right 85.
     */
    private fun createProductLayoutThumb(
        source: ProductThumbSource,
        dstCanvasRect: LayoutPreviewRect,
        dstImageSpan: LayoutPreviewPageSpan,
        srcImageSource: ProductThumbLayoutImageSource,
        dstCanvas: Canvas
    ) {
        val productBitmap = createProductLayoutPreviewBitmap(source, srcImageSource, dstCanvasRect, dstImageSpan)
            ?: return

        try {
            val srcRect = Rect(0, 0, productBitmap.width, productBitmap.height)
            val dstRect = Rect()

            dstRect.left = dstCanvasRect.offset.left + (dstImageSpan.position.x * dstCanvasRect.sizeRatio.width).roundToInt()
            dstRect.top = dstCanvasRect.offset.top + (dstImageSpan.position.y * dstCanvasRect.sizeRatio.height).roundToInt()
            dstRect.right = dstRect.left + (dstImageSpan.size.width * dstCanvasRect.sizeRatio.width).roundToInt()
            dstRect.bottom = dstRect.top + (dstImageSpan.size.height * dstCanvasRect.sizeRatio.height).roundToInt()

            dstCanvas.drawBitmap(productBitmap, srcRect, dstRect, null)
        } finally {
            // The span bitmap is only an intermediate; the target canvas keeps the drawn pixels
            // after it is recycled.
            productBitmap.recycle()
        }
    }

    /**
     * An edited file path takes precedence over the original source; existence is not checked
     * here, but the caller checks it.
     */
    private fun getProductImageFile(source: ProductThumbLayoutImageSource): File? {
        if (!source.modifiedFilePath.isNullOrEmpty()) {
            return File(source.modifiedFilePath!!)
        }

        // return original image
        source.source?.run {
            try {
                // A load failure is logged and falls through to the null return.
                return imageProvider.loadImageFile(this)
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to load image from source ${source.source}", e)
            }
        }

        return null
    }

    /**
     * Decoding at a sample size chosen for the preview dimensions keeps memory small; the exact
     * span size is reached later by scaling.
     */
    private fun getProductImageBitmap(file: File): Bitmap? {
        val imageBounds = ImageUtil.getImageBounds(file.path)
        val imageSampleSize =
            ImageUtil.calculateInSampleSize(imageBounds.outWidth, imageBounds.outHeight, previewRect.width(), previewRect.height(), true)
        val imgBitmap = ImageUtil.decodeScaledBitmapFromFile(file.path, imageSampleSize)

        return imgBitmap
    }

    private fun createProductLayoutPreviewBitmap(
        source: ProductThumbSource,
        srcImageSource: ProductThumbLayoutImageSource,
        dstCanvasRect: LayoutPreviewRect,
        dstImageSpan: LayoutPreviewPageSpan,
    ): Bitmap? {
        val productImageFile = getProductImageFile(srcImageSource)
        if (productImageFile == null || !productImageFile.exists()) {
            // A missing image is logged only for non-project products; both cases return null and
            // the span stays empty.
            if (!source.isProject) {
                Logger.warn(LOG_TAG, "Product image file not available for ${srcImageSource.source}")
            }
            return null
        }

        val imgBitmap = getProductImageBitmap(productImageFile)
        if (imgBitmap == null) {
            Logger.warn(LOG_TAG, "Product bitmap not available for ${srcImageSource.source}")
            return null
        }

        try {
            // Rotation is read from the file metadata, not the decoded pixels.
            val imageRotation = ImageUtil.getImageRotation(productImageFile.path)
            // With layout-related orientation, the rotation may be changed so the image's
            // orientation matches the layout's.
            val layoutRotation = if (source.isLayoutRelatedOrientation) {
                getImageLayoutRotation(
                    imgBitmap,
                    imageRotation,
                    source.isLayoutRelatedContrariwiseRotation,
                    dstCanvasRect.size
                )
            } else {
                imageRotation
            }

            val productBitmap = createProductLayoutPreviewBitmap(
                imgBitmap,
                layoutRotation,
                dstCanvasRect,
                dstImageSpan
            )

            return productBitmap
        } finally {
            // The decoded full image is recycled once the cropped copy exists; the caller owns and
            // recycles the returned bitmap.
            imgBitmap.recycle()
        }
    }

    /**
     * Center-crops the image to cover the span, then draws it rotated into a bitmap exactly the
     * span's pixel size.
     */
    private fun createProductLayoutPreviewBitmap(
        imgBitmap: Bitmap,
        layoutRotation: Int,
        dstCanvasRect: LayoutPreviewRect,
        dstImageSpan: LayoutPreviewPageSpan
    ): Bitmap {
        var imgWidth = imgBitmap.width
        var imgHeight = imgBitmap.height

        // crop image for required span
        val contrariwise = layoutRotation == 90 || layoutRotation == 270
        // For 90 and 270 the displayed width and height are swapped, so the crop is computed in
        // displayed orientation.
        if (contrariwise) {
            imgWidth = imgBitmap.height
            imgHeight = imgBitmap.width
        }

        val spanSize = LayoutSize(
            (dstImageSpan.size.width * dstCanvasRect.sizeRatio.width).roundToInt(),
            (dstImageSpan.size.height * dstCanvasRect.sizeRatio.height).roundToInt()
        )

        // Cover scaling: image 400x300 into a 100x100 span gives 0.25, so 100x75, which is too
        // short; rescaling by 100/300 gives 133x100.
        var spanScale = spanSize.width.toFloat() / imgWidth
        var scaledImgWidth = (imgWidth * spanScale).roundToInt()
        var scaledImgHeight = (imgHeight * spanScale).roundToInt()
        if (scaledImgHeight < spanSize.height) {
            spanScale = spanSize.height.toFloat() / imgHeight
            scaledImgWidth = (imgWidth * spanScale).roundToInt()
            scaledImgHeight = (imgHeight * spanScale).roundToInt()
        }

        // Overflow is converted back to source pixels and split evenly; for the 133x100 case,
        // (133-100)/0.333 is about 99, so about 50 px is cut from each side, leaving a 300x300
        // source region.
        val scaledXDiff = ((scaledImgWidth - spanSize.width) / spanScale)
        val scaledXOffset = (scaledXDiff / 2f).roundToInt()
        val scaledYDiff = ((scaledImgHeight - spanSize.height) / spanScale)
        val scaledYOffset = (scaledYDiff / 2f).roundToInt()

        val result = Bitmap.createBitmap(
            spanSize.width,
            (dstImageSpan.size.height * dstCanvasRect.sizeRatio.height).roundToInt(),
            imgBitmap.config ?: Bitmap.Config.ARGB_8888
        )

        val srcRect = Rect(0, 0, imgBitmap.width, imgBitmap.height)
        if (contrariwise) {
            // The offsets were computed along displayed axes, so they are swapped when applied to
            // the unrotated bitmap.
            srcRect.inset(scaledYOffset, scaledXOffset)
        } else {
            srcRect.inset(scaledXOffset, scaledYOffset)
        }

        val dstRect: Rect
        val canvas = Canvas(result)

        // Rotating about the origin moves drawing off the bitmap, so dstRect is placed in negative
        // coordinates; at 90 degrees, Rect(0,-w,h,0) maps back onto 0..w by 0..h.
        when (layoutRotation) {
            90 -> {
                canvas.rotate(90f, 0f, 0f)
                dstRect = Rect(0, -spanSize.width, spanSize.height, 0)
            }

            180 -> {
                canvas.rotate(180f, 0f, 0f)
                dstRect = Rect(-spanSize.width, -spanSize.height, 0, 0)
            }

            270 -> {
                canvas.rotate(270f, 0f, 0f)
                dstRect = Rect(-spanSize.height, 0, 0, spanSize.width)
            }

            else -> {
                dstRect = Rect(0, 0, result.width, result.height)
            }
        }

        canvas.drawBitmap(imgBitmap, srcRect, dstRect, null)

        return result
    }

    /**
     * Starting from the metadata rotation, it adds or subtracts 90 when the layout is landscape
     * and the image portrait, or the reverse, with the flag choosing the direction; square layouts
     * keep the metadata rotation. For example, a 300x400 image with rotation 0 and the flag false,
     * in a landscape layout, gets -90, which becomes 270.
     */
    private fun getImageLayoutRotation(
        imgBitmap: Bitmap,
        imageRotation: Int,
        isLayoutRelatedContrariwiseRotation: Boolean,
        layoutSize: LayoutSizeF
    ): Int {
        var imageWidth = imgBitmap.width
        var imageHeight = imgBitmap.height
        var rotation = imageRotation
        if (rotation == 90 || rotation == 270) {
            imageWidth = imgBitmap.height
            imageHeight = imgBitmap.width
        }
        if (layoutSize.width > layoutSize.height) {
            // layout in landscape orientation
            if (imageWidth < imageHeight) {
                // image in portrait - rotate
                rotation += if (isLayoutRelatedContrariwiseRotation) 90 else -90
            }
        } else if (layoutSize.width < layoutSize.height) {
            // layout in portrait orientation
            if (imageWidth > imageHeight) {
                // image in landscape - rotate
                rotation += if (rotation == 0) {
                    // Only in the portrait case, the direction is reversed when the metadata
                    // rotation is nonzero.
                    if (isLayoutRelatedContrariwiseRotation) -90 else 90
                } else {
                    if (isLayoutRelatedContrariwiseRotation) 90 else -90
                }
            }
        }

        // A single wrap brings a result within one turn of the range back into 0..359.
        if (rotation >= 360) {
            rotation -= 360
        } else if (rotation < 0) {
            rotation += 360
        }

        return rotation
    }

    /**
     * The output rect is the preview minus the margins; sizeRatio gives pixels per layout unit on
     * each axis.
     */
    private fun getLayoutPreviewRect(layoutPreview: LayoutPreviewPage, layoutOffset: RectF): LayoutPreviewRect {
        val offset = getLayoutPreviewOffset(layoutPreview, layoutOffset)
        val rect = Rect(offset.left, offset.top, previewRect.width() - offset.right, previewRect.height() - offset.bottom)
        val sizeRatio = LayoutSizeF(
            rect.width() / layoutPreview.size.width,
            rect.height() / layoutPreview.size.height
        )
        return LayoutPreviewRect(layoutPreview.size, sizeRatio, rect, offset)
    }

    /**
     * Fits the layout's aspect ratio into the area left after the fractional margins and centers
     * it, returning the pixel margins on each side; on a 100x100 canvas with 0.1 margins and a
     * 200x100 layout, it returns 10, 30, 10, 30.
     */
    private fun getLayoutPreviewOffset(layoutPreview: LayoutPreviewPage, layoutOffset: RectF): Rect {
        val canvasWidth = previewRect.width()
        val canvasHeight = previewRect.height()

        val leftOffset = (layoutOffset.left * canvasWidth).roundToInt()
        val topOffset = (layoutOffset.top * canvasHeight).roundToInt()
        val availableWidth = canvasWidth - leftOffset - (layoutOffset.right * canvasWidth).roundToInt()
        val availableHeight = canvasHeight - topOffset - (layoutOffset.bottom * canvasHeight).roundToInt()

        val layoutRatio = layoutPreview.size.height / layoutPreview.size.width
        var layoutWidth = availableWidth
        var layoutHeight = (layoutWidth * layoutRatio).roundToInt()
        if (layoutHeight > availableHeight) {
            layoutWidth = (availableHeight / layoutRatio).roundToInt()
            layoutHeight = availableHeight
        }

        // Integer division puts any odd leftover pixel on the right or bottom margin.
        val leftOffsetActual = leftOffset + (availableWidth - layoutWidth) / 2
        val topOffsetActual = topOffset + (availableHeight - layoutHeight) / 2

        val result = Rect(
            leftOffsetActual,
            topOffsetActual,
            canvasWidth - leftOffsetActual - layoutWidth,
            canvasHeight - topOffsetActual - layoutHeight
        )

        return result
    }

    /**
     * Returns the first config whose code matches and whose type is "pattern"; null makes both
     * callers treat the code as a non-pattern background.
     */
    private fun getPatternBackgroundUrl(sku: ProductSku, background: String): String? {
        return patternColorConfigService.getConfigsBySku(sku).firstOrNull {
            it.getCode() == background && it.type == "pattern"
        }?.thumbUrl
    }

    /**
     * size is in layout units, sizeRatio in pixels per unit, outputRect is the drawn area in
     * pixels and offset holds the four pixel margins around it.
     */
    class LayoutPreviewRect(
        val size: LayoutSizeF,
        val sizeRatio: LayoutSizeF,
        val outputRect: Rect,
        val offset: Rect
    )
}
