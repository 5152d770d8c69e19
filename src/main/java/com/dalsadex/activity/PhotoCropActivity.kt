/*
 * Crops a photo to the product's frame. onCreate reads the photo path (finishing when it is
 * missing), the photo size, and the variant's minimum and optimal resolutions from the extras.
 * Each onResume posts a load sized to the content view, and each onPause clears the shown image
 * before the view model releases it. The image observer turns the bitmap by its rotation and sizes
 * the frame. A save sends the view's scale and offsets to the view model with a new file path,
 * which is kept across recreation and returned with the edit id.
 */
package com.dalsadex.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.PhotoCropViewModel
import com.dalsadex.lifecycle.viewmodel.PhotoCropViewModel.CropSaveOptions
import com.dalsadex.lifecycle.viewmodel.PhotoCropViewModel.ScaledBitmapInfo
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.databinding.PhotoCropBinding
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.view.ZoomableImageView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Crops an edit item's photo to the product's shape: the frame has the product's ratio (turned
 * with the photo), the photo is moved and zoomed under it, and the framed part is saved to a new
 * file whose path is the result ([BaseEditProductActivity.EXTRA_PHOTO_PATH]).
 */
class PhotoCropActivity : BaseActivity(true) {

    @Inject
    lateinit var propertiesService: PropertiesService

    private val viewModel: PhotoCropViewModel by viewModels()

    private lateinit var binding: PhotoCropBinding
    private lateinit var photoPath: String
    /**
     * Null when the extra is absent; layoutCropFrame then leaves the frame unsized.
     */
    private var photoSize: ProductPhotoSize? = null
    /**
     * 0 when there is no variant SKU or matching config; passed to saveImage unchanged.
     */
    private var minResolution = 0
    private var optimalResolution = 0

    /**
     * The result currently shown; showImage compares against it by reference.
     */
    private var imageInfo: ScaledBitmapInfo? = null

    /**
     * The loaded photo turned by its rotation, as shown; the same bitmap when not turned.
     */
    private var displayBitmap: Bitmap? = null
    /**
     * Saved in onSaveInstanceState, so a save that finishes after recreation still returns the
     * path.
     */
    private var outFilePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        val path = extras.getString(BaseEditProductActivity.EXTRA_PHOTO_PATH)
        // A missing or empty path finishes with no result; the return keeps the code below from
        // reading the unset lateinit photoPath.
        if (path.isNullOrEmpty()) {
            finish()
            return
        }
        photoPath = path
        // Restored from state, not from the intent, because the path is created only when save is
        // tapped.
        outFilePath = savedInstanceState?.getString(STATE_OUT_FILE_PATH)
        photoSize = BundleCompat.getParcelable(extras, BaseEditProductActivity.EXTRA_PHOTO_SIZE, ProductPhotoSize::class.java)
        val variantSku = extras.getString(BaseEditProductActivity.EXTRA_VARIANT_SKU)
        // The product config is parsed only when a variant SKU is present.
        val variantConfig = variantSku?.let {
            BundleCompat.getParcelable(extras, BaseEditProductActivity.EXTRA_PRODUCT_CONFIG, ProductConfig::class.java)
                ?.getVariantConfig(it)
        }
        minResolution = variantConfig?.imagesMinResolutionPx ?: 0
        optimalResolution = variantConfig?.imagesOptimalResolutionPx ?: 0

        binding = PhotoCropBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.photoCropImage.scaleType = ZoomableImageView.ScaleType.CENTER_CROP
        binding.photoCropSave.setOnClickListener { onSaveClick() }
        viewModel.imageLiveData.observe(this, ::onImageResult)
        viewModel.saveLiveData.observe(this, ::onSaveResult)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_OUT_FILE_PATH, outFilePath)
    }

    override fun onResume() {
        super.onResume()
        // The photo is loaded once the content has its size.
        binding.photoCropContent.post {
            // The posted block can run after the activity is no longer valid; the check skips the
            // load then.
            if (isActivityValid) {
                viewModel.loadImage(this, photoPath, binding.photoCropContent.width, binding.photoCropContent.height)
            }
        }
    }

    override fun onPause() {
        // The view model frees the bitmap: nothing may draw it any more.
        showImage(null)
        // The view drops the bitmap before viewModel.onPause releases it.
        super.onPause()
        viewModel.onPause()
    }

    private fun onImageResult(result: LoaderLiveDataResult<ScaledBitmapInfo>?) {
        // The progress bar is shown only while the state is LOAD.
        binding.photoCropProgress.isVisible = result?.state == LiveDataState.LOAD
        when (result?.state) {
            LiveDataState.FINISH -> showImage(result.data)
            LiveDataState.ERROR -> {
                showImage(null)
                showError(result.error)
            }
            else -> Unit
        }
    }

    private fun showImage(info: ScaledBitmapInfo?) {
        // A repeat of the current result does nothing; this also makes showImage(null) a no-op
        // when nothing is shown.
        if (info === imageInfo) return
        // The old bitmap is kept until the view holds the new one, so it is not recycled while
        // still drawn.
        val previous = displayBitmap
        imageInfo = info
        displayBitmap = info?.let { createDisplayBitmap(it) }
        binding.photoCropImage.setImageBitmap(displayBitmap)
        // Recycles the old shown bitmap unless it is the new result's source or the new shown
        // bitmap. Example: a 90° copy is shown, then showImage(null) runs; previous is that copy,
        // the new values are null, and the copy is recycled.
        if (previous != null && previous !== info?.bitmap && previous !== displayBitmap) {
            previous.recycle()
        }
        // The frame is sized from the turned bitmap, so a rotated portrait photo gets a landscape
        // frame.
        displayBitmap?.let { layoutCropFrame(it) }
    }

    private fun createDisplayBitmap(info: ScaledBitmapInfo): Bitmap {
        // With no rotation the source bitmap itself is shown and no copy is made.
        if (info.rotation == 0) return info.bitmap
        val matrix = Matrix().apply { postRotate(info.rotation.toFloat()) }
        return Bitmap.createBitmap(info.bitmap, 0, 0, info.bitmap.width, info.bitmap.height, matrix, true)
    }

    /**
     * Sizes the crop frame to the product's ratio, landscape for a landscape photo, as large as
     * the content allows.
     */
    private fun layoutCropFrame(bitmap: Bitmap) {
        // With no photo size the view keeps its current layout params.
        val size = photoSize ?: return
        val content = binding.photoCropContent
        val availableWidth = content.width - content.paddingLeft - content.paddingRight
        val availableHeight = content.height - content.paddingTop - content.paddingBottom
        // Before layout the content is 0 wide or high, and no frame is computed.
        if (availableWidth <= 0 || availableHeight <= 0) return
        // Only width greater than height counts as landscape; a square photo uses the portrait
        // rate.
        val heightRate = size.getHeightRate(bitmap.width > bitmap.height)
        var width = availableWidth
        // Fits the width first, then the height if needed. With 1000×800 available and a rate of
        // 1.5, height is 1500, which is above 800, so height becomes 800 and width becomes 800 /
        // 1.5 = 533.
        var height = (width * heightRate).roundToInt()
        if (height > availableHeight) {
            height = availableHeight
            width = (height / heightRate).roundToInt()
        }
        val params = binding.photoCropImage.layoutParams
        params.width = width
        params.height = height
        binding.photoCropImage.layoutParams = params
    }

    private fun onSaveClick() {
        // Taps before an image has loaded are ignored.
        val info = imageInfo ?: return
        // A tap during a running save is ignored, in addition to the button being disabled in
        // onSaveResult.
        if (viewModel.saveLiveData.value?.state == LiveDataState.LOAD) return
        val view = binding.photoCropImage
        // Each save gets a new file, and its path is stored before saving starts so onSaveResult
        // can return it.
        val path = ImageUtil.getNewImageFile("crop_").path
        outFilePath = path
        // The options record the view's zoom and offsets at tap time, with the same rotation that
        // was applied for display.
        viewModel.saveImage(
            minResolution, optimalResolution, path,
            CropSaveOptions(
                startScale = view.imageMinScale,
                scale = view.currentScale,
                width = view.width,
                height = view.height,
                offsetX = view.imageTranslateX,
                offsetY = view.imageTranslateY,
                rotation = info.rotation
            )
        )
    }

    private fun onSaveResult(result: LoaderLiveDataResult<Unit>?) {
        // The button is disabled only while the state is LOAD.
        binding.photoCropSave.isEnabled = result?.state != LiveDataState.LOAD
        when (result?.state) {
            LiveDataState.FINISH -> {
                // The caller's edit id is echoed back, or -1 when it was absent.
                val data = Intent()
                    .putExtra(BaseEditProductActivity.EXTRA_PHOTO_PATH, outFilePath)
                    .putExtra(BaseEditProductActivity.EXTRA_EDIT_ID, intent.getLongExtra(BaseEditProductActivity.EXTRA_EDIT_ID, -1L))
                setResult(RESULT_OK, data)
                finish()
            }
            LiveDataState.ERROR -> showError(result.error)
            else -> Unit
        }
    }

    private fun showError(error: Exception?) {
        // A null error shows nothing.
        val message = error?.let { getDisplayedErrorMessage(this, it) } ?: return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Bundle key for outFilePath across recreation.
         */
        private const val STATE_OUT_FILE_PATH = "OutFilePath"
    }
}
