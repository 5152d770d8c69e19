/*
 * Holds the state of one product being edited and turns edits into UI notifications and debounced
 * saves. onInit reads the arguments and any saved instance state, resolves the product and variant
 * configuration, loads or creates the ProductEditInfo, and fills its items from a cart product, a
 * product bunch or predefined extras. Callers change the product through editProduct, whose
 * ProductEditContext records bit flags and touched items; the result goes out through the live
 * data fields and an auto-save is queued. Every save goes through scheduleSaveProduct, which packs
 * its options into a message on a main-looper Handler; onHandleMessage runs that single pending
 * save and stores its result. finishProductEdit decides on exit whether to finish, save and close,
 * or ask to confirm a project save.
 */
package com.dalsadex.lifecycle.viewmodel

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.annotation.IntDef
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalsadex.App
import com.dalsadex.getOptionalLong
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductUpsellConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.LocalProductConfig
import com.dalsadex.data.domain.PhotoEditAction
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductEditUpsell
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductSku
import com.dalsadex.exception.OperationCanceledException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.livedata.SingleIterationLiveData
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.service.CartService
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.FileUtils
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductInfoList
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.getProductBunch
import com.dalsadex.util.validateProduct
import com.dalsadex.validation.validator.MessageSource

import java.io.File
import java.io.FileNotFoundException

import javax.inject.Inject

import kotlin.annotation.AnnotationRetention.SOURCE

import kotlinx.coroutines.launch

import pub.devrel.easypermissions.EasyPermissions

/**
 * Subclasses hook in through the protected open methods such as onProductSave,
 * validateProductOptionally, onUpdateEditItemPhoto, updateProductLayout, onFillProductEditInfo and
 * onProductEditInfoReady.
 */
open class EditProductViewModel : ViewModel() {

    /**
     * Source-only lint annotation for the EDIT_REQUEST_* values; flag = true lets an annotated Int
     * hold any bitwise OR of them.
     */
    @Retention(SOURCE)
    @IntDef(
        value = [EDIT_REQUEST_PRODUCT,
            EDIT_REQUEST_ALL_ITEMS,
            EDIT_REQUEST_ORIENTATION,
            EDIT_REQUEST_BACKGROUND,
            EDIT_REQUEST_FRAME,
            EDIT_REQUEST_LAYOUT],
        flag = true
    )
    private annotation class ProductEditContextUpdate

    /**
     * Outcome kinds of finishProductEdit: SAVING when a closing save was queued, FINISHED when the
     * screen may close at once, CONFIRM_PROJECT when a kiosk print product failed mandatory
     * validation and nothing was queued.
     */
    enum class ProductEditFinishState {
        SAVING, FINISHED,

        CONFIRM_PROJECT
    }

    /**
     * validations carries the mandatory failures found by finishProductEdit; the FINISHED results
     * and the project-mode SAVING result leave it empty.
     */
    class ProductEditFinishResult(
        val state: ProductEditFinishState,
        val validations: List<ProductEditValidation> = emptyList()
    )

    /**
     * Payload of updateEditInfoLiveData; isSourcesUpdated is set only by onUpdateImageSources, and
     * updatedItems is filled only when specific items changed.
     */
    class ProductEditInfoUpdate (
        val updatedItems: List<ProductEditItem> = emptyList(),
        val isSourcesUpdated: Boolean = false
    )

    /**
     * Payload of updateExtraInfoLiveData, posted by notifyEditContextUpdated only when at least
     * one of these four flags is true.
     */
    class ProductExtraInfoUpdate(
        val isOrientationUpdated: Boolean = false,
        val isBackgroundUpdated: Boolean = false,
        val isFrameUpdated: Boolean = false,
        val isLayoutUpdated: Boolean = false
    )

    /**
     * Marks validations from validateProductOptionally so they stay apart from mandatory ones;
     * validateProduct appends them only when no mandatory validation failed.
     */
    protected class ProductEditOptionalValidation(
        code: Int,
        messageSource: MessageSource,
        descriptionSource: MessageSource? = null
    ) : ProductEditValidation(
        code,
        messageSource,
        descriptionSource
    )

    /**
     * Collects the changes made inside one editProduct block: updateFlags accumulates
     * EDIT_REQUEST_* bits, and updatedItems keeps the touched items in first-touch order without
     * duplicates. It is an inner class, so its setters write straight into the enclosing
     * productEditInfo and config. Nothing is published until editProduct reads the context after
     * the block returns.
     */
    inner class ProductEditContext {

        @ProductEditContextUpdate
        private var updateFlags = 0
        internal val updatedItems = LinkedHashSet<ProductEditItem>()

        /**
         * editProduct uses this to skip notification and auto-save when the block recorded
         * nothing.
         */
        internal fun isHasUpdates(): Boolean {
            return updateFlags != 0 || updatedItems.isNotEmpty()
        }

        /**
         * Requires every bit of flag to be set: a mask of EDIT_REQUEST_PRODUCT and
         * EDIT_REQUEST_ALL_ITEMS (1 | 2 = 3) matches only when both bits were tracked; the callers
         * here pass single bits.
         */
        internal fun isContextUpdated(@ProductEditContextUpdate flag: Int): Boolean {
            return (updateFlags and flag) == flag
        }

        internal fun trackContextUpdate(@ProductEditContextUpdate flag: Int) {
            updateFlags = updateFlags or flag
        }

        internal fun trackItemUpdate(item: ProductEditItem) {
            updatedItems.add(item)
        }

        /**
         * The compare-then-assign pattern in the extra info setters means re-applying the current
         * value records no flag, so such a block produces no update and no save.
         */
        fun setOrientation(orientation: Int?) {
            if (productEditInfo.extraInfo.orientation != orientation) { // Prevent multiple update event
                productEditInfo.extraInfo.orientation = orientation
                trackContextUpdate(EDIT_REQUEST_ORIENTATION)
            }
        }

        fun setBgColor(bgColor: String?) {
            if (productEditInfo.extraInfo.bgColor != bgColor) { // Prevent multiple update event
                productEditInfo.extraInfo.bgColor = bgColor
                trackContextUpdate(EDIT_REQUEST_BACKGROUND)
            }
        }

        fun setFrameColor(frameColor: String?) {
            if (productEditInfo.extraInfo.frameColor != frameColor) { // Prevent multiple update event
                productEditInfo.extraInfo.frameColor = frameColor
                trackContextUpdate(EDIT_REQUEST_FRAME)
            }
        }

        /**
         * Paper type changes count as EDIT_REQUEST_PRODUCT, which notifyEditContextUpdated treats
         * as a change to the whole item list rather than an extra info change.
         */
        fun setPaperType(paperType: String?) {
            if (productEditInfo.extraInfo.paperType != paperType) { // Prevent multiple update event
                productEditInfo.extraInfo.paperType = paperType
                trackContextUpdate(EDIT_REQUEST_PRODUCT)
            }
        }

        /**
         * Passes the current config.sku as the original SKU to updateProductSku.
         */
        fun setSku(productConfig: ProductConfig, variantSku: String) {
            setSku(productConfig, variantSku, config.sku)
        }

        fun setSku(productConfig: ProductConfig, variantSku: String, originalProductSku: ProductSku) {
            updateProductSku(this, productConfig, variantSku, originalProductSku)
        }

        /**
         * Delegates to the overridable updateProductLayout, which may throw
         * OperationCanceledException; editProduct catches it and publishes it as an error.
         */
        fun setLayout(sku: String) {
            updateProductLayout(this, sku)
        }

        /**
         * Records EDIT_REQUEST_ALL_ITEMS even if no item changed, as setItemsFont, setItemsBgColor
         * and clearItemsPhotos also do, so the whole list is reported and an auto-save queued.
         */
        fun setItemsBorder(color: String?, size: Double?) {
            productEditInfo.items.forEach {
                setItemBorder(it, color, size)
            }
            trackContextUpdate(EDIT_REQUEST_ALL_ITEMS)
        }

        /**
         * Cover items are skipped; for other items both values are written and the item tracked
         * without comparing, so repeated calls still count as updates.
         */
        fun setItemBorder(item: ProductEditItem, color: String?, size: Double?) {
            if (ProductHelper.isProductCover(item.variantSku)) {
                return
            }

            item.borderColor = color
            item.borderSize = size
            trackItemUpdate(item)
        }

        fun setItemsFont(font: Int?) {
            productEditInfo.items.forEach {
                setItemFont(it, font)
            }
            trackContextUpdate(EDIT_REQUEST_ALL_ITEMS)
        }

        fun setItemFont(item: ProductEditItem, font: Int?) {
            if (item.font != font) {
                item.font = font
                trackItemUpdate(item)
            }
        }

        fun setItemsBgColor(color: String?) {
            productEditInfo.items.forEach {
                setItemBgColor(it, color)
            }
            trackContextUpdate(EDIT_REQUEST_ALL_ITEMS)
        }

        fun setItemBgColor(item: ProductEditItem, color: String?) {
            if (item.bgColor != color) {
                item.bgColor = color
                trackItemUpdate(item)
            }
        }

        fun setItemMessage(item: ProductEditItem, message: String?) {
            if (item.message != message) {
                item.message = message
                trackItemUpdate(item)
            }
        }

        /**
         * Replaces the original photo, then lets the overridable onUpdateEditItemPhoto record the
         * change.
         */
        fun setItemPhoto(item: ProductEditItem, source: ImageSource) {
            ProductEditHelper.modifyItemOriginalPhoto(item, source)
            this@EditProductViewModel.onUpdateEditItemPhoto(this, item)
        }

        /**
         * The file must exist with non-zero length, the item must have an original path, and the
         * file must differ from that unwrapped path, else an exception is thrown. Inside
         * editProduct it is logged and published as an error, while changes made earlier in the
         * same block are still published.
         */
        fun setItemPhoto(item: ProductEditItem, photoPath: String) {
            val modifiedFile = File(photoPath)
            if (!modifiedFile.exists() || modifiedFile.length() == 0L) {
                throw FileNotFoundException("Crop: photo file no longer available")
            }

            val originalPath = FileUtils.unwrapFromUri(item.originalPath!!)
            if (originalPath == modifiedFile.path) {
                throw FileNotFoundException("Crop: modified file not available.")
            }

            ProductEditHelper.modifyItemEditPhoto(item, modifiedFile)
            this@EditProductViewModel.onUpdateEditItemPhoto(this, item)
        }

        fun clearItemsPhotos() {
            productEditInfo.items.forEach {
                clearItemPhoto(it)
            }
            trackContextUpdate(EDIT_REQUEST_ALL_ITEMS)
        }

        fun clearItemPhoto(item: ProductEditItem) {
            ProductEditHelper.clearItemPhoto(item)
            this@EditProductViewModel.onUpdateEditItemPhoto(this, item)
        }

        /**
         * Cover shuffles use only productEditInfo, the other case shuffles the items of the
         * current variant SKU; both record EDIT_REQUEST_ALL_ITEMS and send a shuffle analytics
         * event through onShuffleEditItems.
         */
        fun shuffleItems(isCover: Boolean = false) {
            when (isCover) {
                true -> ProductEditHelper.shuffleCoverItems(productEditInfo)
                else -> ProductEditHelper.shuffleItems(productEditInfo, getVariantSku())
            }
            this@EditProductViewModel.onShuffleEditItems(this)
        }

        /**
         * Callers pass edit ids, not list indexes; each id is turned into a position for the
         * current variant SKU before the move.
         */
        fun moveItem(fromEditId: Int, toEditId: Int) {
            val helper = ProductEditHelper
            val fromPosition = helper.getItemPosition(
                productEditInfo, getVariantSku(),
                fromEditId
            )

            val toPosition = helper.getItemPosition(
                productEditInfo, getVariantSku(),
                toEditId
            )

            productEditInfo.moveItem(fromPosition, toPosition)
            trackContextUpdate(EDIT_REQUEST_ALL_ITEMS)
        }

    }

    /**
     * Posted once by onInit with the overall init result; isInit() reads its value.
     */
    val initEditInfoLiveData = InstantLiveData<Boolean>()
    /**
     * Posted with true by onProductEditInfoReady after a successful init.
     */
    val readyEditInfoLiveData = InstantLiveData<Boolean>()
    /**
     * Moves to LOAD, then to ERROR or FINISH, during checkEditInfoFiles.
     */
    val checkEditInfoFilesLiveData = InstantLiveData<LiveDataState>()
    /**
     * Receives item change results and errors from edits, item list changes, image source updates,
     * permission grants and requireEditItem.
     */
    val updateEditInfoLiveData = SingleIterationLiveData<LiveDataExecuteResult<ProductEditInfoUpdate>>()
    val updateExtraInfoLiveData = SingleIterationLiveData<ProductExtraInfoUpdate>()
    /**
     * Holds the last save result; it survives recreation through onSaveInstanceState, and once its
     * isCloseEditInfo is true every later scheduleSaveProduct call returns early.
     */
    val saveProductLiveData = InstantLiveData<ProductsSaveResultState>()
    /**
     * Runs onHandleMessage on the main thread; only MESSAGE_ID_SAVE_PRODUCT messages are sent
     * here, and each send removes the previous one, so at most one save is pending.
     */
    protected val handler: Handler = Handler(Looper.getMainLooper(), ::onHandleMessage)
    @Inject
    lateinit var errorTracker: ErrorTracker

    @Inject
    lateinit var productService: ProductService

    @Inject
    lateinit var cartService: CartService

    @Inject
    lateinit var propertiesService: PropertiesService

    @Inject
    lateinit var layoutConfigService: LayoutConfigService

    @Inject
    lateinit var productEditService: ProductEditService
    /**
     * Set from the ProjectEnabled argument; while true, isSaveAsProject always returns true and
     * finishProductEdit queues a project save without validating.
     */
    var isProjectMode: Boolean = false
        private set
    /**
     * Current product and variant pair, replaced only by setProductConfig, so getVariantSku and
     * the other variant getters follow each successful SKU change.
     */
    lateinit var config: ProductConfigPair

    /**
     * Read once in onInit and set to true by onGrantGalleryPermission; it gates the file check in
     * onFillProductEditInfo and is passed to checkProductFiles.
     */
    private var isHasGalleryPermission: Boolean = false
    /**
     * From the OriginalProductConfig argument; updateProductLayout searches its variants for one
     * whose upsell targets the new layout SKU.
     */
    private var originalProductConfig: ProductConfig? = null

    /**
     * Loaded or created by onInitProductEdit; every member that reads it, onSaveInstanceState
     * included, needs onInit to have reached that step.
     */
    lateinit var productEditInfo: ProductEditInfo
        private set
    var isEditProduct: Boolean = false
        private set

    /**
     * True when the arguments carried ProductEditId; such sessions finish without a save on exit
     * and get one auto-save when ready.
     */
    var isExternalEditInfo: Boolean = false
        private set

    /**
     * Set to true as soon as a save is queued, before it runs; nothing here resets it.
     */
    var isProductSaved: Boolean = false
        private set

    /**
     * Refreshed by each successful setProductConfig from LocalProductConfigService for the variant
     * SKU.
     */
    var productPreviewConfig: LocalProductConfig? = null
        private set
    open val productSubTitle: String? = null

    open val productTitle: String
        get() = ProductViewHelper.getDisplayProductName(productConfig)

    val productConfig: ProductConfig
        get() = config.productConfig

    val productVariantConfig: ProductVariantConfig
        get() = config.variantConfig

    // Landscape orientation value
    val isOrientationLandscape: Boolean
        get() = productEditInfo.extraInfo.orientation == 2

    val bgColor: String?
        get() = productEditInfo.extraInfo.bgColor

    val frameColor: String?
        get() = productEditInfo.extraInfo.frameColor

    var isShowUpsell: Boolean = true

    /**
     * Offers only the first upsell of the current variant; null when the variant lists none.
     */
    open val productUpsell: ProductEditUpsell?
        get() {
            return productVariantConfig.upsells?.firstOrNull()?.let { upsell ->
                ProductEditUpsell(upsell)
            }
        }

    /**
     * Switches the product to the upsell's target variant of [targetConfig] and saves it again, as
     * the cart's upsell toggle does.
     */
    fun applyUpsell(targetConfig: ProductConfig, upsell: ProductUpsellConfig) {
        // Returns without change or save when targetConfig has no such variant. The save is a
        // non-auto save from saveProduct, so it is queued with no delay and still skipped once a
        // closing save result is stored.
        val target = targetConfig.toPairConfig(upsell.targetVariantSku) ?: return
        ProductEditHelper.updateUpsellSku(productEditInfo, target, ProductSku().apply { set(config.sku) })
        saveProduct()
    }

    /**
     * Needs both a subscription-eligible variant SKU and an active user subscription.
     */
    val isProductEligibleToActiveSubscription: Boolean
        get() = ProductHelper.isSubscriptionPrintEligibleProduct(getVariantSku()) && propertiesService.isUserHaveActiveSubscription

    fun getVariantSku(): String {
        return productVariantConfig.sku
    }

    fun isInit(): Boolean {
        return this.initEditInfoLiveData.value == true
    }

    /**
     * Field injection happens at construction, so the services are set before onInit uses them.
     */
    init {
        App.inject(this)
    }

    /**
     * Runs block against a fresh context and publishes what it recorded. An exception stops the
     * block but keeps what it already changed: with no recorded changes only the error is
     * published, otherwise the changes go out together with the error. The auto-save is queued
     * only when no save message is pending, so a pending save keeps its timing and flags instead
     * of being pushed back by each edit.
     */
    fun editProduct(block: ProductEditContext.() -> Unit) {
        val context = ProductEditContext()
        var error: Exception? = null
        try {
            context.block()
        } catch (ex: Exception) {
            error = ex
            errorTracker.logError(
                "Product", ex,
                ex.message ?: ""
            )
        }

        if (!context.isHasUpdates()) {
            if (error != null) {
                // Only error notify for UI
                updateEditInfoLiveData.value = LiveDataExecuteResult.createErrorInstance(error)
            }
            return
        }

        notifyEditContextUpdated(context, error)

        if (!handler.hasMessages(MESSAGE_ID_SAVE_PRODUCT)) {
            scheduleSaveProduct(
                isProject = isSaveAsProject(),
                isCloseEditInfo = false,
                isAutoSave = true
            )
        }
    }

    /**
     * Splits the recorded flags into two channels. Orientation, background, frame and layout go to
     * updateExtraInfoLiveData. EDIT_REQUEST_ALL_ITEMS or EDIT_REQUEST_PRODUCT sends an empty item
     * list; item-only changes send the touched items unless they number productEditInfo.count or
     * more. For example, 2 touched items out of 5 send those 2, while 5 of 5 send an empty list. A
     * context with only extra info changes sends no item result, just the error if there is one.
     */
    private fun notifyEditContextUpdated(context: ProductEditContext, error: Exception? = null) {
        val isOrientationUpdated = context.isContextUpdated(EDIT_REQUEST_ORIENTATION)
        val isBackgroundUpdated = context.isContextUpdated(EDIT_REQUEST_BACKGROUND)
        val isFrameUpdated = context.isContextUpdated(EDIT_REQUEST_FRAME)
        val isLayoutUpdated = context.isContextUpdated(EDIT_REQUEST_LAYOUT)
        if (isOrientationUpdated || isBackgroundUpdated || isFrameUpdated || isLayoutUpdated) {
            updateExtraInfoLiveData.value = ProductExtraInfoUpdate(
                isOrientationUpdated = isOrientationUpdated,
                isBackgroundUpdated = isBackgroundUpdated,
                isFrameUpdated = isFrameUpdated,
                isLayoutUpdated = isLayoutUpdated
            )
        }

        var editItems: List<ProductEditItem> = emptyList()
        val isProductEditItemsUpdated = context.isContextUpdated(EDIT_REQUEST_ALL_ITEMS) ||
                context.isContextUpdated(EDIT_REQUEST_PRODUCT)
        if (isProductEditItemsUpdated || context.updatedItems.isNotEmpty()) {
            if (!isProductEditItemsUpdated && context.updatedItems.size < productEditInfo.count) {
                // Specify updated items
                editItems = context.updatedItems.toList()
            }
        } else {
            if (error != null) {
                // Only error notify for UI
                updateEditInfoLiveData.value = LiveDataExecuteResult.createErrorInstance(error)
            }
            return
        }

        if (error == null) {
            updateEditInfoLiveData.value = LiveDataExecuteResult.createFinishInstance(
                ProductEditInfoUpdate(
                    updatedItems = editItems
                )
            )
        } else {
            updateEditInfoLiveData.value = LiveDataExecuteResult.createErrorInstance(
                error,
                ProductEditInfoUpdate(
                    updatedItems = editItems
                )
            )
        }
    }

    /**
     * Called by ProductEditContext.shuffleItems after the helper has reordered the items.
     */
    private fun onShuffleEditItems(context: ProductEditContext) {
        context.trackContextUpdate(EDIT_REQUEST_ALL_ITEMS)

        AnalyticsEventHelper.onPhotoEditAction(
            config.trackingConfig,
            PhotoEditAction.SHUFFLE
        )
    }

    /**
     * Stores what onInit needs to rebuild the session: the edit info id for onInitProductEdit, the
     * variant SKU, which wins over the VariantSku argument, and the last save result, so a
     * finished closing save keeps blocking saves.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(
            STATE_PRODUCT_EDIT_ID,
            productEditInfo.id
        )
        outState.putString(
            STATE_VARIANT_SKU,
            getVariantSku()
        )
        outState.putParcelable(
            STATE_LAST_SAVING_RESULT,
            saveProductLiveData.value
        )
    }

    /**
     * Acts at most once per view model. Before init it only records the permission, so
     * onFillProductEditInfo will run the file check; after init it sends an empty update to
     * refresh the UI and checks the files now.
     */
    fun onGrantGalleryPermission() {
        if (isHasGalleryPermission) {
            return
        }

        isHasGalleryPermission = true
        if (!isInit()) {
            // Lazy initialization
            return
        }

        // Update state
        updateEditInfoLiveData.value = LiveDataExecuteResult.createFinishInstance(ProductEditInfoUpdate())

        checkEditInfoFiles()
    }

    /**
     * Ignored before init. Publishes the given items, or an empty list by default, then queues an
     * auto-save; scheduleSaveProduct removes any pending save and restarts the delay, unlike
     * editProduct, which leaves a pending save alone.
     */
    protected fun onProductEditItemsChanged(items: List<ProductEditItem> = emptyList()) {
        if (!isInit()) {
            return
        }

        updateEditInfoLiveData.value = LiveDataExecuteResult.createFinishInstance(
            ProductEditInfoUpdate(
                updatedItems = items
            )
        )
        scheduleSaveProduct(
            isProject = isSaveAsProject(),
            isCloseEditInfo = false,
            isAutoSave = true
        )
    }

    protected fun onProductEditItemChanged(item: ProductEditItem) {
        onProductEditItemsChanged(listOf(item))
    }

    /**
     * Hook run on the main thread just before each save with the decoded save options; empty here.
     */
    protected open fun onProductSave(extraInfo: ProductSaveExtraInfo) {
    }

    /**
     * A non-auto save, so it is queued with zero delay; like every save that keeps the edit info
     * open, it is dropped for kiosk print products.
     */
    fun saveProduct(isRepetitive: Boolean = false) {
        scheduleSaveProduct(
            isProject = isSaveAsProject(),
            isCloseEditInfo = false,
            isAutoSave = false,
            isRepetitive = isRepetitive
        )
    }

    /**
     * Runs the mandatory checks for the current cart and variant. Optional checks are appended
     * only when skipOptionals is false and no mandatory check failed, so a list with optional
     * entries means all mandatory ones passed.
     */
    fun validateProduct(skipOptionals: Boolean): List<ProductEditValidation> {
        val cart = cartService.getCart(getVariantSku())

        val validations = validateProduct(
            layoutConfigService, cart, this.config.variantConfig, ProductInfoList.createInstance(
                productEditInfo
            )
        )

        return when {
            !skipOptionals && validations.isEmpty() -> {
                var optionals: List<ProductEditOptionalValidation> = validateProductOptionally()
                validations.plus(optionals)
            }
            else -> validations
        }
    }

    protected open fun validateProductOptionally(): List<ProductEditOptionalValidation> {
        return emptyList()
    }

    /**
     * Decides what leaving the editor does, in this order: external edit info finishes at once
     * without saving; project mode queues an immediate closing project save; a stored closing save
     * result closes the edit info through productService and finishes. Otherwise mandatory
     * validation runs: failures on a kiosk print product return CONFIRM_PROJECT and queue nothing,
     * and any other case queues an immediate closing save, as a project when validation failed,
     * and returns SAVING.
     */
    fun finishProductEdit(): ProductEditFinishResult {
        val isEdit = isExternalEditInfo

        if (isEdit) {
            return ProductEditFinishResult(ProductEditFinishState.FINISHED)
        }

        if (isProjectMode) {
            scheduleSaveProduct(isProject = true, isCloseEditInfo = true)

            return ProductEditFinishResult(ProductEditFinishState.SAVING)
        }

        if (saveProductLiveData.value?.isCloseEditInfo == true) {
            productService.closeProductEditInfo(productEditInfo.id)

            return ProductEditFinishResult(ProductEditFinishState.FINISHED)
        }

        val validations = validateProduct(skipOptionals = true)
        val hasProjects = validations.isNotEmpty()
        if (hasProjects && ProductHelper.isKioskPrintProduct(getVariantSku())) {
            return ProductEditFinishResult(
                ProductEditFinishState.CONFIRM_PROJECT,
                validations
            )
        } else {
            scheduleSaveProduct(
                isProject = hasProjects,
                isCloseEditInfo = true,
                isAutoSave = true
            )

            return ProductEditFinishResult(
                ProductEditFinishState.SAVING,
                validations
            )
        }
    }

    /**
     * Publishes an isSourcesUpdated update and queues a delayed auto-save.
     */
    open fun onUpdateImageSources() {
        updateEditInfoLiveData.value = LiveDataExecuteResult.createFinishInstance(
            ProductEditInfoUpdate(
                isSourcesUpdated = true
            )
        )

        scheduleSaveProduct(
            isProject = isSaveAsProject(),
            isCloseEditInfo = false,
            isAutoSave = true
        )
    }

    /**
     * Returns false without notifying when both are the same item, when either edit id has no
     * position (-1) or when swapItems refuses; only a real swap is published and auto-saved.
     */
    open fun swapEditItems(srcItem: ProductEditItem, destItem: ProductEditItem): Boolean {
        if (srcItem == destItem) {
            return false
        }

        val fromPosition = productEditInfo.getItemPosition(srcItem.editId)
        val toPosition = productEditInfo.getItemPosition(destItem.editId)
        if (fromPosition == -1 || toPosition == -1 || !productEditInfo.swapItems(
                fromPosition,
                toPosition
            )
        ) {
            return false
        }

        onProductEditItemsChanged()
        return true
    }

    /**
     * Removes this edit info's products from the current variant's cart through productService; no
     * live data is updated here.
     */
    fun deleteProduct() {
        val cart = cartService.getCart(getVariantSku())

        productService.deleteProducts(cart, productEditInfo)
    }

    /**
     * A null result from deleteItem means nothing was removed, so nothing is published or saved.
     */
    fun deleteItemById(itemId: Long): Boolean {
        productEditInfo.deleteItem(itemId) ?: return false
        onProductEditItemsChanged()
        return true
    }

    /**
     * Without the trackItemUpdate call, a block that only changes photos records nothing and is
     * neither published nor saved.
     */
    protected open fun onUpdateEditItemPhoto(context: ProductEditContext, item: ProductEditItem) {
        context.trackItemUpdate(item)
    }

    /**
     * Central save queue. Nothing is queued once the stored save result has isCloseEditInfo set,
     * and saves that keep the edit info open are dropped for kiosk print products. Auto-saves that
     * keep it open wait SAVE_DELAY_MILLISECONDS, or SAVE_REPETITIVE_DELAY_MILLISECONDS when
     * isRepetitive; every other save is sent with zero delay. The default isProject runs
     * validateProduct on each call.
     */
    fun scheduleSaveProduct(
        isProject: Boolean = isSaveAsProject(),
        isCloseEditInfo: Boolean = true,
        isAutoSave: Boolean = false,
        isRepetitive: Boolean = false
    ) {
        if (saveProductLiveData.value?.isCloseEditInfo == true) {
            // Already saving/saved product
            return
        } else if (!isCloseEditInfo && ProductHelper.isKioskPrintProduct(getVariantSku())) {
            // Prevent autosave
            return
        }

        // Example: isProject true, isCloseEditInfo false and isAutoSave true give 1 | 4 = 5 and a
        // 300 ms delay, or 1000 ms when repetitive.
        var flags = 0
        if (isProject) {
            flags = flags or SAVE_TASK_PROJECT_FLAG
        }
        if (isCloseEditInfo) {
            flags = flags or SAVE_TASK_CLOSE_EDIT_FLAG
        }
        if (isAutoSave) {
            flags = flags or SAVE_TASK_AUTO
        }

        val delayMills = if (isAutoSave && !isCloseEditInfo) {
            if (isRepetitive) {
                SAVE_REPETITIVE_DELAY_MILLISECONDS
            } else {
                SAVE_DELAY_MILLISECONDS
            }
        } else {
            0L
        }

        isProductSaved = true
        // Removing the pending message first makes a burst of calls collapse into the last one,
        // with its flags and a restarted delay.
        handler.removeMessages(MESSAGE_ID_SAVE_PRODUCT)
        handler.sendMessageDelayed(
            handler.obtainMessage(
                MESSAGE_ID_SAVE_PRODUCT,
                flags,
                0,
                isProject
            ), delayMills)
    }

    /**
     * Switches the product to the layout variant variantSku and reshapes its items. It throws
     * OperationCanceledException before any change when there are no group image sources. The
     * original SKU given to setSku names the originalProductConfig variant whose upsell targets
     * variantSku, and stays a plain ProductSku() when none matches. After a successful setSku,
     * getVariantSku and productVariantConfig describe the new variant, so the counts below are
     * taken for it.
     */
    @Throws(OperationCanceledException::class)
    protected open fun updateProductLayout(context: ProductEditContext, variantSku: String) {
        val groupSources = productEditInfo.groupItem?.groupImageSources
            ?: throw OperationCanceledException()

        val sku = ProductSku()
        val variantConfig = originalProductConfig
        if (variantConfig != null) {
            val variant = variantConfig.variants.find {
                it.upsells?.find {
                    it.targetVariantSku == variantSku
                } != null
            }
            if (variant != null) {
                sku.catalogSku = variantConfig.sku
                sku.variantSku = variant.sku
            }
        }

        context.setSku(productConfig, variantSku, sku)

        // Regular items lose their photos only when the limit exceeds one and no regular item
        // holds a photo; empty items get group sources only when no temporary item holds a photo.
        // Example: limit 3, one regular item without a photo and one temporary item with one give
        // clear true, fill false, srcItemsCount 2 and routeItemsCount 1.
        val targetCount = productVariantConfig.imageSelectionConfig.imagesMaxLimit
        var isClearCoverPhotos = targetCount > 1
        var isModifyCoverItems = true
        var srcItemsCount = 0
        var routeItemsCount = 0

        for (item in productEditInfo.items) {
            if (item.variantSku != getVariantSku()) {
                continue
            }
            srcItemsCount++
            if (item.isTemporary) {
                if (isModifyCoverItems && item.imageSource != null) {
                    isModifyCoverItems = false
                }
            } else {
                routeItemsCount++
                if (isClearCoverPhotos && item.imageSource != null) {
                    isClearCoverPhotos = false
                }
            }
        }

        // With no items of this variant, neither clearing nor filling applies.
        if (srcItemsCount == 0) {
            isClearCoverPhotos = false
            isModifyCoverItems = false
        }

        // Adds items up to targetCount, each seeded with the group source at its new position, or
        // null when the sources run short.
        if (srcItemsCount < targetCount) {
            for (index in srcItemsCount until targetCount) {
                productEditInfo.addItem(groupSources.getOrNull(index))
            }
        }

        // Walks the variant's items with a 1-based itemIndex: items past targetCount become
        // temporary, the rest regular. Regular items then either lose their photo, or, if empty
        // and past the earlier regular count, take groupSources[itemIndex - 1].
        var itemIndex = 0

        for (item in productEditInfo.items) {
            if (item.variantSku != getVariantSku()) continue

            itemIndex++
            item.isTemporary = itemIndex > targetCount
            if (!item.isTemporary) {
                if (isClearCoverPhotos) {
                    ProductEditHelper.clearItemPhoto(item)
                } else if (isModifyCoverItems && item.imageSource == null && itemIndex > routeItemsCount) {
                    groupSources.getOrNull(itemIndex - 1)?.apply {
                        ProductEditHelper.modifyItemOriginalPhoto(item, this)
                    }
                }
            }
        }

        AnalyticsEventHelper.onProductLayoutChange(config.trackingConfig)
        context.trackContextUpdate(EDIT_REQUEST_LAYOUT)
    }

    /**
     * Fills each empty, non-temporary item of the current variant with the group source at that
     * item's index in the full list, which also counts other variants' items, or a random source
     * past the end. Returns false with no change when there are no group sources; otherwise
     * publishes and auto-saves even if nothing was empty.
     */
    open fun autoFillProductLayout(): Boolean {
        val sources = productEditInfo.groupItem?.groupImageSources
            ?: return false

        productEditInfo.items.forEachIndexed { index, it ->
            if (it.variantSku != getVariantSku() || it.isTemporary || it.imageSource != null) {
                return@forEachIndexed
            }

            val groupSource = sources.getOrNull(index) ?: sources.random()
            ProductEditHelper.modifyItemOriginalPhoto(
                it,
                groupSource
            )
        }

        onProductEditItemsChanged()
        return true
    }

    /**
     * Changes nothing unless variantSku differs from the current one and setProductConfig accepts
     * it; only then are the edit info SKUs updated and EDIT_REQUEST_PRODUCT recorded. The config
     * parameter shadows the field of the same name.
     */
    private fun updateProductSku(
        context: ProductEditContext,
        config: ProductConfig,
        variantSku: String,
        sku: ProductSku
    ) {
        if (getVariantSku() != variantSku) {
            if (setProductConfig(config, variantSku)) {
                productEditInfo.updateSku(config.getSku(variantSku), sku)
                context.trackContextUpdate(EDIT_REQUEST_PRODUCT)
            }
        }
    }

    /**
     * Sums item.count over the current variant's items, so one item may stand for several photos;
     * a limit of 10 with counts 4 and 6 gives true.
     */
    val isMaxItemsCount: Boolean
        get() {
            var editPhotosCount = 0
            for (item in productEditInfo.items) {
                if (item.variantSku == getVariantSku()) {
                    editPhotosCount += item.count
                }
            }

            return productVariantConfig.imageSelectionConfig.imagesMaxLimit <= editPhotosCount
        }

    val isHasEmptyItems: Boolean
        get() = ProductEditHelper.getFirstEmptyItem(productEditInfo) != null

    /**
     * Also true for an empty item list, since all over no elements is true.
     */
    val isAllItemsEmpty: Boolean
        get() = productEditInfo.items.all { ProductEditHelper.isEmptyEditItem(it) }

    /**
     * Compares original paths after FileUtils.unwrapFromUri, skipping cover items and items
     * without an original path; the first repeat returns true.
     */
    val isHasDuplicatePhotos: Boolean
        get() {
            val uniqueFiles = HashSet<String>()

            for (item in productEditInfo.items) {
                if (ProductHelper.isProductCover(item.variantSku)) {
                    continue
                }

                val currentPath = item.originalPath
                if (!currentPath.isNullOrEmpty()) {
                    val currentFilePath = FileUtils.unwrapFromUri(currentPath)
                    if (uniqueFiles.contains(currentFilePath)) {
                        return true
                    }
                    uniqueFiles.add(currentFilePath)
                }
            }

            return false
        }

    /**
     * An edited item of the current variant returns true at once. Otherwise, among the variant's
     * items with an original path, any non-product item returns false, and the result is true when
     * at least one has a modified path. Example: modified paths empty and "x" give true, both
     * empty give false, and no item with an original path gives true through the null fallback.
     */
    fun isPhotosEdited(): Boolean {
        for (item in productEditInfo.items) {
            if (item.isWasEdited && item.variantSku == getVariantSku()) {
                return true
            }
        }

        var isOriginalsDetected: Boolean? = null

        for (item in productEditInfo.items) {
            if (item.variantSku == getVariantSku()) {
                val originalPath = item.originalPath
                if (originalPath.isNullOrEmpty()) {
                    continue
                }

                if (!item.isProduct) {
                    return false
                }

                if (isOriginalsDetected != true) {
                    isOriginalsDetected = !item.modifiedPath.isNullOrEmpty()
                }
            }
        }

        return isOriginalsDetected ?: true
    }

    /**
     * Walks a copy of the items and returns the first whose files fail checkProductFiles for the
     * current gallery permission and project mode; null when all pass or there are none.
     */
    fun getFirstBrokenEditItem(): ProductEditItem? {
        val items = productEditInfo.items.toList()
        return items.firstOrNull {

            return@firstOrNull !ProductEditHelper.checkProductFiles(
                isHasGalleryPermission, it, isProjectMode
            )
        }
    }

    /**
     * Returns false, with no edit info built, when the ProductConfig argument is missing. The
     * variant SKU comes from saved state first, else from the VariantSku argument, which must then
     * be present. The init steps run in order and stop at the first failure: set the config, load
     * or create the edit info, build the items, then fill. Only full success triggers
     * onProductEditInfoReady.
     */
    fun onInit(context: Context, arguments: Bundle, savedInstanceState: Bundle?): Boolean {
        var result = false

        originalProductConfig = BundleCompat.getParcelable(arguments, "OriginalProductConfig", ProductConfig::class.java)
        val productConfig = BundleCompat.getParcelable(arguments, "ProductConfig", ProductConfig::class.java)
        if (productConfig == null) {
            return false
        }

        val variantSku = savedInstanceState?.getString(STATE_VARIANT_SKU)
            ?: arguments.getString("VariantSku")!!

        isHasGalleryPermission = EasyPermissions.hasPermissions(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        isProjectMode = arguments.getBoolean("ProjectEnabled")
        // Restoring the last save result before the steps below means a session recreated after a
        // closing save still refuses the save that onProductEditInfoReady may queue.
        saveProductLiveData.value = savedInstanceState?.getParcelable(STATE_LAST_SAVING_RESULT)

        if (setProductConfig(productConfig, variantSku) &&
            onInitProductEdit(arguments, savedInstanceState) &&
            onInitProductEditItems(arguments)
        ) {
            result = onFillProductEditInfo(arguments)
        }

        // Trigger state
        initEditInfoLiveData.postValue(result)
        if (result) {
            onProductEditInfoReady()
        }

        return result
    }

    /**
     * ProductEditId in the arguments marks external edit info and wins over a saved id. When an id
     * is given but the service has no edit info for it, a new one is still assigned, the failure
     * is logged and false stops onInit; with no id a new edit info is created from config.sku.
     */
    private fun onInitProductEdit(bundle: Bundle, savedInstanceState: Bundle?): Boolean {
        var productEditId: Long?
        isExternalEditInfo = bundle.containsKey("ProductEditId")

        productEditId = if (isExternalEditInfo) {
            val editId = bundle.getLong(
                "ProductEditId",
                0L
            )
            editId
        } else {
            savedInstanceState?.getOptionalLong(
                STATE_PRODUCT_EDIT_ID
            )
        }

        val editInfo = productEditId?.let {
            productEditService.getEditInfo(it)
        }

        this.productEditInfo = editInfo ?: productEditService.createEditInfo(config.sku)

        if (editInfo == null && productEditId != null) {
            errorTracker.logError(
                "Product", Exception(
                    "Unable to get ProductEditInfo"
                ), "productEditId: $productEditId"
            )
            return false
        }

        return true
    }

    /**
     * On an unknown variant SKU, logs and returns false, leaving config and productPreviewConfig
     * unchanged.
     */
    private fun setProductConfig(config: ProductConfig, variantSku: String): Boolean {
        val pairConfig = config.toPairConfig(variantSku)

        if (pairConfig != null) {
            this.config = pairConfig
            this.productPreviewConfig = LocalProductConfigService.getProductConfig(variantSku)
        } else {
            Logger.error("EditProduct", "Product variant config not available for the product $variantSku")
        }

        return pairConfig != null
    }

    /**
     * Checked in this order, so ProductId wins over ProductBunchId; external edit info and the
     * default case both only apply the optional FrameColor extra.
     */
    private fun onInitProductEditItems(bundle: Bundle): Boolean {
        return when {
            // External source, skip any further steps
            isExternalEditInfo -> onInitWithPredefinedProductEditItems(bundle)

            bundle.containsKey("ProductId") -> onInitProductEditItemsFromProduct(bundle)

            bundle.containsKey("ProductBunchId") -> onInitProductEditItemsFromProductBunch(bundle)

            else -> onInitWithPredefinedProductEditItems(bundle)
        }
    }

    private fun onInitWithPredefinedProductEditItems(bundle: Bundle): Boolean {
        if (bundle.containsKey("FrameColor")) {
            productEditInfo.extraInfo.frameColor = bundle.getString("FrameColor")
        }

        return true
    }

    /**
     * A missing cart product fails init. An empty current variant SKU is replaced by the product's
     * own variant SKU. Group products build items from their sub-products with the group as
     * parent; other products build a single item.
     */
    private fun onInitProductEditItemsFromProduct(bundle: Bundle): Boolean {
        val productId = bundle.getLong(
            "ProductId",
            0L
        )
        val cart = cartService.getCart(getVariantSku())
        val product = cart.getById(productId) ?: return false

        if (getVariantSku().isEmpty()) {
            // Variant SKU not restored.
            setProductConfig(productConfig, product.variantSku).let {
                if (!it) {
                    return false
                }
            }
        }

        isEditProduct = true
        // Product mode
        if (product.isGroupProduct) {
            onCreateProductEditItems(product, product.subProducts)
        } else {
            onCreateProductEditItems(null, listOf(product))
        }

        return true
    }

    private fun onCreateProductEditItems(groupItem: Product?, products: List<Product>) {
        ProductEditHelper.createProductEditInfoItems(
            getVariantSku(),
            productEditInfo,
            groupItem,
            products
        )
    }

    /**
     * Picks cart projects or products by the ProjectEnabled argument, fails when that list is
     * empty, and otherwise builds items from the bunch named by ProductBunchId, which must be
     * present.
     */
    private fun onInitProductEditItemsFromProductBunch(bundle: Bundle): Boolean {
        val cart = cartService.getCart(getVariantSku())

        val isProject = bundle.getBoolean("ProjectEnabled", false)
        val items: List<Product> = if (isProject) cart.listProjects() else cart.listProducts()
        // Bunch mode (Add more)
        if (items.isEmpty()) {
            return false
        }

        isEditProduct = true
        val bunchId = bundle.getString("ProductBunchId")!!
        val productBunch = getProductBunch(bunchId, items)
        onCreateProductEditItems(null, productBunch)

        return true
    }

    /**
     * For external edit info the restore-original-photo tutorial is reset for this variant;
     * without gallery permission the file check waits for onGrantGalleryPermission.
     */
    protected open fun onFillProductEditInfo(arguments: Bundle): Boolean {
        if (isExternalEditInfo) {
            propertiesService.resetProductTutorial(
                "tutorial_restore_original_photo", getVariantSku()
            )
        }

        if (this.isHasGalleryPermission) {
            checkEditInfoFiles()
        }

        return true
    }

    /**
     * External edit info gets one delayed auto-save as soon as it is ready.
     */
    protected open fun onProductEditInfoReady() {
        if (isExternalEditInfo) {
            scheduleSaveProduct(
                isProject = isSaveAsProject(),
                isCloseEditInfo = false,
                isAutoSave = true
            )
        }

        // Trigger special observer
        readyEditInfoLiveData.postValue(true)
    }

    /**
     * Saves as a project in project mode or whenever a mandatory validation fails; validation runs
     * on each call.
     */
    private fun isSaveAsProject(): Boolean {
        return isProjectMode || validateProduct(skipOptionals = true).isNotEmpty()
    }

    /**
     * Returns null for an unknown id after logging and publishing an error, so callers only need
     * to stop on null.
     */
    fun requireEditItem(editId: Long): ProductEditItem? {
        val item = productEditInfo.getItemById(editId)
        if (item == null) {
            val error = Exception(
                "Unable to access edit photo"
            )
            errorTracker.logError(
                "Product", error,
                "Requested edit item not found for product " + getVariantSku()
            )
            updateEditInfoLiveData.value = LiveDataExecuteResult.createErrorInstance(error)
        }

        return item
    }

    /**
     * Decodes arg1 back into save options; 5, for example, sets project and auto-save but not
     * close. Each save skips quantity and asks for attention to the result only when closing.
     * onProductSave runs before productService.saveProducts, and the returned state becomes
     * saveProductLiveData's value, which later guards scheduleSaveProduct and finishProductEdit.
     * Returning true marks the message handled.
     */
    private fun onHandleMessage(message: Message): Boolean {
        val flags = message.arg1
        val isProject = flags and SAVE_TASK_PROJECT_FLAG == SAVE_TASK_PROJECT_FLAG
        val isCloseEditInfo = flags and SAVE_TASK_CLOSE_EDIT_FLAG == SAVE_TASK_CLOSE_EDIT_FLAG
        val isAutoSave = flags and SAVE_TASK_AUTO == SAVE_TASK_AUTO

        val extraInfo = ProductSaveExtraInfo(
            isAutoSave = isAutoSave,
            isProject = isProject,
            isSkipQuantity = true,
            isNeedAttentionToSaveResult = isCloseEditInfo,
            isCloseEditInfo = isCloseEditInfo
        )
        onProductSave(extraInfo)

        val saveState = productService.saveProducts(productEditInfo, extraInfo)
        saveProductLiveData.value = saveState

        return true
    }

    /**
     * Sets LOAD at once, then checks the items in viewModelScope and posts ERROR when any item's
     * files are broken, FINISH otherwise; the coroutine is cancelled when the view model is
     * cleared.
     */
    private fun checkEditInfoFiles() {
        checkEditInfoFilesLiveData.value = LiveDataState.LOAD
        viewModelScope.launch {
            val hasError = getFirstBrokenEditItem() != null
            val state = when {
                hasError -> LiveDataState.ERROR
                else -> LiveDataState.FINISH
            }
            checkEditInfoFilesLiveData.postValue(state)
        }

    }

    companion object {
        const val LOG_TAG = "EditProduct"
        /**
         * Single-bit values that ProductEditContext ORs into one mask; layout plus frame, for
         * example, is 0b0110000.
         */
        const val EDIT_REQUEST_PRODUCT = 0b01
        const val EDIT_REQUEST_ALL_ITEMS = 0b010
        const val EDIT_REQUEST_ORIENTATION = 0b0100
        const val EDIT_REQUEST_BACKGROUND = 0b01000
        const val EDIT_REQUEST_FRAME = 0b010000
        const val EDIT_REQUEST_LAYOUT = 0b0100000
        /**
         * Keys under which onSaveInstanceState stores state for onInit to read back.
         */
        private const val STATE_PRODUCT_EDIT_ID = "ProductEditId"
        private const val STATE_LAST_SAVING_RESULT = "LastSavingResult"
        private const val STATE_VARIANT_SKU = "VariantSku"
        /**
         * Bits packed into a save message's arg1 by scheduleSaveProduct and read back by
         * onHandleMessage.
         */
        private const val SAVE_TASK_PROJECT_FLAG = 1
        private const val SAVE_TASK_CLOSE_EDIT_FLAG = 2
        private const val SAVE_TASK_AUTO = 4
        private const val MESSAGE_ID_SAVE_PRODUCT = 101
        /**
         * Delays for auto-saves that keep the edit info open; the longer one applies when
         * isRepetitive is true.
         */
        private const val SAVE_REPETITIVE_DELAY_MILLISECONDS = 1000L
        private const val SAVE_DELAY_MILLISECONDS = 300L
    }
}
