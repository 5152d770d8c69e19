/*
 * Edits a single postcard item (item 0) and renders a preview of its back side. The item's title,
 * message and font feed two steps: updateCardBackInfo sizes the back view for the current screen
 * and posts that size to layoutSizeLiveData, and createPreviewImage renders the text to a cached
 * PNG in the background and publishes it through messagePreviewLiveData as loading, finished or
 * error states. onFillProductEditInfo fills defaults and loads fontsConfig before the first
 * render, and updateMessage repeats both steps after each text or font change. The view model owns
 * the preview file and deletes it when it is replaced, cleared or the view model ends.
 */
package com.dalsadex.lifecycle.viewmodel

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Size
import androidx.annotation.FloatRange
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.domain.LayoutPreviewFontPage
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.data.domain.ProductColor
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.Logger
import com.dalsadex.util.getPostcardBackLayoutPreviewMessageFont
import com.dalsadex.util.getPostcardBackLayoutPreviewTitleFont
import com.dalsadex.util.getPostcardBackLayoutPreview
import com.dalsadex.util.getPostcardFrontLayoutPreview
import com.dalsadex.util.createProductPreviewImage
import com.dalsadex.util.getFontOptimizedViewSize
import com.dalsadex.validation.validator.MessageSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.roundToInt

class EditPostcardViewModel : EditProductViewModel() {

    companion object {
        @FloatRange(from = 0.0, to = 1.0)
        private const val CARD_VIEW_HEIGHT_RATE = 0.345f
        @FloatRange(from = 0.0, to = 1.0)
        private const val CARD_VIEW_WIDTH_RATE = 0.87f
        @FloatRange(from = 0.0, to = 1.0)
        private const val CARD_VIEW_LANDSCAPE_WIDTH_RATE = 0.76f
    }

    val layoutFrontPreview = getPostcardFrontLayoutPreview()
    val layoutBackPreview = getPostcardBackLayoutPreview()
    /**
     * Pixel size of the back-side card view for the chosen font, posted by updateCardBackInfo.
     */
    val layoutSizeLiveData = MutableLiveData<Size>()
    /**
     * The File held here belongs to this view model and is deleted once a newer preview, an
     * empty-text clear or onCleared replaces it.
     */
    val messagePreviewLiveData = MutableLiveData<LoaderLiveDataResult<File>>()

    /**
     * Stays null until onFillProductEditInfo loads it for the variant SKU.
     */
    var fontsConfig: LocalFontsConfig? = null
        private set
    var patternCode: String? = null
    var isAllowEmptyMessage: Boolean = false
    /**
     * Only the latest render is kept; each new request cancels this job first.
     */
    private var previewJob: Job? = null

    val editItem: ProductEditItem
        get() = productEditInfo.getItem(0)

    /**
     * Falls back from the item's font to the config default and then to 4, so with no font set and
     * no fonts config the result is 4.
     */
    val editItemFont: Int
        get() {
            val item = editItem
            return item.font ?: this.fontsConfig?.defaultId ?: 4
        }

    /**
     * The preview file sits in the image cache, so it is removed here rather than left behind.
     */
    override fun onCleared() {
        super.onCleared()
        // Delete preview if exists
        messagePreviewLiveData.value?.data?.delete()
    }

    fun updateMessage(title: String, message: String, font: Int) {
        // The layout is built for the new font before the item changes, and the render below uses
        // that layout together with the updated item.
        val layout = updateCardBackInfo(font)
        val editItem = editItem
        editItem.title = title
        editItem.message = message
        editItem.font = font
        onProductEditItemChanged(editItem)
        // Regenerate postcard preview image
        createPreviewImage(layout, editItem)
    }

    /**
     * Title and message are set to empty strings so later checks and the render map work on
     * non-null text. fontsConfig must be loaded before editItemFont is read, or the default font
     * would skip the config.
     */
    override fun onFillProductEditInfo(arguments: Bundle): Boolean {
        if (editItem.title == null) {
            editItem.title = ""
        }
        if (editItem.message == null) {
            editItem.message = ""
        }
        val item = editItem
        if (item.bgColor.isNullOrEmpty()) {
            item.bgColor = productConfig.defaultPattern?.code
        }
        val variantSku = getVariantSku()
        fontsConfig = LocalProductConfigService.getFontsConfig(variantSku)
        // Create card image
        val layoutPage = updateCardBackInfo(this.editItemFont)
        createPreviewImage(layoutPage, this.editItem)
        return super.onFillProductEditInfo(arguments)
    }

    override fun validateProductOptionally(): List<EditProductViewModel.ProductEditOptionalValidation> {
        val validations = mutableListOf<EditProductViewModel.ProductEditOptionalValidation>()
        // Adds the empty-message warning only when empty text is not allowed and both title and
        // message are null or empty; otherwise the list is empty.
        if (!this.isAllowEmptyMessage) {
            val item = productEditInfo.getItem(0)
            if (item.title.isNullOrEmpty() && item.message.isNullOrEmpty()) {
                validations.add(EditProductViewModel.ProductEditOptionalValidation(Constant.PRODUCT_VALIDATION_ID_EMPTY_MESSAGE, MessageSource.fromResource(R.string.postcard_popup_empty_text)))
            }
        }
        return validations
    }

    private fun createPreviewImage(layout: LayoutPreviewFontPage, item: ProductEditItem) {
        previewJob?.cancel()
        // The previous file is kept as the data of the loading and error states, so the old
        // preview stays visible until a new one is ready.
        val oldImageFile = messagePreviewLiveData.value?.data
        // Clear preview if there is no text to render
        if (item.title.isNullOrEmpty() && item.message.isNullOrEmpty()) {
            oldImageFile?.delete()
            messagePreviewLiveData.postValue(LoaderLiveDataResult.createFinishInstance())
            return
        } else {
            messagePreviewLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = oldImageFile))
        }

        // Generate new preview image
        previewJob = viewModelScope.launch(Dispatchers.IO) {
            var image : Bitmap? = null
            var newImageFile: File? = null
            try {
                val pageSize = layoutBackPreview.size
                val colors =  ProductColor(0, -16777216, -16777216, -16777216)
                val resources = App.instance.resources
                // Uses the subtitle width when the layout has no title; if it has neither, the !!
                // throws and the catch below posts an error state.
                val titleRealWidth =  layoutBackPreview.getTitle(LayoutPreviewTitleType.TITLE)?.size?.width ?: layoutBackPreview.getTitle(
                    LayoutPreviewTitleType.SUBTITLE)!!.size.width
                // Screen width minus padding, scaled by the page width over the title width, so
                // the title area of the rendered page matches the space available on screen.
                val maxWidth = ((resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen.larger_padding)) / (titleRealWidth / pageSize.width)).toInt()
                val imageSize = getFontOptimizedViewSize(width = maxWidth, pageSize,
                    fontSpec = layout.getFont(LayoutPreviewTitleType.MESSAGE) ?: layout.getFont(LayoutPreviewTitleType.TITLE))

                // Create image
                image = createProductPreviewImage(getVariantSku(), colors.backgroundColor, colors, layout, imageSize.height,
                    mapOf(
                        LayoutPreviewTitleType.TITLE to item.title.orEmpty(),
                        LayoutPreviewTitleType.MESSAGE to item.message.orEmpty()
                    )
                )
                // Each render writes a new file, so old and new previews never share a path.
                val imageFile = ImageUtil.getNewCachedImageFile("postcard_", "png")
                newImageFile = imageFile
                imageFile.outputStream().use {
                    image.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                // Deleting the old file and publishing the new one happen together on the main
                // thread; clearing newImageFile then hands the file to the LiveData so the catch
                // cannot delete it.
                withContext(Dispatchers.Main) {
                    oldImageFile?.delete()
                    messagePreviewLiveData.value = LoaderLiveDataResult.createFinishInstance(data = imageFile)
                    newImageFile = null
                }
            } catch (e: Throwable) {
                // A cancelled render is dropped silently and its partial file deleted. Any other
                // failure keeps the old preview and wraps a non-Exception Throwable in Exception.
                if (e is CancellationException || !isActive) {
                    newImageFile?.delete()
                    return@launch
                }
                messagePreviewLiveData.postValue(LoaderLiveDataResult.createErrorInstance(data = oldImageFile, error = e as? Exception ?: Exception(e)))
                Logger.error("EditProduct", "Failed to create new postcard backside preview", e)
            } finally {
                // Runs on every path, including cancellation, so the bitmap is recycled even when
                // no file was written.
                image?.recycle()
            }
        }
    }

    /**
     * Uses the shorter screen side as width, so a 1080x2400 portrait screen and a 2400x1080
     * landscape one both give (1080, 2400), with a width rate of 0.87 or 0.76. In portrait the
     * width is 940 and the height cap is 828; if the page ratio came to 0.7, the height would be
     * 658 and stay under the cap.
     */
    private fun updateCardBackInfo(font: Int?): LayoutPreviewFontPage {
        val layoutSizeRate = layoutBackPreview.size.height / layoutBackPreview.size.width
        val resources = App.instance.resources
        val displayMetrics = resources.displayMetrics
        val displaySize: Size
        val widthRate: Float
        if (displayMetrics.heightPixels > displayMetrics.widthPixels) {
            displaySize = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
            widthRate = CARD_VIEW_WIDTH_RATE
        } else {
            displaySize = Size(displayMetrics.heightPixels, displayMetrics.widthPixels)
            widthRate = CARD_VIEW_LANDSCAPE_WIDTH_RATE
        }
        var viewWidth = (displaySize.width * widthRate).roundToInt()
        var viewHeight = (viewWidth * layoutSizeRate).roundToInt()
        val maxHeight = (displaySize.height * CARD_VIEW_HEIGHT_RATE).roundToInt()
        // If the height is over the cap it is clamped, and the width is recomputed from it so the
        // page ratio is kept.
        if (viewHeight > maxHeight) {
            viewHeight = maxHeight
            viewWidth = (viewHeight / layoutSizeRate).roundToInt()
        }

        // Title and message fonts for the selected font
        val layout = LayoutPreviewFontPage(layoutBackPreview, listOfNotNull(
            getPostcardBackLayoutPreviewTitleFont(font ?: 4),
            getPostcardBackLayoutPreviewMessageFont(font ?: 4)
        ))
        // The message font is preferred over the title font; with neither, the ratio-based size is
        // used as it is.
        val realFontSpecs =  layout.getFont(LayoutPreviewTitleType.MESSAGE) ?: layout.getFont(LayoutPreviewTitleType.TITLE)
        val size = if (realFontSpecs != null) {
            getFontOptimizedViewSize(
                width = viewWidth,
                layoutSize = layoutBackPreview.size,
                fontSpec = realFontSpecs
            )
        } else {
            Size(viewWidth, viewHeight)
        }
        // postValue lets this run off the main thread; the layout is returned so the caller can
        // render with the same fonts.
        layoutSizeLiveData.postValue(size)
        return layout
    }

}
