/*
 * Shows a subscription product for editing and saves the offer the user picks. When the base class
 * delivers a loaded ProductConfig, it fills the title, description and preview, adds one
 * selectable offer row per variant and lays out tech info in a two-column grid. The view model
 * holds the selected SKU: rows read it when they are built and rewrite it on click. Save results
 * arrive through saveProductLiveData, which toggles the Next button and, when finished, opens the
 * cart if data is present before closing.
 */
package com.dalsadex.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.children
import com.dalsadex.getOptionalLong
import com.dalsadex.load
import com.dalsadex.api.PreloadedState
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductMediaConfig
import com.dalsadex.data.api.local.v5.ProductPriceConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.EditSubscriptionViewModel
import com.dalsadex.service.ImageService
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditSubscriptionBinding
import com.dalsadex.ui.databinding.SubscriptionItemBinding
import com.dalsadex.ui.databinding.SubscriptionTechItemBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ViewHelper
import javax.inject.Inject

class EditSubscriptionActivity : BaseProductViewActivity() {
    override val viewModel: EditSubscriptionViewModel by viewModels()

    @Inject
    lateinit var pricesService: PricesService

    private lateinit var binding: EditSubscriptionBinding

    override val preloaderView: View
        get() = binding.editSubscriptionPreloader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EditSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val productId: Long? = intent.extras?.getOptionalLong(PARAM_PRODUCT_ID)

        // If init rejects the product id, which is null when the extra is absent, the activity
        // closes before observing anything.
        if (!viewModel.init(productId)) {
            finish()
            return
        }

        viewModel.saveProductLiveData.observe(this) {
            onSaveProductResult(it)
        }
    }

    /**
     * Rows are cleared first so that a repeated load does not duplicate them. Every row shares the
     * shipping description, or empty text when shipping is null.
     */
    private fun setupItems(productConfig: ProductConfig) {
        val offerDescription: String = productConfig.shipping?.description ?: ""

        binding.subscriptionItems.removeAllViews()

        productConfig.variants.forEachIndexed { index, variant ->
            val priceConfig: ProductPriceConfig? = productConfig.prices?.getOrNull(index)

            createSubscriptionOfferItem(variant, priceConfig, offerDescription)
        }
    }

    private fun createSubscriptionOfferItem(
        variantConfig: ProductVariantConfig,
        priceConfig: ProductPriceConfig?,
        description: String
    ) {
        // The row is inflated with attachToRoot false and added explicitly at the end, once it is
        // filled.
        val subscriptionBinding = SubscriptionItemBinding.inflate(
            layoutInflater,
            binding.subscriptionItems,
            false
        )

        subscriptionBinding.selectSubscriptionTitle.text = variantConfig.name

        // Both the adjusted and the original price are looked up in their maps by the service's
        // current currency.
        val currency: String = pricesService.currency

        subscriptionBinding.selectSubscriptionPrice.text = ViewHelper.getDisplayPrice(
            currency,
            priceConfig?.adjustedPrice?.get(currency)
        )

        subscriptionBinding.selectSubscriptionFullPrice.apply {
            // The original price is drawn struck through; OR-ing the flag keeps any paint flags
            // already set.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = ViewHelper.getDisplayPrice(
                currency,
                priceConfig?.originalPrice?.get(currency)
            )
        }

        subscriptionBinding.selectSubscriptionDetails.text = description

        subscriptionBinding.selectSubscriptionItemLayout.apply {
            // onOfferItemClick reads this tag back to learn which offer was tapped. A row starts
            // selected when its SKU matches the view model's current choice.
            tag = variantConfig.sku
            setOnClickListener(::onOfferItemClick)
            isSelected = variantConfig.sku == viewModel.selectedSubscriptionOfferSku
        }

        binding.subscriptionItems.addView(subscriptionBinding.root)
    }

    /**
     * Lays tech entries out two per horizontal row. For example, five entries give rows of 2, 2
     * and 1.
     */
    private fun setupTechView(productConfig: ProductConfig) {
        binding.productTechItems.removeAllViews()

        productConfig.techInfo?.forEach { techInfo ->
            val container: LinearLayout = (binding.productTechItems.children.lastOrNull() as? LinearLayout)
                ?.let {
                    // The last row is reused unless it already holds two items. A full row, or no
                    // row at all, yields null, so a new row is created and attached.
                    if (it.childCount == 2) {
                        null
                    } else {
                        it
                    }
                }
            ?: run {
                LinearLayout(this).apply {
                    orientation = LinearLayout.HORIZONTAL
                    // A weight sum of 2 matches the limit of two items per row.
                    weightSum = 2f
                    binding.productTechItems.addView(this)
                }
            }

            val techInfoBinding: SubscriptionTechItemBinding =
                SubscriptionTechItemBinding.inflate(layoutInflater, container, false)

            techInfo.imageMedia?.url?.let { url ->
                ImageService.displayImage(url, techInfoBinding.productTechItemImage, true)
            }

            techInfoBinding.productTechItemDescription.text = techInfo.title

            container.addView(techInfoBinding.root)
        }
    }

    private fun onOpenSubscriptionActivation() {
        if (intent.getStringExtra("fromPage") == "activatesubscription") { // Already came from Activate Subscription screen -> just back to Product screen
            finish()
        } else {
            val activateSubscriptionIntent = Intent(this, ActivateSubscriptionActivity::class.java)
            activateSubscriptionIntent.putExtra("fromPage", "subscriptionproduct")
            startActivity(activateSubscriptionIntent)
        }
    }

    private fun onOpenSubscriptionConditions() {
        startActivity(Intent(this, SubscriptionConditionsActivity::class.java))
    }

    private fun onOfferItemClick(view: View) {
        // After storing the tapped SKU, every row is rebound and its selection reset, so only rows
        // whose tag matches show as selected.
        viewModel.selectedSubscriptionOfferSku = view.tag as String

        binding.subscriptionItems.children.forEach { child ->
            SubscriptionItemBinding.bind(child).apply {
                selectSubscriptionItemLayout.apply {
                    this.isSelected = tag == viewModel.selectedSubscriptionOfferSku
                }
            }
        }
    }

    private fun onSaveClick(view: View) {
        viewModel.saveProduct()
    }

    override fun onProductConfigLoad(state: PreloadedState, productConfig: ProductConfig) {
        // The open event is sent for every load state except FETCHED_NOT_CHANGED, and only when
        // toPairConfig returns non-null.
        if (state != PreloadedState.FETCHED_NOT_CHANGED) {
            productConfig.toPairConfig()?.let(AnalyticsEventHelper::onProductScreenOpened)
        }

        binding.editSubscriptionPreloader.setBackgroundResource(R.color.preloader_background)

        binding.editSubscriptionTitle.text = productConfig.name
        binding.editSubscriptionDescription.text = productConfig.description

        val media: ProductMediaConfig? = productConfig.previews?.firstOrNull()?.imageMedia

        binding.editSubscriptionPreview.load(media?.url)

        setupItems(productConfig)
        setupTechView(productConfig)

        // Listeners are set again on each load, replacing the earlier ones.
        binding.editSubscriptionActivate.setOnClickListener { onOpenSubscriptionActivation() }
        binding.editSubscriptionSeeConditions.setOnClickListener { onOpenSubscriptionConditions() }

        binding.editSubscriptionNext.setOnClickListener(::onSaveClick)
    }

    private fun onSaveProductResult(result: LoaderLiveDataResult<String?>?) {
        // Next is disabled only while the state is LOAD; a null result leaves it enabled.
        binding.editSubscriptionNext.isEnabled = result?.state != LiveDataState.LOAD

        // On FINISH the activity always closes. The cart opens first only when the result data is
        // non-null.
        if (result?.state == LiveDataState.FINISH) {
            result.data?.let {
                startActivity(Intent(this, CartEditActivity::class.java))
            }

            finish()
        }
    }

    companion object {
        const val PARAM_PRODUCT_ID = "ProductId"
    }
}
