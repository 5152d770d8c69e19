package com.dalsadex.lifecycle.viewmodel

import android.graphics.Bitmap
import com.dalsadex.activity.EditorTestSupport.await
import com.dalsadex.activity.EditorTestSupport.photo
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.PhotoCropViewModel.CropSaveOptions
import com.dalsadex.util.getStoragePermission
import com.dalsadex.view.ZoomableImageView
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The crop screen's photo: loaded scaled down to the view, cropped at the frame's place and saved
 * at the resolution the product asks for (the full photo is read again when the preview is too
 * small), and refused without the storage permission.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoCropViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    /** A 400 x 300 photo shown in a 200 x 150 view (read at half size), cropped to 100 x 100 view pixels. */
    private fun crop(optimalResolution: Int): Pair<Int, Int> {
        shadowOf(app).grantPermissions(*getStoragePermission())
        val viewModel = PhotoCropViewModel()
        viewModel.loadImage(app, photo("crop", 400, 300).filePath, 200, 150)
        val info = await("loading the photo") { viewModel.imageLiveData.value?.takeIf { it.state == LiveDataState.FINISH }?.data }
        assertEquals(200 to 150, info.bitmap.width to info.bitmap.height)

        val out = File(app.filesDir, "out-$optimalResolution.jpg")
        viewModel.saveImage(0, optimalResolution, out.path, CropSaveOptions(1f, 1f, 100, 100, -50f, 0f, 0))
        await("saving the crop") { viewModel.saveLiveData.value?.takeIf { it.state == LiveDataState.FINISH } }
        val image = ImageIO.read(out)
        return image.width to image.height
    }

    @Test
    fun theCropIsSavedAtTheResolutionTheProductAsksFor() {
        assertEquals(100 to 100, crop(optimalResolution = 0))
        assertEquals(200 to 200, crop(optimalResolution = 400))
    }

    @Test
    fun thePhotoOpensCentredInTheCropFrame() {
        val view = ZoomableImageView(app).apply { scaleType = ZoomableImageView.ScaleType.CENTER_CROP }
        view.layout(0, 0, 100, 100)
        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))
        assertEquals(-50f, view.imageTranslateX, 0f)
    }

    @Test
    fun withoutTheStoragePermissionThePhotoIsNotRead() {
        val viewModel = PhotoCropViewModel()
        viewModel.loadImage(app, photo("denied").filePath, 200, 150)
        val result = viewModel.imageLiveData.value!!
        assertEquals(LiveDataState.ERROR, result.state)
        assertTrue(result.error is SecurityException)
    }
}
