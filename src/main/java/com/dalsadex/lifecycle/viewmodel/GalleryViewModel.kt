/*
 * Holds the state of a photo-picking screen that feeds a product editor. It resolves the product
 * variant being built and loads or creates a product edit record from an edit id, a cart item, a
 * cart bunch or from scratch. It keeps the selected pictures inside that record. selectImages and
 * unselectImages enforce count limits and return warnings or completion messages, and each
 * selection change clears the sync flag and the sort choice. syncProductEditInfo then writes the
 * selection into the record's items on an IO coroutine, and prepareSelectedImages checks that each
 * picture has a usable local file, starting background downloads when needed. productConfig must
 * be assigned before init, because variant lookup reads it.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.data.domain.GalleryPicture
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ImagesSortType
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductOptions
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.CartService
import com.dalsadex.service.GooglePhotosService
import com.dalsadex.service.ImageDownloader
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.ProductService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.ui.R
import com.dalsadex.util.FileUtils
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductImageInfoCache
import com.dalsadex.util.createBookPagesAutoLayouts
import com.dalsadex.util.getProductBunch
import com.dalsadex.util.getSuitablePageLayoutPreviewName
import com.dalsadex.util.getUnfilteredProductOptionsConfigs
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class GalleryViewModel : ViewModel() {

    companion object {
        private const val LOG_TAG = "Gallery"
        /**
         * Used by getMaxAllowedSelectionCount in place of selectionMaxLimit whenever
         * isOverSelectionAllowed is true.
         */
        private const val MAX_OVER_SELECTION_LIMIT = 600
    }

    @Inject
    lateinit var productService: ProductService

    @Inject
    lateinit var productEditService: ProductEditService

    @Inject
    lateinit var cartService: CartService

    @Inject
    lateinit var layoutConfigService: LayoutConfigService

    @Inject
    lateinit var errorTracker: ErrorTracker

    /**
     * Must be set by the caller before init. setVariantSku, createProductEditInfo and the option
     * methods read it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productConfig: ProductConfig
    /**
     * Assigned only by setVariantSku and updateProductContentFormat; variantSku and the selection
     * limits are read from it.
     */
    private lateinit var variantConfig: ProductVariantConfig

    /**
     * Set only when a cart item is a group product. products then holds its sub-products, or else
     * the single cart product or the bunch members. Both feed the initial selection and the
     * fallback usage counts when no edit record exists.
     */
    private var groupProduct: Product? = null
    private var products: List<Product> = emptyList()

    // state
    var productEditInfo: ProductEditInfo? = null

    /**
     * Reset to false whenever the selection changes or a new edit record is created.
     * syncProductEditInfo rebuilds items only while this is false.
     */
    var isEditSynchronized = false
    var isReplacePhoto = false
        private set
    var isNewlyEditProduct = false
        private set
    var isNewlyStartedProduct = false
        private set
    var isAddMoreProduct = false
        private set

    /**
     * When true, items are synced one to one with the selected image sources, and group image
     * sources are neither read nor written. Replace mode forces it to true.
     */
    private var isProductImageSourcesLinked = false

    var selectionMinLimit = 0
    var selectionMaxLimit = 0
    /**
     * Wall-clock time of the latest selection change, written by updateSelectedImages.
     */
    var selectionChangeTimestamp = 0L
    var isOverSelectionAllowed = false
        private set

    // images sorting
    var imagesSortType: ImagesSortType? = null

    val variantSku: String
        get() = variantConfig.sku

    fun getVariantConfig() = variantConfig

    /**
     * Empty when no edit record is loaded, so the count and match helpers below treat that case as
     * nothing selected.
     */
    fun getSelectedImages(): List<GalleryPicture> = productEditInfo?.selectedItems ?: emptyList()

    /**
     * Stores the list in the edit record and publishes its size. With no record the list is
     * dropped, but the size is still published. It assigns value rather than calling postValue, so
     * it must run on the main thread.
     */
    fun setSelectedImages(items: List<GalleryPicture>) {
        productEditInfo?.selectedItems = items
        selectedImagesLiveData.value = items.size
    }

    // images download
    val selectedImagesDownloadLiveData = MutableLiveData<ImageDownloader.ImageDownloadState>()

    /**
     * Forwards every download state change through postValue, so updates may come from any thread.
     */
    private val imageDownloader = ImageDownloader(object : ImageDownloader.ImageDownloadListener {
        override fun onImageDownloadStateChange(state: ImageDownloader.ImageDownloadState) {
            selectedImagesDownloadLiveData.postValue(state)
        }
    })

    /**
     * Carries loading, finish or error states for prepareSelectedImages; the finish state holds
     * the prepared list.
     */
    val selectedImagesPrepareLiveData = MutableLiveData<LoaderLiveDataResult<PreparedSelectedImages>>()
    val selectedImagesLiveData = MutableLiveData<Int>()

    /**
     * Each state carries the request that started the sync, so the observer can tell OPEN_CREATOR
     * from SAVE_AND_CLOSE.
     */
    val syncEditInfoLiveData = MutableLiveData<LoaderLiveDataResult<SyncEditInfoRequest>>()

    init {
        App.inject(this)
    }

    //   init data
    @Suppress("RedundantIf")
    fun init(
        variantSku: String,
        cartItemId: Long?,
        cartProductBunchId: String?,
        editInfoId: Long?,
        isNewlyCreated: Boolean,
        isReplacePhoto: Boolean,
    ): Boolean {
        // Variant resolution runs first so that the limits and the linked flag are in place before
        // any edit record is loaded. It fails only when productConfig has no variants at all.
        val variantResult = setVariantSku(variantSku, isReplacePhoto)
        if (!variantResult) {
            return false
        }

        this.isReplacePhoto = isReplacePhoto
        // Example: cartItemId null and cartProductBunchId "" gives false, because isNullOrEmpty
        // treats "" like null. isAddMoreProduct is true only when the screen is opened with no
        // cart item or bunch, not newly created, and not in replace mode.
        isNewlyEditProduct = cartItemId != null || !cartProductBunchId.isNullOrEmpty()
        isNewlyStartedProduct = isNewlyCreated && !isNewlyEditProduct
        isAddMoreProduct = if (isNewlyEditProduct || isNewlyCreated || isReplacePhoto) false else true

        // An edit id wins over a cart item, and a cart item wins over a bunch; with none of them a
        // fresh record is created. Any branch can leave productEditInfo null, and that case is
        // reported as false.
        if (editInfoId != null) {
            initWithProductEditInfo(editInfoId)
        } else if (cartItemId != null) {
            initWithCartProduct(cartItemId)
        } else if (!cartProductBunchId.isNullOrEmpty()) {
            initWithCartBunch(cartProductBunchId)
        } else {
            createProductEditInfo()
        }
        if (productEditInfo == null) {
            return false
        }
        return true
    }

    private fun setVariantSku(variantSku: String, isReplace: Boolean): Boolean {
        // An unknown sku falls back to the first variant; only an empty variant list fails.
        val matchingVariant = productConfig.variants.find {
            variantSku == it.sku
        } ?: productConfig.variants.firstOrNull() ?: return false
        variantConfig = matchingVariant

        // Replace mode swaps exactly one photo, so both limits are pinned to 1 and over-selection
        // is off.
        if (isReplace) {
            isProductImageSourcesLinked = true
            selectionMinLimit = 1
            selectionMaxLimit = 1
            isOverSelectionAllowed = false
        } else {
            isProductImageSourcesLinked = ProductHelper.isProductImageSourcesLinked(variantConfig.sku)
            selectionMinLimit = ProductHelper.getProductMinImagesCountForSelection(variantConfig)
            selectionMaxLimit = variantConfig.imageSelectionConfig.imagesMaxLimit

            // Calendars always allow over-selection; large posters, large canvases and framed
            // prints depend on remote config flags; every other product never allows it.
            isOverSelectionAllowed = when {
                ProductHelper.isCalendarProduct(variantSku) -> true
                ProductHelper.isLargePosterProduct(variantSku) -> RemoteConfigService.isLargePosterAutoCompoActive()
                ProductHelper.isLargeCanvasProduct(variantSku) -> RemoteConfigService.isLargeCanvasAutoCompoActive()
                ProductHelper.isFramedPrintProduct(variantSku) -> RemoteConfigService.isFramedPrintAutoCompoActive()
                else -> false
            }
        }

        return true
    }

    private fun initWithCartProduct(itemId: Long) {
        // Returns without change if the cart is not loaded, the item is absent or the item is not
        // a project. productEditInfo then stays null and init returns false.
        val cartProduct = productService.cartService.getCartLiveData().value?.getById(itemId) ?: return
        if (!cartProduct.isProject) {
            return
        }
        // Bunch-view products switch to the bunch path, using the bunch id derived from this
        // product.
        if (ProductHelper.isBunchViewProduct(cartProduct.variantSku)) {
            initWithCartBunch(ProductHelper.getProductBunchId(cartProduct))
        } else {
            if (cartProduct.isGroupProduct) {
                groupProduct = cartProduct
                products = cartProduct.subProducts
            } else {
                products = listOf(cartProduct)
            }
            // createSelectedImagesFromProduct reads groupProduct and products rather than the new
            // items, and stores its result in the edit record.
            createProductEditInfo()
            ProductEditHelper.createProductEditInfoItems(
                variantSku,
                productEditInfo!!,
                groupProduct,
                products,
            )
            createSelectedImagesFromProduct()
        }
    }

    private fun initWithCartBunch(bunchId: String) {
        val cart = productService.cartService.getCartLiveData().value ?: return
        val projects = cart.listProjects()
        // Bunches are never treated as a group, so any group left from an earlier call is cleared.
        // An empty bunch leaves no edit record.
        groupProduct = null
        products = getProductBunch(bunchId, projects)
        if (products.isEmpty()) {
            return
        }
        createProductEditInfo()
        ProductEditHelper.createProductEditInfoItems(
            variantSku,
            productEditInfo!!,
            groupProduct,
            products,
        )
        createSelectedImagesFromProduct()
    }

    /**
     * The selection is filled from the record only if the record's selectedItems list is empty;
     * see createSelectedImagesFromEditInfo.
     */
    private fun initWithProductEditInfo(editInfoId: Long): Boolean {
        productEditInfo = productEditService.getEditInfo(editInfoId)
        if (productEditInfo == null) {
            return false
        }
        createSelectedImagesFromEditInfo()
        return true
    }

    /**
     * Re-reads the record after it may have changed elsewhere. If the first non-cover item now has
     * a different variant, the variant and limits are resolved again. Returns false if the record
     * is gone or that lookup fails.
     */
    fun syncChangesFromProductEditInfo(): Boolean {
        if (!isEditInfoExist()) {
            return false
        }
        val originalItem = ProductEditHelper.getNonCoverProductItem(productEditInfo!!)
        if (originalItem != null && originalItem.variantSku != variantSku) {
            if (!setVariantSku(originalItem.variantSku, isReplacePhoto)) {
                return false
            }
        }
        createSelectedImagesFromEditInfo()
        return true
    }

    /**
     * Returns null when no record is loaded. A non-empty bgColor only fills a missing colour and
     * never overwrites one: grouped products keep it in extraInfo, and other products keep it on
     * their first item.
     */
    fun saveProject(bgColor: String?, isFinishActivity: Boolean): ProductsSaveResultState? {
        val currentEditInfo = productEditInfo ?: return null
        if (!bgColor.isNullOrEmpty()) {
            if (ProductHelper.isGroupedProduct(variantSku)) {
                if (currentEditInfo.extraInfo.bgColor.isNullOrEmpty()) {
                    currentEditInfo.extraInfo.bgColor = bgColor
                }
            } else {
                val item = currentEditInfo.items.first()
                if (item.bgColor.isNullOrEmpty()) {
                    item.bgColor = bgColor
                }
            }
        }
        return productService.saveProducts(
            currentEditInfo,
            ProductSaveExtraInfo(
                isProject = true,
                navigateCart = true,
                navigateProduct = true,
                try3dForPhotobook = false,
                isFinishActivity = isFinishActivity
            )
        )
    }

    /**
     * Closes the Google Photos client and cancels running downloads. In add-more mode the edit
     * record is left open.
     */
    fun onFinish() {
        GooglePhotosService.closeClient()
        imageDownloader.cancel()

        if (!isAddMoreProduct) {
            closeProductEditInfo()
        }
    }

    /**
     * The field is cleared even when there was no record, so later calls see no record.
     */
    fun closeProductEditInfo() {
        productEditInfo?.let {
            productService.closeProductEditInfo(it.id)
        }
        productEditInfo = null
    }

    /**
     * Does nothing while the current record is still known to the service. Otherwise it creates a
     * record for the current variant and marks it unsynchronized, so a record closed elsewhere is
     * replaced.
     */
    private fun createProductEditInfo() {
        if (isEditInfoExist()) {
            return
        }
        val productSku = productConfig.getSku(variantConfig.sku)
        productEditInfo = productEditService.createEditInfo(productSku)
        isEditSynchronized = false
    }

    /**
     * Checks the service, not just the field, so a record closed elsewhere counts as missing.
     */
    private fun isEditInfoExist(): Boolean {
        return productEditInfo?.let {
            productEditService.getEditInfo(it.id) != null
        } ?: false
    }

    // selection images
    private fun createSelectedImagesFromEditInfo() {
        val currentEditInfo = productEditInfo
        // A record that already has a selection keeps it; only an empty selection is rebuilt.
        if (currentEditInfo == null || currentEditInfo.selectedItems.isNotEmpty()) {
            return
        }

        val editInfoGroupItem = currentEditInfo.groupItem
        val groupImageSources = editInfoGroupItem?.groupImageSources

        // Group image sources are used for an unlinked grouped record that has any. Otherwise the
        // non-cover item sources are used, in item order. Example: items A, cover B, A give [A,
        // A], which becomes [A] after deduplication.
        val selectedImageSources = if (editInfoGroupItem != null &&
            !isProductImageSourcesLinked &&
            groupImageSources != null &&
            groupImageSources.isNotEmpty()
        ) {
            groupImageSources
        } else {
            currentEditInfo.items.mapNotNull {
                if (ProductHelper.isProductCover(it.variantSku)) {
                    null
                } else {
                    it.imageSource
                }
            }
        }

        // toSet removes duplicates while keeping first-occurrence order. The stored file path
        // serves as both the display URL and the download URL.
        val selectedItems = selectedImageSources
            .toSet()
            .map {
                createGalleryPictureFromEditInfo(currentEditInfo, it, it.filePath, it.filePath)
            }

        setSelectedImages(selectedItems)
    }

    /**
     * Mirrors createSelectedImagesFromEditInfo, reading the cart products instead of edit items.
     */
    private fun createSelectedImagesFromProduct() {
        val templateGroupProduct = groupProduct
        val groupProductImages = templateGroupProduct?.groupProductImages

        val selectedImageSources = if (templateGroupProduct != null &&
            !isProductImageSourcesLinked &&
            groupProductImages != null &&
            groupProductImages.isNotEmpty()
        ) {
            groupProductImages.map {
                it.source
            }
        } else {
            products.mapNotNull {
                if (ProductHelper.isProductCover(it.variantSku)) {
                    null
                } else {
                    it.imageSource
                }
            }
        }

        val selectedItems = selectedImageSources
            .toSet()
            .map {
                createGalleryPictureFromProducts(it, it.filePath, it.filePath)
            }

        setSelectedImages(selectedItems)
    }

    private fun createGalleryPictureFromEditInfo(
        editInfo: ProductEditInfo,
        source: ImageSource,
        displayUrl: String,
        downloadUrl: String,
        ): GalleryPicture {
        // usages sums the count of every item using this source; countableUsages leaves out
        // covers. Example: a cover with count 1 and two pages with counts 2 and 1 give usages 4
        // and countableUsages 3.
        var usages = 0
        var countableUsages = 0
        for (item in editInfo.items) {
            if (item.imageSource != source) {
                continue
            }
            usages += item.count
            if (ProductHelper.isProductCover(item.variantSku)) {
                continue
            }
            countableUsages += item.count
        }
        return GalleryPicture(source, displayUrl, downloadUrl, usages, countableUsages)
    }

    private fun createGalleryPictureFromProducts(
        source: ImageSource,
        displayUrl: String,
        downloadUrl: String,
    ): GalleryPicture {
        // Same counting as the edit-record version, applied to the cart products list.
        var usages = 0
        var countableUsages = 0
        for (product in products) {
            if (product.imageSource != source) {
                continue
            }
            usages += product.count
            if (ProductHelper.isProductCover(product.variantSku)) {
                continue
            }
            countableUsages += product.count
        }
        return GalleryPicture(source, displayUrl, downloadUrl, usages, countableUsages)
    }

    /**
     * Any selection change invalidates the item sync and the chosen sort order, so the next sync
     * rebuilds items and the sorting options can show again.
     */
    private fun updateSelectedImages(items: List<GalleryPicture>) {
        isEditSynchronized = false
        imagesSortType = null
        setSelectedImages(items)
        selectionChangeTimestamp = System.currentTimeMillis()
    }

    fun isShowSortingOptions(): Boolean {
        return imagesSortType == null && isUsingSortingOption()
    }

    /**
     * Only book-creator and calendar products offer sorting, and only when they are not
     * auto-filled in the creator.
     */
    private fun isUsingSortingOption(): Boolean {
        val isSupportedProduct = when {
            ProductHelper.isBookCreatorProduct(variantSku) -> true
            ProductHelper.isCalendarProduct(variantSku) -> true
            else -> false
        }
        if (!isSupportedProduct) {
            return false
        }
        return !isProductAutoFilledInCreator()
    }

    fun getMaxAllowedSelectionCount(): Int {
        return if (isOverSelectionAllowed) {
            MAX_OVER_SELECTION_LIMIT
        } else {
            selectionMaxLimit
        }
    }

    /**
     * Uses a strict comparison, so a full selection blocks further picks. Example: max 20 and
     * count 20 give false.
     */
    fun isSelectionAllowed(count: Int = getAllSelectedImagesCount()): Boolean {
        return count < getMaxAllowedSelectionCount()
    }

    /**
     * Each picture counts its countable usages, but at least 1, so a new or cover-only picture
     * still counts once. Example: pictures with 0, 3 and 1 usages give 1 + 3 + 1 = 5.
     */
    fun getAllSelectedImagesCount(): Int {
        var selectedImagesCount = 0
        getSelectedImages().forEach {
            selectedImagesCount += it.countableUsages.coerceAtLeast(1)
        }
        return selectedImagesCount
    }

    fun isAnyImageSelected(source: GalleryPictureSource, images: List<GalleryImage>): Boolean {
        return isImageSelectionMatch(source, images, true)
    }

    fun isAllImagesSelected(source: GalleryPictureSource, images: List<GalleryImage>): Boolean {
        return isImageSelectionMatch(source, images, false)
    }

    /**
     * In any-mode the method returns true at the first selected image; in all-mode it returns
     * false at the first unselected one. For an empty list, any-mode gives false and all-mode
     * gives true.
     */
    private fun isImageSelectionMatch(
        source: GalleryPictureSource,
        images: List<GalleryImage>,
        matchAny: Boolean,
    ): Boolean {
        val allSelectedPictures = getSelectedImages()
        for (image in images) {
            val imageSelected = allSelectedPictures.any {
                it.source.type.isSameSourceOf(source) && image.imageId == it.source.imageId
            }
            if (imageSelected == matchAny) {
                return matchAny
            }
        }
        return !matchAny
    }

    /**
     * Returns 0 for an image that is not selected; otherwise at least 1, matching
     * getAllSelectedImagesCount.
     */
    fun getSelectedImageUsagesCount(source: GalleryPictureSource, image: GalleryImage): Int {
        val picture = getSelectedImages().find {
            it.source.type.isSameSourceOf(source) && it.source.imageId == image.imageId
        } ?: return 0
        return picture.countableUsages.coerceAtLeast(1)
    }

    /**
     * The calendar picker text is used only when over-selection is on and the caller allows it;
     * otherwise the maximum message shows the current allowed maximum.
     */
    private fun createSelectionCompleteMessage(isAllowOverSelection: Boolean): ValidationException {
        if (isOverSelectionAllowed && isAllowOverSelection) {
            return ValidationException(
                title = App.instance.getString(R.string.picker_title_calendar),
                message = App.instance.getString(R.string.picker_text_calendar),
            )
        }

        return ValidationException(
            title = App.instance.getString(R.string.selectall_popup_title),
            message = App.instance.getString(R.string.selectall_popup_maximum,
                getMaxAllowedSelectionCount()
            ),
        )
    }

    fun selectImages(
        source: GalleryPictureSource,
        images: List<GalleryImage>,
    ): SelectionState {
        // An already full selection returns only the completion message and changes nothing.
        val currentSelectedImagesCount = getAllSelectedImagesCount()
        val isSelectionAllowed = isSelectionAllowed(currentSelectedImagesCount)
        if (!isSelectionAllowed) {
            return SelectionState(completeMessage = createSelectionCompleteMessage(false))
        }

        // Measured against the base limit before any additions, and used only to decide the forced
        // message. Example: base max 24 with 20 selected gives 4.
        var remainSelectionCount = selectionMaxLimit - currentSelectedImagesCount

        val movedImages = mutableListOf<GalleryImage>()
        val allSelectedPictures = getSelectedImages().toMutableList()
        val timestamp = System.currentTimeMillis()
        // Skips images that are already selected. All new pictures share one timestamp, and the
        // loop stops once the count reaches the allowed maximum. Example: max 10, 8 selected and 5
        // new images give 2 added.
        for (image in images) {
            val isSelected = allSelectedPictures.find {
                it.source.type == source &&
                    it.source.imageId == image.imageId
            } != null
            if (isSelected) {
                continue
            }
            allSelectedPictures.add(createSelectedImage(source, image, timestamp))
            movedImages.add(image)

            if (!isSelectionAllowed(currentSelectedImagesCount + movedImages.size)) {
                break
            }
        }

        var selectionCompleteMessage: ValidationException? = null
        if (movedImages.isNotEmpty()) {
            updateSelectedImages(allSelectedPictures)
            val newSelectedImagesCount = getAllSelectedImagesCount()
            val isNextSelectionAllowed = isSelectionAllowed(newSelectedImagesCount)
            // Shows the message once when an over-selectable product first reaches its base limit.
            // Example: base 24, 20 selected, 6 added gives 26, and remain was 4. On the next call
            // remain is 24 − 26 = −2, so the message does not repeat.
            val isForceShowCompleteMessage = isNextSelectionAllowed &&
                isOverSelectionAllowed &&
                remainSelectionCount > 0 &&
                newSelectedImagesCount >= selectionMaxLimit
            if (!isNextSelectionAllowed || isForceShowCompleteMessage) {
                selectionCompleteMessage = createSelectionCompleteMessage(isNextSelectionAllowed)
            }
        }

        // The warning is computed even when nothing was added; an empty list gives null.
        return SelectionState(
            waring = getSelectionWarning(movedImages),
            completeMessage = selectionCompleteMessage
        )
    }

    /**
     * The HEIC warning applies only below Android Q (API 29) and takes precedence over the
     * small-photo warning.
     */
    private fun getSelectionWarning(movedImages: MutableList<GalleryImage>): SelectionWarningLevel? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            movedImages.find { it.isHeic } != null
            ) {
            return SelectionWarningLevel.UNSUPPORTED_HEIC_PHOTO_SELECTED
        }

        return if (movedImages.find { it.isSmall } != null) {
            SelectionWarningLevel.SMALL_PHOTO_SELECTED
        } else {
            null
        }
    }

    private fun createSelectedImage(
        source: GalleryPictureSource,
        image: GalleryImage,
        selectionTimestamp: Long
    ): GalleryPicture {
        // The new source carries the shared selection timestamp and the image date in
        // milliseconds, when the image has a date.
        val imageSource = ImageSource(
            source,
            null,
            image.imageId,
            image.downloadImageUrl,
            image.date?.time,
            selectionTimestamp,
        )
        // Usage counts come from the edit record when one is loaded, and from the cart products
        // otherwise.
        return productEditInfo?.let {
            createGalleryPictureFromEditInfo(
                it,
                imageSource,
                image.displayImageUrl,
                image.downloadImageUrl
            )
        } ?: createGalleryPictureFromProducts(imageSource, image.displayImageUrl, image.downloadImageUrl)
    }

    fun unselectImages(
        source: GalleryPictureSource,
        images: List<GalleryImage>,
    ): SelectionState {
        // Splits the current selection into pictures kept and pictures removed. A picture is
        // removed when its source type matches and its id is among the images.
        val allSelectedPictures = mutableListOf<GalleryPicture>()
        val movedImages = mutableListOf<GalleryPicture>()
        getSelectedImages().forEach {
            val isSameImage = it.source.type.isSameSourceOf(source) &&
                images.find { image -> image.imageId == it.source.imageId } != null
            if (isSameImage) {
                movedImages.add(it)
            } else {
                allSelectedPictures.add(it)
            }
        }
        if (movedImages.isNotEmpty()) {
            updateSelectedImages(allSelectedPictures)
            // Warns only for unlinked, auto-filled products where a removed picture was used by at
            // least one item, cover items included.
            if (!isProductImageSourcesLinked &&
                isProductAutoFilledInCreator() &&
                movedImages.find { it.allUsages > 0 } != null
            ) {
                return SelectionState(waring = SelectionWarningLevel.USED_PHOTO_UNSELECTED)
            }
        }
        return SelectionState()
    }

    // edit product
    fun syncProductEditInfo(
        syncEditInfoRequest: SyncEditInfoRequest,
        selectionLevelSelectedImages: List<GalleryPicture>,
        isFirstCreate: Boolean,
        options: ProductOptions? = null,
        frameBgColor: String? = null,
    ) {
        // The loading state is set on the calling main thread before the background work starts.
        syncEditInfoLiveData.value = LoaderLiveDataResult.createLoadInstance(data = syncEditInfoRequest)

        // Runs on the IO dispatcher and mutates productEditInfo from a background thread. Results
        // come back only through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            createProductEditInfo()

            // File paths are refreshed on existing items before the items are synced.
            val updatedImageSources = selectionLevelSelectedImages.map { it.source }
            updateProductEditImageSources(updatedImageSources)
            try {
                updateProductEditExtra(updatedImageSources, options, frameBgColor)
                // Items are rebuilt only when unsynchronized. The timestamp is taken before the
                // sync, so items created by the sync are newer than it, and
                // updateNewProductEditItemsOptions uses that to find them.
                if (!isEditSynchronized) {
                    val timestamp = System.currentTimeMillis()
                    isEditSynchronized = syncProductEditItemsWithImageSources(
                        updatedImageSources,
                        isFirstCreate
                    )
                    if (options == null) {
                        updateNewProductEditItemsOptions(timestamp)
                    }
                }
                // Explicit options overwrite the border settings of every non-cover item, whether
                // or not a sync happened.
                if (options != null) {
                    updateProductEditItemsOptions(options)
                }
                syncEditInfoLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = syncEditInfoRequest))
            } catch (ex: Exception) {
                syncEditInfoLiveData.postValue(
                    LoaderLiveDataResult.createErrorInstance(data = syncEditInfoRequest, error = ex)
                )
            }
        }
    }

    private fun updateProductEditImageSources(updatedImageSources: List<ImageSource>) {
        val currentEditInfo = productEditInfo ?: return

        // For each item with a downloadable source, the file path is copied from the equal
        // selected source, if one is found.
        currentEditInfo.items.forEach {
            val imageSource = it.imageSource ?: return@forEach
            if (!imageSource.type.isDownloadable()) {
                return@forEach
            }
            val updatedImageSourceIndex = updatedImageSources.indexOf(imageSource)
            if (updatedImageSourceIndex != -1) {
                imageSource.filePath = updatedImageSources[updatedImageSourceIndex].filePath
            }
        }

        if (isProductImageSourcesLinked) {
            return
        }

        // Only unlinked grouped products store the whole selection on the group item, which is
        // created when it is missing.
        if (ProductHelper.isGroupedProduct(variantSku)) {
            val itemGroup = currentEditInfo.groupItem ?: currentEditInfo.setGroupItem()
            itemGroup.groupImageSources = updatedImageSources
        }
    }

    private fun syncProductEditItemsWithImageSources(
        updatedImageSources: List<ImageSource>,
        isFirstCreate: Boolean
    ): Boolean {
        val currentEditInfo = productEditInfo ?: return false

        // Linked products are always synced through the helper. Book-creator, calendar and
        // items-layout products go through auto-fill. Any other product reports false, so the next
        // sync tries again.
        val isSynchronized = if (isProductImageSourcesLinked) {
            ProductEditHelper.syncProductEditItemsWithImageSources(
                variantSku,
                currentEditInfo,
                updatedImageSources,
            )
            true
        } else {
            if (ProductHelper.isBookCreatorProduct(variantSku) ||
                ProductHelper.isCalendarProduct(variantSku) ||
                ProductHelper.isProductHasItemsLayout(variantSku)
            ) {
                syncAutoFilledProductEditItemsWithImageSources(
                    currentEditInfo,
                    updatedImageSources,
                    isFirstCreate
                )
            } else {
                false
            }
        }
        return isSynchronized
    }

    private fun syncAutoFilledProductEditItemsWithImageSources(
        editInfo: ProductEditInfo,
        updatedImageSources: List<ImageSource>,
        isFirstCreate: Boolean,
    ): Boolean {
        val isSynchronized: Boolean
        // The first matching branch wins. Auto-filled products only lose photos that were
        // deselected. Manual sort pads the item count up to the minimum. A first-created book uses
        // auto layouts when they succeed. Otherwise the helper sync runs. Every branch reports
        // true.
        if (isProductAutoFilledInCreator()) {
            isSynchronized = true
            clearProductEditItemsWithMissingImageSources(editInfo, updatedImageSources)
        } else if (imagesSortType == ImagesSortType.MANUALLY) {
            isSynchronized = true
            // Example: a minimum of 20 with 12 items adds 8 empty items.
            var currentItemsCount = editInfo.count
            val minItemsCount = variantConfig.imageSelectionConfig.imagesMinLimit
            while (currentItemsCount < minItemsCount) {
                editInfo.addItem()
                currentItemsCount++
            }
            if (ProductHelper.isBookCreatorProduct(variantSku)) {
                fillBookEditItemsWithDefaultSinglePageLayout(editInfo)
            }
        } else if (isFirstCreate &&
            ProductHelper.isBookProduct(variantSku) &&
            createBookPagesAutoLayouts(
                layoutConfigService,
                ProductImageInfoCache(),
                variantConfig,
                editInfo
            )
        ) {
            isSynchronized = true
        } else {
            isSynchronized = true
            // With over-selection the item count is capped at the base maximum. Example: 30
            // selected with a base max of 24 gives 24 items.
            val maxItems = if (isOverSelectionAllowed) {
                updatedImageSources.size.coerceAtMost(variantConfig.imageSelectionConfig.imagesMaxLimit)
            } else {
                updatedImageSources.size
            }
            ProductEditHelper.syncProductEditItemsWithImageSources(
                variantSku,
                editInfo,
                updatedImageSources,
                maxItems
            )
            if (ProductHelper.isMiniBookProduct(variantSku)) {
                fillBookEditItemsWithDefaultSinglePageLayout(editInfo)
            }
        }
        return isSynchronized
    }

    private fun clearProductEditItemsWithMissingImageSources(
        editInfo: ProductEditInfo,
        updatedImageSources: List<ImageSource>
    ) {
        // Any item whose source is not in the selection has its photo cleared; this includes items
        // with no source, since the selection list holds no nulls.
        editInfo.items.forEach { item ->
            if (!updatedImageSources.contains(item.imageSource)) {
                ProductEditHelper.clearItemPhoto(item)
            }
        }
    }

    private fun fillBookEditItemsWithDefaultSinglePageLayout(editInfo: ProductEditInfo) {
        // One layout is chosen from a freshly created page item and applied to every non-cover
        // item.
        val layout = getSuitablePageLayoutPreviewName(
            layoutConfigService = layoutConfigService,
            imageInfoCache = ProductImageInfoCache(),
            productSku = variantSku,
            pageItem = editInfo.createItem()
        )
        editInfo.items.forEach { item ->
            if (!ProductHelper.isProductCover(item.variantSku)) {
                item.layout = layout
            }
        }
    }

    private fun isProductAutoFilledInCreator(): Boolean {
        // In add-more mode the product always counts as auto-filled. Otherwise only book-creator
        // and calendar products qualify, and only when a cover item exists, checked in the edit
        // record or in the cart products when no record is loaded.
        if (isAddMoreProduct) {
            return true
        }
        if (!ProductHelper.isBookCreatorProduct(variantSku) && !ProductHelper.isCalendarProduct(variantSku)) {
            return false
        }
        val currentEditInfo = productEditInfo
        return if (currentEditInfo != null) {
            currentEditInfo.items.any { ProductHelper.isProductCover(it.variantSku) }
        } else {
            products.any { ProductHelper.isProductCover(it.variantSku) }
        }
    }

    fun deleteProduct() {
        // Kiosk print products are never deleted here. The field is cleared before deletion, so
        // later calls see no record.
        if (ProductHelper.isKioskPrintProduct(variantSku)) {
            return
        }
        val currentEditInfo = productEditInfo ?: return
        productEditInfo = null
        productService.deleteProducts(cartService.getCart(), currentEditInfo)
    }

    // options
    fun getDefaultProductOptions(context: Context): ProductOptions? {
        val defaultOptions = mutableMapOf<String, ProductOptionChoiceConfig>()
        // For each option, the configured default choice is used, or the first choice when no
        // default matches. Only the content, paper_finish and border_type entries feed the result,
        // and null is returned when no options exist.
        getUnfilteredProductOptionsConfigs(context, variantSku, productConfig).forEach {
            val defaultOptionChoiceConfig = it.items.find {
                choice -> choice.id == it.defaultItemId
            } ?: it.items.first()
            defaultOptions[it.id] = defaultOptionChoiceConfig
        }

        val defaultContentOption = defaultOptions["content"]
        val defaultPaperOption = defaultOptions["paper_finish"]
        val defaultBorderOption = defaultOptions["border_type"]
        return if (defaultOptions.isEmpty()) {
            null
        } else {
            ProductOptions(
                defaultContentOption?.id,
                defaultPaperOption?.paperType,
                defaultBorderOption?.border?.color,
                defaultBorderOption?.border?.size,
            )
        }
    }

    fun updateProductContentFormat(productOptions: ProductOptions) {
        val contentSku = productOptions.contentSku
        if (contentSku.isNullOrEmpty()) {
            return
        }

        // The content sku must name one of this product's variants; otherwise nothing changes.
        val newVariantConfig = productConfig.variants.find { it.sku == productOptions.contentSku }
        if (newVariantConfig == null) {
            return
        }

        val currentEditInfo = productEditInfo
        if (currentEditInfo != null && currentEditInfo.variantSku != productOptions.contentSku) {
            // A record that has items is replaced. Its selection is kept, the record is deleted,
            // the variant is switched so the new record gets the new sku, and then the selection
            // is restored. An empty record has its sku updated in place.
            if (currentEditInfo.count > 0) {
                val selectedItems = currentEditInfo.selectedItems
                deleteProduct()
                variantConfig = newVariantConfig
                createProductEditInfo()
                productEditInfo?.selectedItems = selectedItems
            } else {
                val newSku = productConfig.getSku(productOptions.contentSku)
                currentEditInfo.updateSku(newSku, ProductSku())
            }
        }

        // The variant switches whenever the lookup succeeds, even when no record is loaded.
        variantConfig = newVariantConfig
    }

    private fun updateProductEditExtra(
        selectionLevelSelectedImages: List<ImageSource>,
        editImageOptions: ProductOptions?,
        frameBgColor: String?,
    ) {
        val currentEditInfo = productEditInfo ?: return
        // The frame colour is always overwritten, with null as well. Paper type changes only when
        // options are given.
        currentEditInfo.extraInfo.frameColor = frameBgColor
        if (editImageOptions != null) {
            currentEditInfo.extraInfo.paperType = editImageOptions.paperType
        }
        // A single-item record forgets its orientation when that item's image is no longer
        // selected.
        if (currentEditInfo.extraInfo.orientation != null && currentEditInfo.count == 1) {
            val currentImageSource = currentEditInfo.getItem(0).imageSource
            if (!selectionLevelSelectedImages.contains(currentImageSource)) {
                currentEditInfo.extraInfo.orientation = null
            }
        }
    }

    private fun updateProductEditItemsOptions(options: ProductOptions) {
        val currentEditInfo = productEditInfo ?: return
        currentEditInfo.items.forEach {
            if (!ProductHelper.isProductCover(it.variantSku)) {
                it.borderColor = options.borderColor
                it.borderSize = options.borderSize
            }
        }
    }

    private fun updateNewProductEditItemsOptions(startEditTimestamp: Long) {
        val currentEditInfo = productEditInfo ?: return

        // Items older than the timestamp existed before the sync. If any older non-cover item has
        // no border size, nothing is copied.
        val isAnyNoChangeOptionFound = currentEditInfo.items.find {
            it.borderSize == null &&
                startEditTimestamp > it.createdAt &&
                !ProductHelper.isProductCover(it.variantSku)
        } != null
        if (isAnyNoChangeOptionFound) {
            return
        }

        // The first older non-cover item with a border size supplies the border for every newer
        // non-cover item. Example: an older item with size 2 gives size 2 to items created during
        // this sync.
        val changeOptionItem = currentEditInfo.items.find {
            it.borderSize != null &&
                startEditTimestamp > it.createdAt &&
                !ProductHelper.isProductCover(it.variantSku)
        } ?: return

        currentEditInfo.items.forEach {
            if (startEditTimestamp > it.createdAt || ProductHelper.isProductCover(it.variantSku)) {
                return@forEach
            }
            it.borderColor = changeOptionItem.borderColor
            it.borderSize = changeOptionItem.borderSize
        }
    }

    /**
     * At least one image is always required, even when the limit is 0.
     */
    fun getMinRequiredSelectionCount() = selectionMinLimit.coerceAtLeast(1)

    fun validateSelectedImages(context: Context): LiveDataExecuteResult<Unit> {
        val minCount = getMinRequiredSelectionCount()
        val currentCount = getAllSelectedImagesCount()
        // Example: a minimum of 10 with 7 counted gives a message asking for 3 more photos.
        if (minCount > currentCount) {
            val diff = minCount - currentCount
            return LiveDataExecuteResult.createErrorInstance(
                ValidationException(
                    title = "Minimum selection is required",
                    message = "Please add at least $diff photo(s) to your selection in order to create your product."
                )
            )
        }
        return LiveDataExecuteResult.createFinishInstance()
    }

    fun retryFailedDownloads() {
        imageDownloader.retryAllFailed()
    }

    fun prepareSelectedImages(isRetryFailedTasks: Boolean, options: ProductOptions? = null) {
        // Cancels running downloads and snapshots the selection. viewModelScope runs on the main
        // dispatcher, so the file checks below run on the main thread.
        imageDownloader.cancel()
        selectedImagesPrepareLiveData.value = LoaderLiveDataResult.createLoadInstance()
        val selectedImages = getSelectedImages()
        viewModelScope.launch {
            try {
                val result = prepareSelectedImages(this, selectedImages, isRetryFailedTasks, options)
                selectedImagesPrepareLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = result))
            } catch (e: Exception) {
                selectedImagesPrepareLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = e))
            }
        }
    }

    private fun prepareSelectedImages(
        scope: CoroutineScope,
        selectedImages: List<GalleryPicture>,
        isRetryFailedTasks: Boolean,
        options: ProductOptions?,
    ): PreparedSelectedImages {
        val downloadRequiredImages = mutableListOf<GalleryPicture>()
        var anyException: Exception? = null

        for (image in selectedImages) {
            // Lets cancellation of the launching coroutine stop the loop between images.
            scope.ensureActive()

            var exception: Exception?
            if (image.source.type.isDownloadable()) {
                val downloadState = imageDownloader.getResult(image.source)
                val file = if (downloadState?.state == LiveDataState.FINISH) {
                    copyDownloadedFile(image, downloadState.data!!)
                } else {
                    ImageDownloader.getDownloadFile(image.source)
                }
                exception = validateImageFile(image, file)
                if (exception == null) {
                    image.source.filePath = file.path
                } else if (downloadState == null || isRetryFailedTasks) {
                    downloadRequiredImages.add(image)
                    exception = null
                } else {
                    exception = downloadState.error ?: exception
                }
            } else {
                // Local images resolve a file from their URI and only need to pass validation.
                val file = ImageUtil.getFileFromSource(image.downloadUri)
                exception = validateImageFile(image, file)
                if (exception == null) {
                    image.source.filePath = file?.path ?: ""
                }
            }
            // Only the first error is kept and thrown later.
            if (exception != null && anyException == null) {
                anyException = exception
            }
        }

        // Queued downloads start after a 500 ms delay in a separate coroutine. The result is then
        // marked as downloading, left unsorted, and any recorded error is not thrown.
        if (downloadRequiredImages.isNotEmpty()) {
            viewModelScope.launch {
                delay(500)
                imageDownloader.start(downloadRequiredImages.map {
                    ImageDownloader.createImageDownloadTask(it.source, it.downloadUri)
                })
            }
            return PreparedSelectedImages(options, selectedImages, isDownloading = true)
        }

        if (anyException != null) {
            throw anyException
        }

        // Chronology sorting applies only when sorting is offered for this product and CHRONOLOGY
        // was chosen.
        return PreparedSelectedImages(
            options,
            if (isUsingSortingOption() && imagesSortType == ImagesSortType.CHRONOLOGY) {
                selectedImages.sortedBy { it.source.imageCreateTime }
            } else {
                selectedImages
            },
        )
    }

    private fun copyDownloadedFile(
        image: GalleryPicture,
        downloadedFile: File,
    ): File {
        // An existing target file is reused. Otherwise the download is copied there, and a copy
        // failure is logged and rethrown as a damaged-image error that ends the whole preparation.
        val file = ImageDownloader.getDownloadFile(image.source)
        if (file.exists()) {
            image.source.filePath = file.path
        } else {
            try {
                FileUtils.copyFile(downloadedFile, file)
                image.source.filePath = file.path
            } catch (e: Exception) {
                errorTracker.logError("Product", e, "imageCopyFail")
                throw ImageNotAvailableException(
                    image,
                    App.instance.getString(R.string.dialog_download_picture_error_damaged, image.source.type.name))
            }
        }
        return file
    }

    private fun validateImageFile(image: GalleryPicture, imageFile: File?): ImageNotAvailableException? {
        // Checks run in order: missing file, empty file, then an unsupported image. The first
        // failure is returned, and null means the file is usable.
        if (imageFile == null || !imageFile.exists()) {
            return ImageNotAvailableException(
                image,
                App.instance.getString(R.string.dialog_download_picture_error_unavailable, image.source.type.name)
            )
        }

        if (imageFile.length() == 0L) {
            return ImageNotAvailableException(
                image,
                App.instance.getString(R.string.dialog_download_picture_error_damaged, image.source.type.name)
            )
        }

        if (!ImageUtil.checkImageFile(imageFile)) {
            return ImageNotAvailableException(
                image,
                App.instance.getString(R.string.dialog_download_picture_error_unsupported, image.source.type.name)
            )
        }

        return null
    }

    /**
     * Tells the sync observer which action to continue with after the sync finishes.
     */
    enum class SyncEditInfoRequest {
        OPEN_CREATOR,
        SAVE_AND_CLOSE
    }

    /**
     * Warnings returned by selectImages and unselectImages for the UI to show.
     */
    enum class SelectionWarningLevel {
        UNSUPPORTED_HEIC_PHOTO_SELECTED,
        SMALL_PHOTO_SELECTED,
        USED_PHOTO_UNSELECTED,
    }

    /**
     * Both fields are null when a selection change needs no feedback.
     */
    class SelectionState(
        val waring: SelectionWarningLevel? = null,
        val completeMessage: ValidationException? = null
    )

    /**
     * isDownloading is true when downloads were started; the list is then unsorted and may contain
     * files that are not ready yet.
     */
    class PreparedSelectedImages(
        val options: ProductOptions?,
        val selectedImages: List<GalleryPicture>,
        val isDownloading: Boolean = false,
    )

    /**
     * Carries the picture that failed, so the UI can show which image is unusable.
     */
    class ImageNotAvailableException(
        val picture: GalleryPicture,
        message: String
    ) : Exception(message)

    /**
     * title is shown as the dialog heading and the exception message as its text.
     */
    class ValidationException(
        val title: String? = null,
        message: String
    ) : Exception(message)

}
