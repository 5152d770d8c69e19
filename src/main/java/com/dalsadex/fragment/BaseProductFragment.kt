/*
 * Shows the catalog product named by the activity's SKU extra and starts creating it. The SKU
 * initialises the activity-scoped ProductViewModel in onCreate; once the view exists, the product
 * and shipping live data are observed and the product is loaded. Each product result toggles the
 * preloader, and Next is enabled only while a config is present. A failed load with no config
 * opens a retry-or-cancel dialog whose answers come back over the EventBus. Next may first show
 * the postcard address limits dialog, whose retry also creates the product; creating uses the
 * first variant and either saves a shared photo or opens the gallery.
 */
package com.dalsadex.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsadex.activity.GalleryActivity
import com.dalsadex.activity.ProductActivity
import com.dalsadex.adapter.ProductPreviewAdapter
import com.dalsadex.adapter.ProductReviewAdapter
import com.dalsadex.adapter.ProductTechAdapter
import com.dalsadex.api.PreloadedData
import com.dalsadex.data.api.local.ProductShippingCost
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.ProductViewModel
import com.dalsadex.service.CartService
import com.dalsadex.service.PricesService
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ProductBinding
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.eventbus.Subscribe

/**
 * The product page of the catalog SKU the activity was opened for: previews, name, price,
 * description, technical details, reviews and shipping. "Next" starts a product: with a photo
 * shared to the app it is saved at once and the cart follows, otherwise the gallery opens. A
 * postcard notice may come first.
 */
abstract class BaseProductFragment : BaseProductCreateFragment() {

    /**
     * Prices the config and gives the currency of the displayed price.
     */
    lateinit var pricesService: PricesService

    lateinit var cartService: CartService

    lateinit var errorTracker: ErrorTracker

    /**
     * Scoped to the activity, so the loaded config outlives this fragment's recreation.
     */
    protected val viewModel: ProductViewModel by activityViewModels()

    /**
     * Non-null between onCreateView and onDestroyView.
     */
    protected var binding: ProductBinding? = null
        /**
         * Set only by this class; subclasses can read it.
         */
        private set

    /**
     * Answers from the dialogs this fragment opened, told apart by event id.
     */
    private val eventListener = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@BaseProductFragment, EVENT_ID_PRODUCT_ERROR)) {
                context?.let { viewModel.loadProduct(it) }
            } else if (event.match(this@BaseProductFragment, EVENT_ID_POSTCARD_LIMITS)) {
                createProduct()
            }
        }

        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            if (event.match(this@BaseProductFragment, EVENT_ID_PRODUCT_ERROR)) {
                // Cancelling the error dialog leaves the page, since there is no product to show.
                activity?.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a SKU there is nothing to load: the activity closes and init is skipped.
        val sku = requireActivity().intent.getStringExtra(ProductActivity.EXTRA_SKU)
        if (sku == null) {
            activity?.finish()
            return
        }
        viewModel.init(sku)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProductBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.productPreview.productImages.adapter = ProductPreviewAdapter(object : ProductPreviewAdapter.EventListener {
            override fun onPreviewZoomChange(zoomed: Boolean) {
                // A zoomed preview takes the gestures the page would scroll with.
                this@BaseProductFragment.binding?.productScroll?.isScrollingEnabled = !zoomed
            }

            // A finished gesture or a single-finger one lets the page scroll; a running multitouch
            // gesture keeps the preview in control. Example: finished false and multitouch true
            // give false.
            override fun onPreviewTouchEvent(finished: Boolean, multitouch: Boolean) {
                this@BaseProductFragment.binding?.productScroll?.isScrollingEnabled = finished || !multitouch
            }
        })
        // The empty configure block leaves the tabs unlabelled; they only mark the current page.
        TabLayoutMediator(binding.productPreview.productImagesIndicator, binding.productPreview.productImages) { _, _ -> }.attach()

        binding.productContent.productTechItems.layoutManager = LinearLayoutManager(inflater.context)
        binding.productContent.productTechItems.adapter = ProductTechAdapter()
        binding.productContent.productReviews.adapter = ProductReviewAdapter()
        TabLayoutMediator(binding.productContent.productReviewsIndicator, binding.productContent.productReviews) { _, _ -> }.attach()

        binding.productResume.visibility = View.GONE
        binding.productNext.setOnClickListener { onNextClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.register(eventListener)
        // Observers are attached before the load starts, and a new load runs on every view
        // creation, also after recreation.
        viewModel.productLiveData.observe(viewLifecycleOwner, ::onProductLoadResult)
        viewModel.shippingCostLiveData.observe(viewLifecycleOwner, ::onShippingCostLoadResult)
        viewModel.loadProduct(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister(eventListener)
        binding = null
    }

    /**
     * Shows the config's reviews; hidden without any.
     */
    protected open fun setupReviewsView(binding: ProductBinding) {
        // Reads the view model's config, not one passed in.
        val reviews = viewModel.productConfig?.reviews.orEmpty()
        (binding.productContent.productReviews.adapter as? ProductReviewAdapter)?.setItems(reviews)
        binding.productContent.productReviewsContainer.visibility = if (reviews.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Subclasses show the shipping offers of the product.
     */
    protected open fun onShippingCostLoadResult(result: LoaderLiveDataResult<List<ProductShippingCost>>?) {
    }

    private fun onProductLoadResult(result: LoaderLiveDataResult<PreloadedData<ProductConfig>>?) {
        val binding = binding ?: return
        result ?: return
        val config = result.data?.data
        // With a config already present the preloader stays hidden, so a reload keeps the page as
        // shown.
        binding.productPreloader.visibility =
            if (result.state == LiveDataState.LOAD && config == null) View.VISIBLE else View.GONE
        binding.productNext.isEnabled = config != null

        // An error that comes while a config is present is ignored and the shown data stays.
        if (result.state == LiveDataState.ERROR && config == null) {
            val error = result.error ?: return
            ConfirmDialogFragment.Builder()
                .setEventId(EVENT_ID_PRODUCT_ERROR)
                .setMessage(getDisplayedErrorMessage(requireContext(), error))
                .setAcceptButton(getString(R.string.dialog_button_retry))
                .setDeclineButton(getString(R.string.dialog_button_cancel))
                .build()
                .show(handler, parentFragmentManager, FRAGMENT_TAG_PRODUCT_ERROR)
            return
        }
        if (config != null) {
            showProductConfig(binding, config)
        }
    }

    private fun showProductConfig(binding: ProductBinding, config: ProductConfig) {
        (binding.productPreview.productImages.adapter as? ProductPreviewAdapter)?.setItems(config.previews.orEmpty())

        val content = binding.productContent
        content.productTitle.text = config.name
        content.productDescription.text = config.description
        val price = pricesService.getPrice(config)
        // Without a price the text is cleared.
        content.productPrice.text = price?.let { ViewHelper.getDisplayPrice(pricesService.currency, it) }
        val extraPhotoPrice = viewModel.getExtraPhotoPrice(requireContext(), config)
        content.productQuantityUnit.text = extraPhotoPrice
        // The extra photo price line is hidden when the view model returns null or empty.
        content.productQuantityUnit.visibility = if (extraPhotoPrice.isNullOrEmpty()) View.GONE else View.VISIBLE

        val techItems = config.techInfo.orEmpty()
        (content.productTechItems.adapter as? ProductTechAdapter)?.let {
            it.items = techItems
            // The list is replaced whole, so the adapter redraws every row.
            it.notifyDataSetChanged()
        }
        content.productTechTitle.visibility = if (techItems.isEmpty()) View.GONE else View.VISIBLE

        val shippingDescription = config.shipping?.description
        content.productShippingDescription.text = shippingDescription
        content.productShippingDescription.visibility = if (shippingDescription.isNullOrEmpty()) View.GONE else View.VISIBLE

        setupReviewsView(binding)
    }

    private fun onNextClick() {
        // Does nothing until a config has loaded.
        if (viewModel.productConfig == null) return
        if (viewModel.shouldShowPostcardsAddressLimits()) {
            // Reported to the view model before the dialog appears; the dialog's retry event then
            // calls createProduct.
            viewModel.notifyPostcardAddressLimitsShown()
            showDialogFragmentIfNotExist(FRAGMENT_TAG_POSTCARD_LIMITS) {
                PostcardAddressLimitsFragmentDialog.createInstance(EVENT_ID_POSTCARD_LIMITS)
            }
        } else {
            createProduct()
        }
    }

    private fun createProduct() {
        val config = viewModel.productConfig ?: return
        // Only the first variant is used; a config with no variants does nothing.
        val variant = config.variants.firstOrNull() ?: return
        // A photo shared to the app arrives as EXTRA_STREAM on the activity's intent.
        val sharedUri = IntentCompat.getParcelableExtra(requireActivity().intent, Intent.EXTRA_STREAM, Uri::class.java)
        if (sharedUri != null) {
            // The save work returned by the view model is handed to setupSaveProductsObserver.
            setupSaveProductsObserver(viewModel.scheduleSaveProductsBySharedUri(config, variant, sharedUri))
        } else {
            // Without a shared photo, the gallery opens with the config and the chosen variant's
            // SKU.
            startActivity(
                Intent(requireContext(), GalleryActivity::class.java)
                    .putExtra("ProductConfig", config)
                    .putExtra("VariantSku", variant.sku)
            )
        }
    }

    companion object {
        /**
         * Event ids match the dialog answers back in eventListener; the tags keep each dialog from
         * being shown twice.
         */
        private const val EVENT_ID_PRODUCT_ERROR = 870
        private const val EVENT_ID_POSTCARD_LIMITS = 871
        private const val FRAGMENT_TAG_PRODUCT_ERROR = "ProductError"
        private const val FRAGMENT_TAG_POSTCARD_LIMITS = "PostcardLimits"
    }
}
