/*
 * Photo picker that collects the selection for one product across several source tabs.
 * GalleryViewModel holds the selection and runs the chain started by Next: validation, optional
 * sort order, options, format and frame pickers, then photo preparation with downloads, and
 * finally an edit-info sync. Each step reports through LiveData observed here. Finished results
 * are cleared after they are handled so a recreated activity does not run them again. Dialog
 * answers and download retries come back as EventBus events, handled by eventListener. The
 * Facebook and Dropbox view models hold their logins.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import com.dalsadex.Constant
import com.dalsadex.data.domain.ImagesSortType
import com.dalsadex.data.domain.ProductOptions
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.DownloadTaskRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.DownloadTaskErrorDialogFragment
import com.dalsadex.fragment.GalleryDropboxAlbumsFragment
import com.dalsadex.fragment.GalleryFacebookAlbumsFragment
import com.dalsadex.fragment.GalleryGooglePhotosFragment
import com.dalsadex.fragment.GalleryInstagramImagesFragment
import com.dalsadex.fragment.GalleryPhoneFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataExecuteState
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.GalleryDropboxViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryFacebookViewModel
import com.dalsadex.lifecycle.viewmodel.GalleryViewModel
import com.dalsadex.service.ImageDownloader
import com.dalsadex.service.PricesService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryBinding
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.getProductEditActivityClass
import com.dalsadex.util.getProductFrameOptionConfig
import com.dalsadex.util.getUnfilteredProductOptionsConfigs
import com.google.common.eventbus.Subscribe
import javax.inject.Inject

/**
 * Picks the photos of a product from the photo sources (device, Facebook, Instagram, Google
 * Photos, Dropbox), one tab each. "Next" checks the selection limits, asks for the photo order where the
 * product offers one, makes the photos local (downloads) and then opens the product's editor, or
 * hands the photos back to the editor that opened the gallery. Leaving a new product with photos
 * selected offers to keep it as a project.
 */
class GalleryActivity : BaseActivity(true) {

    companion object {
        private const val LOG_TAG = "Gallery"

        /**
         * The keys are the editor's own constants, so the intents an editor sends here and the
         * intent openCreator sends back use the same names.
         */
        private const val EXTRA_PRODUCT_CONFIG = BaseEditProductActivity.EXTRA_PRODUCT_CONFIG
        private const val EXTRA_VARIANT_SKU = BaseEditProductActivity.EXTRA_VARIANT_SKU
        private const val EXTRA_EDIT_INFO_ID = BaseEditProductActivity.EXTRA_EDIT_INFO_ID
        private const val EXTRA_REPLACE_EDIT_ID = BaseEditProductActivity.EXTRA_REPLACE_EDIT_ID
        private const val EXTRA_PRODUCT_BUNCH_ID = "ProductBunchId"
        private const val EXTRA_PRODUCT_ID = "ProductId"

        private const val STATE_SELECTED_TAB = "SelectedTab"

        private const val FRAGMENT_TAG_PHONE = "Phone"
        private const val FRAGMENT_TAG_FACEBOOK = "Facebook"
        private const val FRAGMENT_TAG_INSTAGRAM = "Instagram"
        private const val FRAGMENT_TAG_GOOGLE_PHOTO = "GooglePhoto"
        private const val FRAGMENT_TAG_DROPBOX = "Dropbox"
        private const val FRAGMENT_TAG_DOWNLOAD_ERROR = "DownloadError"
        private const val FRAGMENT_TAG_MESSAGE = "Message"
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT

        /**
         * Continues a project of several products (a bunch) of the cart.
         */
        fun createBunchProductIntent(context: Context, productConfig: ProductConfig, variantSku: String, bunchId: String): Intent =
            Intent(context, GalleryActivity::class.java)
                .putExtra(EXTRA_PRODUCT_CONFIG, productConfig)
                .putExtra(EXTRA_VARIANT_SKU, variantSku)
                .putExtra(EXTRA_PRODUCT_BUNCH_ID, bunchId)

        /**
         * Continues a project product of the cart.
         */
        fun createExistingProductIntent(context: Context, productConfig: ProductConfig, variantSku: String, productId: Long): Intent =
            Intent(context, GalleryActivity::class.java)
                .putExtra(EXTRA_PRODUCT_CONFIG, productConfig)
                .putExtra(EXTRA_VARIANT_SKU, variantSku)
                .putExtra(EXTRA_PRODUCT_ID, productId)
    }

    @Inject
    lateinit var pricesService: PricesService

    @Inject
    lateinit var errorTracker: ErrorTracker

    private val viewModel: GalleryViewModel by viewModels()
    private val facebookViewModel: GalleryFacebookViewModel by viewModels()
    private val dropboxViewModel: GalleryDropboxViewModel by viewModels()

    private lateinit var binding: GalleryBinding

    /**
     * Saved under STATE_SELECTED_TAB by name and restored in onCreate.
     */
    private var selectedTab: Tab = Tab.PHONE

    /** The options and frame colour chosen on "Next", handed to the sync that opens the editor. */
    private var productOptions: ProductOptions? = null
    /**
     * Reused as the current choice the next time the frame picker opens, and passed to the sync
     * that opens the editor.
     */
    private var frameColor: String? = null

    /**
     * A cancel or a result without options does nothing. The selection stays and Next can be
     * pressed again.
     */
    private val optionsRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val options = result.data?.let { IntentCompat.getParcelableExtra(it, OptionsSelectionActivity.EXTRA_PRODUCT_OPTIONS, ProductOptions::class.java) }
        if (result.resultCode == Activity.RESULT_OK && options != null) {
            viewModel.updateProductContentFormat(options)
            chooseFrame(options)
        }
    }

    /**
     * Only the content SKU comes back. The frame picker then gets default options computed after
     * the format update.
     */
    private val formatRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val contentSku = result.data?.getStringExtra(SelectProductFormatActivity.EXTRA_CONTENT_SKU)
        if (result.resultCode == Activity.RESULT_OK && contentSku != null) {
            viewModel.updateProductContentFormat(ProductOptions(contentSku, null))
            chooseFrame(viewModel.getDefaultProductOptions(this))
        }
    }

    /**
     * A cancel stops the chain here. An OK without the extra sets frameColor to null. Preparation
     * uses the options that chooseFrame stored.
     */
    private val frameRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            frameColor = result.data?.getStringExtra(FrameSelectionActivity.EXTRA_FRAME_COLOR)
            viewModel.prepareSelectedImages(false, productOptions)
        }
    }

    /**
     * A photo source: its tab, the container of its content and the fragment shown there.
     */
    private enum class Tab(@IdRes val containerId: Int, @StringRes val titleId: Int, val fragmentTag: String) {
        PHONE(R.id.gallery_phone_container, R.string.gallery_tab_phone, FRAGMENT_TAG_PHONE),
        FACEBOOK(R.id.gallery_facebook_authorized, R.string.gallery_tab_facebook, FRAGMENT_TAG_FACEBOOK),
        INSTAGRAM(R.id.gallery_instagram_container, R.string.gallery_tab_instagram, FRAGMENT_TAG_INSTAGRAM),
        GOOGLE_PHOTO(R.id.gallery_google_photo_container, R.string.gallery_tab_google_photo, FRAGMENT_TAG_GOOGLE_PHOTO),
        DROPBOX(R.id.gallery_dropbox_container, R.string.gallery_tab_dropbox, FRAGMENT_TAG_DROPBOX),
    }

    /**
     * Registered on the EventBus in onCreate. Every handler first checks that the event belongs to
     * this activity, so events meant for another activity are ignored.
     */
    private val eventListener = object {
        @Subscribe
        fun onDownloadTaskRetryEvent(event: DownloadTaskRetryEvent) {
            if (event.activity === this@GalleryActivity) {
                // A retry from the download error dialog runs preparation again with the options
                // stored by chooseFrame.
                viewModel.prepareSelectedImages(true, productOptions)
            }
        }

        @Subscribe
        fun onDialogRetryEvent(event: DialogRetryEvent) {
            // The exit confirmation drops the selection. The keep-project answer saves through a
            // SAVE_AND_CLOSE sync, which finishes in onSyncEditInfoStateChange.
            if (event.match(this@GalleryActivity, Constant.DIALOG_ID_GALLERY_CONFIRM_EXIT)) {
                closeGallery()
            } else if (event.match(this@GalleryActivity, Constant.DIALOG_ID_GALLERY_KEEP_PROJECT)) {
                viewModel.syncProductEditInfo(
                    GalleryViewModel.SyncEditInfoRequest.SAVE_AND_CLOSE,
                    viewModel.getSelectedImages(),
                    viewModel.isNewlyStartedProduct
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!initViewModel()) {
            // Only the extra keys are logged, not their values. The activity finishes before any
            // view is built, which onNavigateBack checks for.
            errorTracker.logError(LOG_TAG, IllegalStateException("Gallery init failed"), intent.extras?.keySet()?.joinToString() ?: "")
            finish()
            return
        }

        binding = GalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every tab gets a hidden content container. Its tab button shows only when isTabActive
        // allows that source, and carries a centered title.
        for (tab in Tab.values()) {
            val container = FrameLayout(this)
            container.id = tab.containerId
            container.visibility = View.GONE
            binding.galleryContent.addView(container, FrameLayout.LayoutParams(MATCH, MATCH))

            val tabView = getTabView(tab)
            tabView.visibility = if (isTabActive(tab)) View.VISIBLE else View.GONE
            tabView.addView(TextView(this).apply {
                setText(tab.titleId)
                gravity = Gravity.CENTER
            }, FrameLayout.LayoutParams(MATCH, MATCH))
            tabView.setOnClickListener { selectTab(tab) }
        }
        binding.galleryNext.setOnClickListener { onNextClick() }

        // valueOf throws on an unknown name. The saved string comes from onSaveInstanceState,
        // which writes Tab.name.
        val restoredTab = savedInstanceState?.getString(STATE_SELECTED_TAB)?.let { Tab.valueOf(it) }
        selectTab(restoredTab ?: Tab.PHONE)

        viewModel.selectedImagesLiveData.observe(this) { onSelectionCountChange() }
        viewModel.selectedImagesPrepareLiveData.observe(this, ::onPrepareStateChange)
        viewModel.selectedImagesDownloadLiveData.observe(this, ::onDownloadStateChange)
        viewModel.syncEditInfoLiveData.observe(this, ::onSyncEditInfoStateChange)
        // Albums load once a Facebook login has finished.
        facebookViewModel.authorizationLiveData.observe(this) {
            if (it?.state == LiveDataExecuteState.FINISH) {
                facebookViewModel.loadAlbums()
            }
        }
        // Sets the Next label and visibility for the selection the view model already holds.
        onSelectionCountChange()
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_SELECTED_TAB, selectedTab.name)
    }

    @Deprecated("Forwards the results of the Facebook login")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookViewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back leaves an album first; at the sources, a selection is not dropped without asking.
     */
    override fun onNavigateBack() {
        // binding is not initialized when initialization failed, so back goes straight to the base
        // class.
        if (!::binding.isInitialized) {
            super.onNavigateBack()
            return
        }
        // An open album of the shown source closes first. Facebook's and Dropbox's albums live in
        // this activity's fragments, the other sources' in their tab fragment's children.
        val albumStack = if (selectedTab == Tab.FACEBOOK || selectedTab == Tab.DROPBOX) {
            supportFragmentManager
        } else {
            supportFragmentManager.findFragmentByTag(selectedTab.fragmentTag)?.takeIf { it.isAdded }?.childFragmentManager
        }
        if (albumStack != null && albumStack.backStackEntryCount > 0) {
            albumStack.popBackStack()
            return
        }
        // With nothing selected, when replacing a photo, or when adding photos to an open editor,
        // the gallery closes without asking. A new product asks whether to keep the project. Any
        // other case asks to confirm the exit. The answer comes back through onDialogRetryEvent.
        val isSelected = viewModel.getSelectedImages().isNotEmpty()
        when {
            !isSelected || viewModel.isReplacePhoto || viewModel.isAddMoreProduct -> closeGallery()
            viewModel.isNewlyStartedProduct -> showMessage(
                Constant.DIALOG_ID_GALLERY_KEEP_PROJECT,
                getString(R.string.gallery_keep_project_title),
                getString(R.string.gallery_keep_project_message),
                getString(R.string.gallery_button_keep)
            )
            else -> showMessage(
                Constant.DIALOG_ID_GALLERY_CONFIRM_EXIT,
                getString(R.string.gallery_exit_title),
                getString(R.string.gallery_exit_message),
                getString(R.string.gallery_button_exit)
            )
        }
    }

    private fun initViewModel(): Boolean {
        // A model kept over a configuration change is ready already.
        if (viewModel.productEditInfo != null) {
            return true
        }
        val productConfig = IntentCompat.getParcelableExtra(intent, EXTRA_PRODUCT_CONFIG, ProductConfig::class.java)
            ?: return false
        val variantSku = intent.getStringExtra(EXTRA_VARIANT_SKU) ?: return false
        // hasExtra tells an id of 0 apart from a missing one, since getLongExtra returns the 0L
        // default in both cases.
        val cartItemId = if (intent.hasExtra(EXTRA_PRODUCT_ID)) intent.getLongExtra(EXTRA_PRODUCT_ID, 0L) else null
        val bunchId = intent.getStringExtra(EXTRA_PRODUCT_BUNCH_ID)
        val editInfoId = if (intent.hasExtra(EXTRA_EDIT_INFO_ID)) intent.getLongExtra(EXTRA_EDIT_INFO_ID, 0L) else null
        // Replace mode depends only on the key being present. Its value is not read here.
        val isReplacePhoto = intent.hasExtra(EXTRA_REPLACE_EDIT_ID)
        // A product counts as new only when no edit info id, cart product id or bunch id came in.
        // For example, EXTRA_PRODUCT_ID 42 alone gives cartItemId 42 and isNewlyCreated false.
        val isNewlyCreated = editInfoId == null && cartItemId == null && bunchId.isNullOrEmpty()
        viewModel.productConfig = productConfig
        return viewModel.init(variantSku, cartItemId, bunchId, editInfoId, isNewlyCreated, isReplacePhoto)
    }

    private fun getTabView(tab: Tab): ViewGroup = when (tab) {
        Tab.PHONE -> binding.galleryTabPhone
        Tab.FACEBOOK -> binding.galleryTabFacebook
        Tab.INSTAGRAM -> binding.galleryTabInstagram
        Tab.GOOGLE_PHOTO -> binding.galleryTabGooglePhoto
        Tab.DROPBOX -> binding.galleryTabDropbox
    }

    private fun isTabActive(tab: Tab): Boolean = when (tab) {
        Tab.PHONE -> true
        Tab.FACEBOOK -> RemoteConfigService.isFacebookPhotoActive()
        Tab.INSTAGRAM -> RemoteConfigService.isInstagramPhotoActive()
        Tab.GOOGLE_PHOTO -> RemoteConfigService.isGooglePhotosActive()
        Tab.DROPBOX -> RemoteConfigService.isDropBoxActive()
    }

    /**
     * Shows the tab's content, adding its fragment the first time.
     */
    private fun selectTab(tab: Tab) {
        selectedTab = tab
        for (other in Tab.values()) {
            findViewById<View>(other.containerId).visibility = if (other == tab) View.VISIBLE else View.GONE
            getTabView(other).isSelected = other == tab
        }
        // commitNow adds the fragment at once, so the login calls below get a fragment that is
        // already attached.
        var fragment = supportFragmentManager.findFragmentByTag(tab.fragmentTag)
        if (fragment == null) {
            fragment = createTabFragment(tab)
            supportFragmentManager.beginTransaction()
                .add(tab.containerId, fragment, tab.fragmentTag)
                .commitNow()
        }
        // Until the login has finished, each selection of the Facebook or Dropbox tab starts the
        // login again.
        if (tab == Tab.FACEBOOK && facebookViewModel.authorizationLiveData.value?.state != LiveDataExecuteState.FINISH) {
            facebookViewModel.login(fragment)
        }
        if (tab == Tab.DROPBOX && dropboxViewModel.authorizationLiveData.value?.state != LiveDataExecuteState.FINISH) {
            dropboxViewModel.login(fragment)
        }
    }

    private fun createTabFragment(tab: Tab): Fragment = when (tab) {
        Tab.PHONE -> GalleryPhoneFragment()
        Tab.FACEBOOK -> GalleryFacebookAlbumsFragment()
        Tab.INSTAGRAM -> GalleryInstagramImagesFragment()
        Tab.GOOGLE_PHOTO -> GalleryGooglePhotosFragment()
        Tab.DROPBOX -> GalleryDropboxAlbumsFragment()
    }

    private fun onSelectionCountChange() {
        val count = viewModel.getAllSelectedImagesCount()
        binding.galleryNext.text = getString(R.string.gallery_next_count, count)
        // The bar with Next shows only when at least one photo is selected.
        binding.galleryNextContent.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun onNextClick() {
        val validation = viewModel.validateSelectedImages(this)
        if (validation.state == LiveDataExecuteState.ERROR) {
            val error = validation.error as? GalleryViewModel.ValidationException
            // A ValidationException gives a title and a message. Any other error shows its own
            // message with no title.
            showMessage(null, error?.title, error?.message ?: validation.error?.message, null)
            return
        }
        if (viewModel.isShowSortingOptions()) {
            // The order matches the list items, so the tapped index picks the sort type directly.
            val types = arrayOf(ImagesSortType.CHRONOLOGY, ImagesSortType.MANUALLY)
            AlertDialog.Builder(this)
                .setTitle(R.string.gallery_sort_title)
                .setItems(arrayOf(getString(R.string.gallery_sort_chronology), getString(R.string.gallery_sort_manually))) { _, which ->
                    viewModel.imagesSortType = types[which]
                    chooseOptions()
                }
                .show()
            return
        }
        chooseOptions()
    }

    /**
     * A new product whose options offer a choice (an option with more than one item) asks for it
     * first: paper and border (with the format) on the options screen, else the format alone; then
     * the frame of a framed product.
     */
    private fun chooseOptions() {
        // A product that already exists skips the options and frame pickers and prepares its
        // photos without options.
        if (!viewModel.isNewlyStartedProduct) {
            viewModel.prepareSelectedImages(false)
            return
        }
        // Only options with two or more items count as a choice. For example, paper_finish with 2
        // items opens the options screen even if content also has several items, because that
        // screen covers the format too.
        val choices = getUnfilteredProductOptionsConfigs(this, viewModel.variantSku, viewModel.productConfig)
            .filter { it.items.size > 1 }.map { it.id }
        val defaults = viewModel.getDefaultProductOptions(this)
        when {
            "paper_finish" in choices || "border_type" in choices -> optionsRequest.launch(OptionsSelectionActivity.createIntent(
                this, viewModel.productConfig, viewModel.variantSku, defaults?.paperType, defaults?.borderColor
            ))
            "content" in choices -> formatRequest.launch(SelectProductFormatActivity.createIntent(this, viewModel.productConfig, viewModel.variantSku))
            else -> chooseFrame(null)
        }
    }

    private fun chooseFrame(options: ProductOptions?) {
        // Stored here for frameRequest, whose callback prepares the photos with these options.
        productOptions = options
        val frameOption = getProductFrameOptionConfig(viewModel.getVariantConfig())
        // The frame picker opens only when the variant's frame option has more than one item.
        // Otherwise preparation starts at once.
        if (frameOption != null && frameOption.items.size > 1) {
            frameRequest.launch(FrameSelectionActivity.createIntent(this, frameColor))
        } else {
            viewModel.prepareSelectedImages(false, options)
        }
    }

    private fun onPrepareStateChange(result: LoaderLiveDataResult<GalleryViewModel.PreparedSelectedImages>?) {
        result ?: return
        // Next stays disabled while preparation runs, so the chain cannot start twice.
        binding.galleryNext.isEnabled = result.state != LiveDataState.LOAD
        when (result.state) {
            LiveDataState.LOAD -> {}
            LiveDataState.FINISH -> {
                val prepared = result.data ?: return
                // Downloads end in onDownloadStateChange, which prepares the photos again.
                binding.galleryNext.isEnabled = !prepared.isDownloading
                if (!prepared.isDownloading) {
                    // Handled once: a recreated activity must not act on it again.
                    viewModel.selectedImagesPrepareLiveData.value = null
                    onSelectedImagesPrepared(prepared)
                }
            }
            LiveDataState.ERROR -> {
                val error = result.error ?: return
                viewModel.selectedImagesPrepareLiveData.value = null
                if (error is GalleryViewModel.ImageNotAvailableException) {
                    // The retry in this dialog comes back as a DownloadTaskRetryEvent, which runs
                    // preparation again.
                    DownloadTaskErrorDialogFragment.createDialog(error.message, error.picture)
                        .show(supportFragmentManager, FRAGMENT_TAG_DOWNLOAD_ERROR)
                } else {
                    showMessage(null, null, getDisplayedErrorMessage(this, error), null)
                }
            }
        }
    }

    private fun onDownloadStateChange(state: ImageDownloader.ImageDownloadState?) {
        // Once no download runs (some may have failed), the photos are prepared again.
        if (state != null && state.state != LiveDataState.LOAD && viewModel.selectedImagesPrepareLiveData.value?.data?.isDownloading == true) {
            viewModel.prepareSelectedImages(false, viewModel.selectedImagesPrepareLiveData.value?.data?.options)
        }
    }

    private fun onSelectedImagesPrepared(prepared: GalleryViewModel.PreparedSelectedImages) {
        if (viewModel.isReplacePhoto) {
            // Only the first prepared photo replaces the slot. An empty list returns without a
            // result, and the gallery stays open.
            val picture = prepared.selectedImages.firstOrNull() ?: return
            setResult(Activity.RESULT_OK, Intent().putExtra(BaseEditProductActivity.EXTRA_IMAGE_SOURCE, picture.source))
            finish()
            return
        }
        // The OPEN_CREATOR request finishes in onSyncEditInfoStateChange, which calls openCreator.
        viewModel.syncProductEditInfo(
            GalleryViewModel.SyncEditInfoRequest.OPEN_CREATOR,
            prepared.selectedImages,
            viewModel.isNewlyStartedProduct,
            prepared.options,
            frameColor
        )
    }

    private fun onSyncEditInfoStateChange(result: LoaderLiveDataResult<GalleryViewModel.SyncEditInfoRequest>?) {
        result ?: return
        binding.galleryNext.isEnabled = result.state != LiveDataState.LOAD
        when (result.state) {
            LiveDataState.LOAD -> {}
            // An error without a cause falls back to the message for a plain
            // IllegalStateException.
            LiveDataState.ERROR -> showMessage(null, null, getDisplayedErrorMessage(this, result.error ?: IllegalStateException()), null)
            LiveDataState.FINISH -> {
                // Handled once: a recreated activity must not act on it again.
                viewModel.syncEditInfoLiveData.value = null
                when (result.data) {
                    GalleryViewModel.SyncEditInfoRequest.OPEN_CREATOR -> openCreator()
                    GalleryViewModel.SyncEditInfoRequest.SAVE_AND_CLOSE -> {
                        // The gallery finishes without onFinish, so the synced edit info is kept
                        // as a project.
                        viewModel.saveProject(null, true)
                        finish()
                    }
                    null -> {}
                }
            }
        }
    }

    /**
     * The editor that opened the gallery gets the photos through the shared edit info; otherwise
     * the product's editor opens on it.
     */
    private fun openCreator() {
        // An open editor reads the photos from the shared edit info, so a bare RESULT_OK is
        // enough.
        if (viewModel.isAddMoreProduct) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        val editInfo = viewModel.productEditInfo ?: return
        // The "ProductEditId" and "ProjectEnabled" literals must match the keys the opened editor
        // reads.
        startActivity(
            Intent(this, getProductEditActivityClass(viewModel.variantSku))
                .putExtra(EXTRA_PRODUCT_CONFIG, viewModel.productConfig)
                .putExtra(EXTRA_VARIANT_SKU, viewModel.variantSku)
                .putExtra("ProductEditId", editInfo.id)
                .putExtra("ProjectEnabled", viewModel.isNewlyEditProduct)
        )
        finish()
    }

    /**
     * Drops the selection (and an edit info the gallery opened) and leaves.
     */
    private fun closeGallery() {
        // onFinish runs before finish, so the selection is dropped before the activity ends.
        viewModel.onFinish()
        finish()
    }

    private fun showMessage(eventId: Int?, title: String?, message: String?, acceptButton: String?) {
        val builder = MessageDialogFragment.Builder()
            .setTitle(title)
            .setMessage(message)
        // Without an event id, the dialog only informs and gets no accept or cancel button here.
        // With an id, the accept answer reaches onDialogRetryEvent, matched by that id.
        if (eventId != null) {
            builder.setEventId(eventId)
                .setAcceptButton(acceptButton)
                .setDeclineButton(getString(R.string.dialog_button_cancel))
        }
        builder.build().show(handler, supportFragmentManager, FRAGMENT_TAG_MESSAGE)
    }


}
