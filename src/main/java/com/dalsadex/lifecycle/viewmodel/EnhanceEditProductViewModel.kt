/*
 * Crops each product photo around the faces it contains before the normal edit flow continues.
 * When edit info is ready, onProductEditInfoReady may start autoCropItems, which runs on an IO
 * coroutine and passes each uncropped item to autoCropItem. That method detects faces and decodes
 * a larger bitmap if needed. createAutoCroppedBitmap then sizes the crop and finds the
 * face-and-body area, and createProductLayoutBitmap draws that region upright into a new bitmap,
 * which is saved and set as the item's edit photo. Progress goes to autoCropItemsLiveData, and a
 * saved-state flag stops a finished run from repeating before the parent's onProductEditInfoReady
 * resumes.
 */
package com.dalsadex.lifecycle.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Size

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.image.FaceDetectProvider
import com.dalsadex.image.FaceDetectResult
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.FileUtils
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper

import java.io.File
import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The SavedStateHandle keeps the auto-cropped flag across process recreation; the face detector is
 * injected in init and closed in onCleared.
 */
open class EnhanceEditProductViewModel(protected val savedState: SavedStateHandle) :
    EditProductViewModel() {

    companion object {
        private const val LOG_TAG = "EnhanceProduct"
        /**
         * Key of the Boolean set to true once every pending item has been processed;
         * onProductEditInfoReady skips auto-crop while it is true.
         */
        private const val SAVED_STATE_AUTO_CROPPED = "AutoCropped"

        // Maximum bitmap side used for auto-crop processing
        private const val MAX_BITMAP_SIZE = 4096

        /**
         * Multiples of each face's height: 2.0 extends the body area below the face, 0.15 adds
         * headroom above it and 0.08 adds margin below it. For a face 100 px high these give 200,
         * 15 and 8 px.
         */
        private const val BODY_TO_FACE_RATIO = 2.0f
        private const val FACES_TOP_OFFSET_RATIO = 0.15f
        private const val FACES_BOTTOM_OFFSET_RATIO = 0.08f

        // Minimal duration of auto-crop progress
        private const val AUTO_CROP_MIN_TIME = 3_000L
    }

    @Inject
    lateinit var faceDetector: FaceDetectProvider

    /**
     * Holds LOAD results with progress from 0 to 1 while cropping, then a finish result with 1.0;
     * a LOAD value also blocks a second run.
     */
    val autoCropItemsLiveData = InstantLiveData<LoaderLiveDataResult<Float>>()

    private val runAutoCrop = true

    init {
        App.inject(this)
    }

    /**
     * Hook for subclasses to turn auto-crop off; here it returns the fixed true value.
     */
    protected open fun isRunAutoCrop() = runAutoCrop

    /**
     * Returns true only when a crop run has been launched; false means one is already loading or
     * every item already has an edit or modified path.
     */
    fun autoCropItems(): Boolean {
        if (autoCropItemsLiveData.value?.state == LiveDataState.LOAD) {
            return false    // Already auto-cropping
        }

        // ifEmpty is inline, so the return inside it leaves autoCropItems itself.
        val items = productEditInfo.items.filter {
            !isProductItemCropped(it)
        }.ifEmpty {
            return false    // All photos are already processed
        }

        // Set before launching so an immediate second call sees LOAD and returns false.
        autoCropItemsLiveData.value = LoaderLiveDataResult.createLoadInstance(data = 0.0f)

        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()

            // Items are cropped one after another; autoCropItem logs and swallows its own
            // failures, so one bad photo does not stop the rest. With 4 items, progress goes 0.25,
            // 0.5, 0.75, 1.0.
            items.forEachIndexed { index, item ->
                autoCropItem(config.variantConfig, item)

                // Display auto-crop progress
                val progress = (index + 1.0f) / items.size
                autoCropItemsLiveData.postValue(
                    LoaderLiveDataResult.createLoadInstance(data = progress)
                )

                // Throws once viewModelScope is cancelled, ending the run before the next item, so
                // the saved flag is not set and the parent flow is not resumed.
                ensureActive()
            }
            savedState[SAVED_STATE_AUTO_CROPPED] = true

            // Notify about changed items on the main thread
            handler.post { onProductEditItemsChanged() }

            val processingTime = System.currentTimeMillis() - startTime
            AnalyticsEventHelper.onAutoCropPhotos(
                config.trackingConfig,
                items.size,
                processingTime
            )

            // Force minimal progress duration
            delay((AUTO_CROP_MIN_TIME - processingTime).coerceAtLeast(0L))
            // With 1,200 ms of processing, the delay above is 1,800 ms, so the loader stays at
            // least 3 s; at 5,000 ms it is 0. super.onProductEditInfoReady is then called
            // directly, so the auto-crop check in the override is not entered again.
            autoCropItemsLiveData.postValue(
                LoaderLiveDataResult.createFinishInstance(data = 1.0f)
            )

            // Continue with the default flow once auto-crop is finished
            super.onProductEditInfoReady()
        }

        return true
    }

    override fun onCleared() {
        super.onCleared()
        faceDetector.close()
    }

    /**
     * The conditions short-circuit in order, so autoCropItems runs only when smart crop is enabled
     * remotely, the edit info is external, the subclass allows it and no run has completed. If it
     * returns false, the default flow runs at once.
     */
    override fun onProductEditInfoReady() {
        if (RemoteConfigService.isSmartCropActive() && isExternalEditInfo &&
            isRunAutoCrop() &&
            savedState.get<Boolean>(SAVED_STATE_AUTO_CROPPED) != true &&
            autoCropItems()
        ) {
            // Auto-cropping is started
            return
        }

        super.onProductEditInfoReady()
    }

    /**
     * @return height rate of the product photo layout for the item
     */
    private fun getItemLayoutHeightRatio(item: ProductEditItem, isLandscape: Boolean): Float {
        val productPhotoSize = ProductHelper.getProductPhotoSize(item.variantSku)
        return productPhotoSize.getHeightRate(isLandscape)
    }

    /**
     * An item counts as processed once it has a modified or an edit path; an item with only an
     * original path still needs cropping.
     */
    private fun isProductItemCropped(item: ProductEditItem): Boolean {
        if (item.modifiedPath.isNullOrEmpty() && item.editPath.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * Replaces the item's edit photo with a face-centred crop. It returns without change when
     * there is no original path, no face is found or the larger decode fails, and it logs any
     * exception instead of rethrowing it. Bitmaps held in the three locals are recycled in
     * finally.
     */
    @Throws
    internal fun autoCropItem(config: ProductVariantConfig, item: ProductEditItem) {
        if (isProductItemCropped(item)) {
            return   // Already processed
        }

        val itemPath = item.originalPath ?: return

        var faceDetectResult: FaceDetectResult? = null
        var optimizedFaceDetectResult: FaceDetectResult? = null
        var bitmap: Bitmap? = null

        try {
            // Start face detection
            faceDetectResult = faceDetector.detectFaces(
                FileUtils.unwrapFromUri(itemPath)
            )
            if (faceDetectResult.faces.isEmpty()) {
                return
            }

            // Create reduced copy of bitmap but not lower than required
            val maxWidth = config.imagesOptimalResolutionPx.coerceAtMost(MAX_BITMAP_SIZE)
            // The side cap turns an optimal resolution of 6,000 px into 4,096. The result keeps
            // the detection faces, and the ratio passed below converts them into the decoded
            // bitmap's pixels: detection at scale 8 and a decode at sample size 2 give 4.
            optimizedFaceDetectResult = loadOptimizedImage(itemPath, faceDetectResult, maxWidth)
                ?: return

            // Create cropped photo
            bitmap = createAutoCroppedBitmap(
                config, item, optimizedFaceDetectResult,
                faceDetectResult.scale.toFloat() / optimizedFaceDetectResult.scale.toFloat()
            )

            val newPhotoFile = saveAutoCroppedBitmap(bitmap)

            // Apply auto-cropped file
            if (isProductItemCropped(item)) {
                // The item is checked again after the slow work; if it now has an edit or modified
                // path, the new file is discarded rather than applied.
                newPhotoFile.delete()   // Already processed
            } else {
                ProductEditHelper.modifyItemEditPhoto(item, newPhotoFile)
            }
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to auto-crop item[${item.editId}]", e)
        } finally {
            faceDetectResult?.bitmap?.recycle()
            optimizedFaceDetectResult?.bitmap?.recycle()
            bitmap?.recycle()
        }
    }

    /**
     * Computes the output size from the full-resolution photo and the face area from detection
     * coordinates. It then scales the area's top, bottom and centre by optimizationRatio into the
     * passed bitmap's pixels before cutting.
     */
    @Throws
    private fun createAutoCroppedBitmap(
        config: ProductVariantConfig,
        item: ProductEditItem,
        faceDetectResult: FaceDetectResult,
        optimizationRatio: Float
    ): Bitmap {
        // Original photo size with applied rotation
        val originalSize = if (faceDetectResult.originalRotation == 90 ||
            faceDetectResult.originalRotation == 270
        ) {
            // For 90 or 270 degrees, width and height are swapped to match the photo as displayed;
            // landscape then means width greater than height.
            Size(faceDetectResult.originalHeight, faceDetectResult.originalWidth)
        } else {
            Size(faceDetectResult.originalWidth, faceDetectResult.originalHeight)
        }
        // Calculate view layout height ratio
        val layoutHeightRatio = getItemLayoutHeightRatio(item, originalSize.width > originalSize.height)

        // Crop size should be very close to layout view bounds
        var cropWidth = config.imagesOptimalResolutionPx.coerceAtMost(originalSize.width)
        // Width is the optimal resolution but no wider than the photo, and height follows the
        // layout ratio. Optimal 2,000 on a 3,000x4,000 photo with ratio 1.5 gives 2,000x3,000.
        var cropHeight = (cropWidth * layoutHeightRatio).roundToInt()

        if (cropHeight > originalSize.height) {
            // Fix layout ratio
            cropHeight = originalSize.height
            // With ratio 2.5 the same photo would need 5,000 px of height, so height becomes 4,000
            // and width 1,600, keeping the ratio.
            cropWidth = (cropHeight / layoutHeightRatio).roundToInt()
        }

        // Find face bounds with auto crop settings (area around head, body, etc)
        val faceRect = Rect(
            originalSize.width, originalSize.height,
            0, 0
        )
        // faceRect starts inverted, with left and top at the full photo size and right and bottom
        // at 0. The first face therefore replaces every edge, and later faces only widen the
        // union. topRect copies that start, and only its bottom grows in the loop.
        val topRect = Rect(faceRect)
        faceDetectResult.faces.forEach {
            // This is proportion of face height, not the original image height
            val topCrop = (it.height() * FACES_TOP_OFFSET_RATIO).roundToInt()
            val bottomCrop = (it.height() * FACES_BOTTOM_OFFSET_RATIO).roundToInt()
            val bodyCrop = (it.height() * BODY_TO_FACE_RATIO).roundToInt()

            faceRect.left = faceRect.left.coerceAtMost(it.left)
            faceRect.top = faceRect.top.coerceAtMost(it.top - topCrop)
            faceRect.right = faceRect.right.coerceAtLeast(it.right)
            faceRect.bottom = faceRect.bottom.coerceAtLeast(it.bottom + bottomCrop)

            topRect.bottom = topRect.bottom.coerceAtLeast(it.bottom + bodyCrop)
        }
        // Keep face crop X position central
        topRect.left = faceRect.left
        // topRect now spans the faces horizontally and runs from the headroom line down to the
        // lowest body bottom. With the face above, centre Y is 185 + 315 / 2 = 342.5 before the
        // ratio.
        topRect.top = faceRect.top
        topRect.right = faceRect.right

        // Restore original center point from optimized face bounds
        val topOriginal = (faceRect.top * optimizationRatio).roundToInt()
        // The face top and bottom with their margins; createProductLayoutBitmap tries to keep both
        // inside the crop.
        val bottomOriginal = (faceRect.bottom * optimizationRatio).roundToInt()
        val centerFaceXOriginal = ((topRect.left + topRect.width() * 0.5f) * optimizationRatio).roundToInt()
        val centerFaceYOriginal = ((topRect.top + topRect.height() * 0.5f) * optimizationRatio).roundToInt()

        // Cut original photo to layout with face in the center
        return createProductLayoutBitmap(
            faceDetectResult.bitmap,
            faceDetectResult.originalRotation,
            Size(cropWidth, cropHeight),
            topOriginal, bottomOriginal, centerFaceXOriginal, centerFaceYOriginal
        )
    }

    /**
     * use closes the stream even when compress throws, and the exception then reaches
     * autoCropItem's handler.
     */
    private fun saveAutoCroppedBitmap(bitmap: Bitmap): File {
        val newImageFile = ImageUtil.getNewImageFile("auto_crop_")
        newImageFile.outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, Constant.SAVE_IMAGE_QUALITY, it)
        }
        return newImageFile
    }

    private fun loadOptimizedImage(
        itemPath: String,
        originalResult: FaceDetectResult,
        maxWidth: Int
    ): FaceDetectResult? {
        // Check if we can get better performance with reduced image optimization
        val inSampleSize = ImageUtil.calculateInSampleSize(
            originalResult.originalWidth, originalResult.originalHeight,
            maxWidth, maxWidth, true
        )
        // The sample size fits the photo within maxWidth on both sides. A detection scale no
        // larger than that is already detailed enough, so the detection result is reused and the
        // ratio becomes 1.
        if (originalResult.scale <= inSampleSize) {
            return originalResult    // Continue processing with original image
        }

        // Destroy original bitmap, save memory
        originalResult.bitmap.recycle()

        // Create large optimized bitmap
        val bitmap = ImageUtil.decodeScaledBitmapFromFile(itemPath, inSampleSize) ?: return null

        // Faces stay in detection coordinates while scale records the new sample size, which
        // autoCropItem divides by to build the ratio.
        return FaceDetectResult(
            originalResult.originalWidth,
            originalResult.originalHeight,
            originalResult.originalRotation,
            bitmap,
            inSampleSize,
            originalResult.faces
        )
    }

    /**
     * Create photo of canvas size cut from the original bitmap around the passed center point,
     * taking the photo rotation into account
     */
    private fun createProductLayoutBitmap(
        originalBitmap: Bitmap,
        rotation: Int,
        canvasSize: Size,
        topCrop: Int,
        bottomCrop: Int,
        centerXCrop: Int,
        centerYCrop: Int
    ): Bitmap {
        val originalWidth = if (rotation == 90 || rotation == 270) {
            originalBitmap.height
        } else {
            originalBitmap.width
        }
        val originalHeight = if (rotation == 90 || rotation == 270) {
            originalBitmap.width
        } else {
            originalBitmap.height
        }

        // scale maps source pixels to canvas pixels; the width is fitted first.
        var scale = canvasSize.width.toFloat() / originalWidth.toFloat()

        // Check if destination bounds are higher than the original
        var cropWidth = (originalWidth * scale).roundToInt()
        // cropWidth and cropHeight are the whole source at this scale, not the crop.
        var cropHeight = (originalHeight * scale).roundToInt()

        // Fitting the height instead makes the scaled source cover the canvas in both directions,
        // so no output edge is left empty.
        if (cropHeight < canvasSize.height) {
            // This means original photo is too slim (height of crop canvas is bigger)
            // Should use crop view height for scale bounds instead
            scale = canvasSize.height.toFloat() / originalHeight.toFloat()
            cropWidth = (originalWidth * scale).roundToInt()
            cropHeight = (originalHeight * scale).roundToInt()
        }

        // The excess of the scaled source over the canvas, in source pixels, is the total to trim
        // on each axis. A 1,000x2,000 source in a 500x500 canvas gives scale 0.5, a scaled size of
        // 500x1,000, and offsets of 0 and 1,000.
        val leftOffset = ((cropWidth - canvasSize.width) / scale).roundToInt()
        val topOffset = ((cropHeight - canvasSize.height) / scale).roundToInt()

        // The left edge that centres the faces, clamped at 0 and pulled back so the window ends at
        // the scaled source's right edge.
        var cropStartX = (centerXCrop * scale - canvasSize.width / 2.0f).roundToInt().coerceAtLeast(0)
        if (cropStartX > 0 && cropStartX + canvasSize.width > cropWidth) {
            cropStartX = cropWidth - canvasSize.width   // Fit cropped rect into photo bounds
        }

        val topCropScale = (topCrop * scale).roundToInt().coerceAtLeast(0)
        val bottomCropScale = (bottomCrop * scale).roundToInt().coerceAtMost(cropHeight)

        // Centred on the face-and-body centre but never lower than the face top with headroom, so
        // the head stays in; it is then kept above the bottom edge. A negative start is clamped to
        // 0 below.
        var cropStartY = (centerYCrop * scale - canvasSize.height / 2.0f).roundToInt().coerceAtMost(topCropScale)
        if (cropStartY > 0 && cropStartY + canvasSize.height > cropHeight) {
            cropStartY = cropHeight - canvasSize.height // Fit cropped rect into photo bounds
        }
        // If the bottom face margin still falls below the window, the window moves down by half of
        // the amount the face area exceeds the canvas height.
        if (cropStartY + canvasSize.height < bottomCropScale) {
            // Shift crop rect down to center the face area
            cropStartY += ((bottomCropScale - topCropScale - canvasSize.height) / 2).coerceAtLeast(0)
        }
        cropStartX = (cropStartX / scale).roundToInt()
        cropStartY = (cropStartY / scale).roundToInt().coerceAtLeast(0)

        // The trim left for the right and bottom sides is the total offset minus the start. In the
        // 1,000x2,000 example, cropStartY 300 gives cropEndY 700 and a source rect 1,000 high,
        // which is 500 / 0.5.
        val cropEndX = leftOffset - cropStartX
        val cropEndY = topOffset - cropStartY

        val bitmap = Bitmap.createBitmap(
            canvasSize.width, canvasSize.height, originalBitmap.config
        )
        val canvas = Canvas(bitmap)
        canvas.save()

        val srcRect: Rect
        val dstRect: Rect

        // For rotated photos, each display-space trim is applied to the raw edge it corresponds
        // to. The canvas is rotated about its origin, and dstRect is given in rotated coordinates
        // so it lands on (0,0)-(width,height). At 90 degrees the display top is the raw left edge,
        // so cropStartY trims the left and cropStartX trims the bottom.
        when (rotation) {
            90 -> {
                // Rotate by 90 degrees
                canvas.rotate(90.0f, 0.0f, 0.0f)

                srcRect = Rect(
                    cropStartY, cropEndX,
                    originalBitmap.width - cropEndY, originalBitmap.height - cropStartX
                )
                dstRect = Rect(
                    0, -canvasSize.width,
                    canvasSize.height, 0
                )
            }
            180 -> {
                // Photo is upside down
                canvas.rotate(180.0f, 0.0f, 0.0f)

                srcRect = Rect(
                    cropEndX, cropEndY,
                    originalBitmap.width - cropStartX, originalBitmap.height - cropStartY
                )
                dstRect = Rect(
                    -canvasSize.width, -canvasSize.height,
                    0, 0
                )
            }
            270 -> {
                // Rotate by 270 degrees
                canvas.rotate(270.0f, 0.0f, 0.0f)

                srcRect = Rect(
                    cropEndY, cropStartX,
                    originalBitmap.width - cropStartY, originalBitmap.height - cropEndX
                )
                dstRect = Rect(
                    -canvasSize.height, 0,
                    0, canvasSize.width
                )
            }
            else -> {
                // Without rotation the trims apply directly, giving a source rect of the canvas
                // size divided by scale.
                srcRect = Rect(
                    cropStartX, cropStartY,
                    originalBitmap.width - cropEndX, originalBitmap.height - cropEndY
                )
                dstRect = Rect(
                    0, 0,
                    canvasSize.width, canvasSize.height
                )
            }
        }

        // Drawing scales the source rect into dstRect, and the canvas rotation turns the photo
        // upright.
        canvas.drawBitmap(
            originalBitmap,
            srcRect, dstRect,
            null
        )

        return bitmap
    }
}
