package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductUpsellConfig
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.ImageSource
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataExecuteState
import com.dalsadex.lifecycle.LiveDataPendingState
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel.ProductEditFinishState
import com.dalsadex.ui.R
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.google.android.material.snackbar.Snackbar
import com.google.common.eventbus.Subscribe

/**
 * Base of the product editors. The view model is set up from the intent's extras; the subclass
 * builds its views in onCreate and hears [onInitProductEditInfo] and [onReadyProductEditInfo].
 * The save view validates then saves the product; back finishes the edit (see
 * EditProductViewModel.finishProductEdit), asking first whether to keep an incomplete kiosk
 * product as a project. Photos come from the gallery and the crop screen.
 */
abstract class BaseEditProductActivity : BaseActivity(true) {

    abstract val viewModel: EditProductViewModel

    /**
     * The view that saves the product when clicked.
     */
    protected abstract val saveProductView: View

    /**
     * The view over which edit errors are shown.
     */
    protected abstract val errorViewId: Int

    private var replaceEditId: Long? = null
    private var isCartAfterClosingSave = false
    private var isCartAfterSave = false
    private var cropEditId: Long? = null

    private val eventListener = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@BaseEditProductActivity, EVENT_ID_CONFIRM_PROJECT)) {
                // The incomplete product is kept as a project and the editor closes once saved.
                viewModel.scheduleSaveProduct(isProject = true, isCloseEditInfo = true)
            } else if (event.match(this@BaseEditProductActivity, EVENT_ID_OPTIONAL_VALIDATION)) {
                saveProduct()
            }
        }
    }

    private val galleryRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGalleryResult(it)
    }

    private val cropRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCropResult(it)
    }

    private val upsellRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onUpsellResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        replaceEditId = savedInstanceState?.getLong(STATE_REPLACE_EDIT_ID, -1L)?.takeIf { it != -1L }
        cropEditId = savedInstanceState?.getLong(STATE_CROP_EDIT_ID, -1L)?.takeIf { it != -1L }

        if (!viewModel.isInit() && !viewModel.onInit(this, intent.extras ?: Bundle(), savedInstanceState)) {
            finish()
            return
        }

        viewModel.initEditInfoLiveData.observe(this) { if (it == true) onInitProductEditInfo() }
        viewModel.readyEditInfoLiveData.observe(this) { if (it == true) onReadyProductEditInfo() }
        viewModel.updateEditInfoLiveData.observe(this, ::onUpdateEditInfoResult)
        viewModel.saveProductLiveData.observe(this, ::onSaveProductResult)
        EventBus.register(eventListener)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!isFinishing) {
            saveProductView.setOnClickListener { onSaveProductClick() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (viewModel.isInit()) {
            viewModel.onSaveInstanceState(outState)
        }
        replaceEditId?.let { outState.putLong(STATE_REPLACE_EDIT_ID, it) }
        cropEditId?.let { outState.putLong(STATE_CROP_EDIT_ID, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    /**
     * The edit info is set up; the views may read it.
     */
    protected open fun onInitProductEditInfo() {
    }

    /**
     * The edit info is complete (items filled).
     */
    protected open fun onReadyProductEditInfo() {
    }

    /**
     * Back finishes the edit: at once when nothing is to be saved, after the closing save
     * otherwise, or after the user chose to keep an incomplete kiosk product as a project.
     */
    override fun onNavigateBack() {
        if (!viewModel.isInit()) {
            super.onNavigateBack()
            return
        }
        val result = viewModel.finishProductEdit()
        when (result.state) {
            ProductEditFinishState.FINISHED -> super.onNavigateBack()
            ProductEditFinishState.SAVING -> Unit
            ProductEditFinishState.CONFIRM_PROJECT -> {
                val validation = result.validations.firstOrNull()
                ConfirmDialogFragment.Builder()
                    .setEventId(EVENT_ID_CONFIRM_PROJECT)
                    .setTitle(validation?.getTitle(this))
                    .setMessage(validation?.getMessage(this))
                    .setAcceptButton(getString(R.string.dialog_button_confirm))
                    .setDeclineButton(getString(R.string.dialog_button_cancel))
                    .build()
                    .show(handler, supportFragmentManager, FRAGMENT_TAG_VALIDATION)
            }
        }
    }

    /**
     * Shows the first validation. An optional one (the product can be saved anyway) asks for
     * confirmation; a mandatory one only informs.
     */
    protected open fun showProductEditValidation(validations: List<ProductEditValidation>) {
        val validation = validations.firstOrNull() ?: return
        // Without mandatory validations the ones given are optional.
        if (viewModel.validateProduct(skipOptionals = true).isEmpty()) {
            ConfirmDialogFragment.Builder()
                .setEventId(EVENT_ID_OPTIONAL_VALIDATION)
                .setTitle(validation.getTitle(this))
                .setMessage(validation.getMessage(this))
                .setAcceptButton(getString(R.string.dialog_button_confirm))
                .setDeclineButton(getString(R.string.dialog_button_cancel))
                .build()
                .show(handler, supportFragmentManager, FRAGMENT_TAG_VALIDATION)
        } else {
            MessageDialogFragment.Builder()
                .setTitle(validation.getTitle(this))
                .setMessage(validation.getMessage(this))
                .build()
                .show(handler, supportFragmentManager, FRAGMENT_TAG_VALIDATION)
        }
    }

    /**
     * Opens the gallery to add photos to the product's edit info.
     */
    fun addPhotos() {
        galleryRequest.launch(createGalleryIntent())
    }

    /**
     * Opens the gallery to pick the one photo that replaces the item's photo.
     */
    fun replacePhoto(editItem: ProductEditItem) {
        replaceEditId = editItem.editId
        galleryRequest.launch(createGalleryIntent().putExtra(EXTRA_REPLACE_EDIT_ID, editItem.editId))
    }

    /**
     * Opens the crop screen on the item's photo; the cropped photo replaces the item's edit photo.
     */
    fun cropImage(
        editItem: ProductEditItem,
        initialSize: ProductPhotoSize?,
        requestActionId: Int?,
        initialResult: Int? = null,
    ) {
        cropEditId = editItem.editId
        val intent = Intent(this, PhotoCropActivity::class.java)
            .putExtra(EXTRA_PRODUCT_CONFIG, viewModel.productConfig)
            .putExtra(EXTRA_VARIANT_SKU, viewModel.getVariantSku())
            .putExtra(EXTRA_EDIT_ID, editItem.editId)
            .putExtra(EXTRA_PHOTO_PATH, editItem.originalPath)
            .putExtra(EXTRA_PHOTO_SIZE, initialSize)
        requestActionId?.let { intent.putExtra(EXTRA_REQUEST_ACTION_ID, it) }
        initialResult?.let { intent.putExtra(EXTRA_INITIAL_RESULT, it) }
        cropRequest.launch(intent)
    }

    private fun createGalleryIntent(): Intent {
        return Intent(this, GalleryActivity::class.java)
            .putExtra(EXTRA_PRODUCT_CONFIG, viewModel.productConfig)
            .putExtra(EXTRA_VARIANT_SKU, viewModel.getVariantSku())
            .putExtra(EXTRA_EDIT_INFO_ID, viewModel.productEditInfo.id)
    }

    private fun onGalleryResult(result: ActivityResult) {
        val editId = replaceEditId
        replaceEditId = null
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val source = result.data?.extras?.let {
            BundleCompat.getParcelable(it, EXTRA_IMAGE_SOURCE, ImageSource::class.java)
        }
        val item = editId?.let { viewModel.requireEditItem(it) }
        if (item != null && source != null) {
            viewModel.editProduct { setItemPhoto(item, source) }
        } else {
            // Photos were added to the edit info: its sources changed.
            viewModel.onUpdateImageSources()
        }
    }

    private fun onCropResult(result: ActivityResult) {
        val editId = cropEditId
        cropEditId = null
        val path = result.data?.getStringExtra(EXTRA_PHOTO_PATH)
        if (result.resultCode != Activity.RESULT_OK || editId == null || path.isNullOrEmpty()) {
            return
        }
        val item = viewModel.requireEditItem(editId) ?: return
        viewModel.editProduct { setItemPhoto(item, path) }
    }

    private fun onSaveProductClick() {
        if (!viewModel.isInit()) return
        val validations = viewModel.validateProduct(skipOptionals = false)
        if (validations.isEmpty()) {
            saveProduct()
        } else {
            showProductEditValidation(validations)
        }
    }

    /**
     * Kiosk prints are never saved while the edit info stays open (see scheduleSaveProduct): they
     * are saved by the closing save, which then goes on to their cart.
     */
    private fun saveProduct() {
        if (ProductHelper.isKioskPrintProduct(viewModel.getVariantSku())) {
            isCartAfterClosingSave = true
            viewModel.scheduleSaveProduct(isProject = false, isCloseEditInfo = true)
        } else {
            isCartAfterSave = true
            viewModel.saveProduct()
        }
    }

    private fun onUpdateEditInfoResult(result: LiveDataExecuteResult<EditProductViewModel.ProductEditInfoUpdate>?) {
        if (result?.state != LiveDataExecuteState.ERROR) return
        val error = result.error ?: return
        val view = findViewById<View>(errorViewId) ?: return
        val message = getDisplayedErrorMessage(this, error) ?: return
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A finished save that closes the edit info leaves the editor; a finished product save goes on
     * to the cart. A save that keeps the editor open and was not asked for (an autosave, such as
     * the one of the gallery's photos once the editor is ready) changes nothing here.
     */
    private fun onSaveProductResult(result: ProductsSaveResultState?) {
        result ?: return
        if (!result.isCloseEditInfo && !isCartAfterSave) return
        isCartAfterSave = false
        if (result.state == LiveDataPendingState.PENDED || result.state == LiveDataPendingState.LOAD) {
            // The save runs as a task: its outcome comes through the task's state.
            viewModel.productService.getProductsUpdateStateLiveData(result.taskId)
                ?.observe(this, ::onSaveTaskState)
        } else {
            onSaveTaskState(result)
        }
    }

    private fun onSaveTaskState(result: ProductsSaveResultState?) {
        result ?: return
        when (result.state) {
            LiveDataPendingState.PENDED, LiveDataPendingState.LOAD -> Unit
            LiveDataPendingState.ERROR -> {
                val error = result.error ?: return
                MessageDialogFragment.Builder()
                    .setMessage(getDisplayedErrorMessage(this, error))
                    .build()
                    .show(handler, supportFragmentManager, FRAGMENT_TAG_SAVE_ERROR)
            }
            LiveDataPendingState.FINISH -> {
                if (result.isCloseEditInfo && !isCartAfterClosingSave) {
                    finish()
                } else if (!result.isProject) {
                    onProductSaved(result.variantSku)
                }
            }
        }
    }

    /**
     * "Add" on the upsell switches the saved product to its target, whose save comes back here;
     * otherwise the cart opens.
     */
    private fun onUpsellResult(result: ActivityResult) {
        val data = result.data
        val upsell = data?.let { IntentCompat.getParcelableExtra(it, UpsellSelectionActivity.EXTRA_UPSELL_CONFIG, ProductUpsellConfig::class.java) }
        val target = data?.let { IntentCompat.getParcelableExtra(it, UpsellSelectionActivity.EXTRA_TARGET_CONFIG, ProductConfig::class.java) }
        if (result.resultCode == Activity.RESULT_OK && upsell != null && target != null) {
            isCartAfterSave = true
            viewModel.applyUpsell(target, upsell)
        } else {
            onProductSaved(viewModel.getVariantSku())
        }
    }

    /**
     * The product's upsell is offered once, as the cart offers it (not over a print subscription);
     * then the cart opens.
     */
    protected open fun onProductSaved(variantSku: String) {
        val upsell = viewModel.productUpsell
        if (viewModel.isShowUpsell && upsell != null && !viewModel.isProductEligibleToActiveSubscription) {
            viewModel.isShowUpsell = false
            upsellRequest.launch(UpsellSelectionActivity.createIntent(this, viewModel.productConfig, viewModel.getVariantSku(), upsell.config, upsell.itemsCount))
            return
        }
        val cartActivity = if (ProductHelper.isKioskPrintProduct(variantSku)) {
            KioskCartEditActivity::class.java
        } else {
            CartEditActivity::class.java
        }
        startActivity(Intent(this, cartActivity))
        finish()
    }

    companion object {
        const val EXTRA_PRODUCT_CONFIG = "ProductConfig"
        const val EXTRA_VARIANT_SKU = "VariantSku"
        const val EXTRA_EDIT_INFO_ID = "EditInfoId"
        const val EXTRA_REPLACE_EDIT_ID = "ReplaceEditId"
        const val EXTRA_IMAGE_SOURCE = "ImageSource"
        const val EXTRA_EDIT_ID = "EditId"
        const val EXTRA_PHOTO_PATH = "PhotoPath"
        const val EXTRA_PHOTO_SIZE = "PhotoSize"
        const val EXTRA_REQUEST_ACTION_ID = "RequestActionId"
        const val EXTRA_INITIAL_RESULT = "InitialResult"

        private const val STATE_REPLACE_EDIT_ID = "ReplaceEditId"
        private const val STATE_CROP_EDIT_ID = "CropEditId"

        private const val EVENT_ID_CONFIRM_PROJECT = 860
        private const val EVENT_ID_OPTIONAL_VALIDATION = 861
        private const val FRAGMENT_TAG_VALIDATION = "EditValidation"
        private const val FRAGMENT_TAG_SAVE_ERROR = "SaveError"
    }
}
