/*
 * Loads an image file into a downsampled preview bitmap on an IO coroutine and publishes it
 * through imageLiveData. Saving then crops, scales and rotates a bitmap into a JPEG file and
 * reports progress through saveLiveData. saveImage needs a finished load first, because it reads
 * the preview from imageLiveData and does nothing without it. If the preview was subsampled,
 * saving first tries to decode the file again at up to the optimal resolution. The bitmaps are
 * shared between these paths, so onPause, loadImage, onCleared and the private save each recycle
 * them under their own conditions.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.ui.R
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.Logger
import com.dalsadex.util.getStoragePermission
import com.vmadalin.easypermissions.EasyPermissions

import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PhotoCropViewModel : ViewModel() {

    companion object {
        /**
         * Upper bound on the side length requested when the image is decoded again for saving,
         * whatever optimalResolution the caller passes.
         */
        private const val MAX_BITMAP_SIZE = 4096
        private const val LOG_TAG = "PhotoCrop"
    }

    /**
     * Holds the current preview; its file path and LOAD or FINISH state let loadImage skip a
     * repeated request.
     */
    val imageLiveData = MutableLiveData<LoaderLiveDataResult<ScaledBitmapInfo>>()

    /**
     * onPause checks for a LOAD state here before it recycles the preview.
     */
    val saveLiveData = MutableLiveData<LoaderLiveDataResult<Unit>>()

    fun onPause() {
        // The value is cleared before recycling so observers never receive a recycled bitmap. A
        // running save still draws from it, so the bitmap is then left to the garbage collector.
        val bitmap = imageLiveData.value?.data?.bitmap
        imageLiveData.value = null
        if (saveLiveData.value?.state != LiveDataState.LOAD) bitmap?.recycle()
    }

    /**
     * Returns without touching saveLiveData when no preview is loaded; otherwise sets LOAD at once
     * and does the work on Dispatchers.IO.
     */
    fun saveImage(
        minResolution: Int,
        optimalResolution: Int,
        outFilePath: String,
        options: CropSaveOptions
    ) {
        val info = imageLiveData.value?.data ?: return
        saveLiveData.value = LoaderLiveDataResult.createLoadInstance()
        GlobalScope.launch(Dispatchers.IO) {
            var foundBitmap: ScaledBitmapInfo? = null
            // Only a subsampled preview (sample size above 1) can gain from decoding again; at
            // scale 1 it already has every pixel of the file.
            if (info.scale > 1) {
                // Example: an optimalResolution of 6000 becomes 4096, and one of 3000 stays 3000.
                val sideSizeMax = optimalResolution.coerceAtMost(MAX_BITMAP_SIZE)

                val vectorSize = info.bitmap.width.coerceAtLeast(info.bitmap.height)
                // Decodes again only when the target is larger than the preview's longer side;
                // e.g. a 1500x1000 preview with target 4096 is reloaded.
                if (sideSizeMax > vectorSize) {
                    try {
                        // May return null when the new sample size would not give more pixels, in
                        // which case the preview itself is the source.
                        foundBitmap = reloadImageInfo(info, sideSizeMax, sideSizeMax)
                    } catch (t: Throwable) {
                        // Fall back to the preview only if it is close enough to the optimal size
                        if (sideSizeMax / 2 > vectorSize || vectorSize < minResolution) {
                            saveLiveData.postValue(
                                LoaderLiveDataResult.createErrorInstance(
                                    error = (t as? Exception) ?: Exception(t)
                                )
                            )
                            return@launch
                        }
                        Logger.error(LOG_TAG, "Failed to load optimal resolution image", t)
                    }
                }
            }
            val b = info.bitmap
            // The preview is passed alongside the source so the crop values can be scaled by the
            // source-to-preview size ratio.
            saveImage(
                previewBitmap = b,
                sourceBitmap = foundBitmap?.bitmap ?: info.bitmap,
                outFilePath = outFilePath,
                options = options
            )
        }
    }

    /**
     * Runs on the IO coroutine, so every result is posted rather than set.
     */
    private fun saveImage(previewBitmap: Bitmap, sourceBitmap: Bitmap, outFilePath: String, options: CropSaveOptions) {
        // Example: a 1000-pixel-wide preview and a 4000-pixel-wide source give a ratio of 4.
        val bitmapWidthScale = sourceBitmap.width / previewBitmap.width.toFloat()
        val bitmapHeightScale = sourceBitmap.height / previewBitmap.height.toFloat()

        val scale = options.scale / options.startScale
        // Example: width 800, startScale 0.5 and ratio 4 give 800 / 0.5 * 4 = 6400 output pixels.
        val outWidth = (options.width / options.startScale * bitmapWidthScale).toInt()
        val outHeight = (options.height / options.startScale * bitmapHeightScale).toInt()

        val offsetX = options.offsetX / options.startScale * bitmapWidthScale
        val offsetY = options.offsetY / options.startScale * bitmapHeightScale

        val translateX: Float
        val translateY: Float

        // Shift the rotated bitmap back into the visible area
        when (options.rotation) {
            90 -> {
                translateX = sourceBitmap.height * scale
                translateY = 0f
            }
            180 -> {
                translateX = sourceBitmap.width * scale
                translateY = sourceBitmap.height * scale
            }
            270 -> {
                translateX = 0f
                translateY = sourceBitmap.width * scale
            }
            else -> {
                translateX = 0f
                translateY = 0f
            }
        }

        val matrix = Matrix()
        // Because the scale is uniform, the rotation and scale give the same result in either
        // order; the translation is added last, so it is in output pixels.
        matrix.setScale(scale, scale)
        matrix.preRotate(options.rotation.toFloat())
        matrix.postTranslate(offsetX + translateX, offsetY + translateY)

        var outBitmap: Bitmap? = null
        try {
            // The output uses the source bitmap's config.
            outBitmap = Bitmap.createBitmap(outWidth, outHeight, sourceBitmap.config)
            Canvas(outBitmap).drawBitmap(sourceBitmap, matrix, Paint())
            FileOutputStream(outFilePath).use {
                outBitmap.compress(Bitmap.CompressFormat.JPEG, Constant.SAVE_IMAGE_QUALITY, it)
            }
            saveLiveData.postValue(LoaderLiveDataResult.createFinishInstance())
        } catch (t: Throwable) {
            saveLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = (t as? Exception) ?: Exception(t)))
        }
        finally {
            // The reloaded source is recycled here, but the preview is not, because imageLiveData
            // still holds it.
            outBitmap?.recycle()
            if (previewBitmap != sourceBitmap) {
                sourceBitmap.recycle()
            }
        }
    }

    /**
     * A failed earlier load for the same path is not skipped, so calling again retries it.
     */
    fun loadImage(context: Context, filePath: String, viewWidth: Int, viewHeight: Int) {
        val imageValue = imageLiveData.value
        if (filePath == imageValue?.data?.filePath &&
            (imageValue?.state == LiveDataState.LOAD ||
                    imageValue?.state == LiveDataState.FINISH)
        ) {
            return
        }
        // The old bitmap is recycled before the permission check, so it is gone even when the new
        // request fails.
        imageValue?.data?.bitmap?.recycle()

        if (!EasyPermissions.hasPermissions(context, *getStoragePermission())) {
            imageLiveData.value = LoaderLiveDataResult.createErrorInstance(
                error = SecurityException(context.getString(R.string.gallery_permission_request))
            )
            return
        }

        imageLiveData.value = LoaderLiveDataResult.createLoadInstance()
        // Decoding runs off the main thread; any Throwable becomes an error state rather than a
        // crash.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val result = loadImageInfo(filePath, viewWidth, viewHeight)
                imageLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = result))
            } catch (t: Throwable) {
                imageLiveData.postValue(
                    LoaderLiveDataResult.createErrorInstance(
                        error = (t as? Exception) ?: Exception(t)
                    )
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unlike onPause, this does not check whether a save is still running before it recycles.
        imageLiveData.value?.data?.bitmap?.recycle()
    }

    class ScaledBitmapInfo(
        val filePath: String,
        val bitmap: Bitmap,
        val scale: Int,
        val rotation: Int
    ) {
        override fun toString(): String {
            // Keeps the text from the last '/' onward, slash included; with no slash, lastIndexOf
            // gives -1, which is coerced to 0 and keeps the whole path.
            val fileName = filePath.substring(filePath.lastIndexOf('/').coerceAtLeast(0))
            return "ScaledBitmapInfo(bitmap=${bitmap.width}x${bitmap.height}, scale=$scale, rotation=$rotation, filePath='$fileName')"
        }
    }

    /**
     * All sizes and offsets are divided by startScale before use, so it must not be zero.
     */
    class CropSaveOptions(
        val startScale: Float,
        val scale: Float,
        val width: Int,
        val height: Int,
        val offsetX: Float,
        val offsetY: Float,
        val rotation: Int,
    )

    /**
     * Compares the preview's pixel count, divided by its sample size, with the count the new
     * sample size would give, and decodes only when the new count is larger.
     */
    private fun reloadImageInfo(
        info: ScaledBitmapInfo,
        reqWidth: Int,
        reqHeight: Int
    ): ScaledBitmapInfo? {
        val imgSize = ImageUtil.getImageBounds(info.filePath)
        val sampleSize =
            ImageUtil.calculateInSampleSize(imgSize.outWidth, imgSize.outHeight, reqWidth, reqHeight, false)
        val infoSquare =
            (info.bitmap.width / info.scale) * (info.bitmap.height / info.scale)
        val foundSquare = (imgSize.outWidth / sampleSize) * (imgSize.outHeight / sampleSize)
        return if (infoSquare < foundSquare) {
            loadImageInfo(info.filePath, sampleSize)
        } else null
    }

    private fun loadImageInfo(filePath: String, reqWidth: Int, reqHeight: Int): ScaledBitmapInfo {
        val imgSize = ImageUtil.getImageBounds(filePath)
        val sampleSize =
            ImageUtil.calculateInSampleSize(imgSize.outWidth, imgSize.outHeight, reqWidth, reqHeight, false)
        return loadImageInfo(filePath, sampleSize)
    }

    /**
     * A null decode becomes an IllegalStateException with a message naming the path; the callers
     * turn it into an error state.
     */
    private fun loadImageInfo(filePath: String, sampleSize: Int): ScaledBitmapInfo {
        val rotation = ImageUtil.getImageRotation(filePath)
        val decodeBitmap = ImageUtil.decodeScaledBitmapFromFile(filePath, sampleSize)
            ?: throw IllegalStateException(
                App.instance.getString(
                    R.string.dialog_download_picture_error_unsupported,
                    filePath
                )
            )

        return ScaledBitmapInfo(
            filePath = filePath,
            bitmap = decodeBitmap,
            scale = sampleSize,
            rotation = rotation
        )
    }
}
