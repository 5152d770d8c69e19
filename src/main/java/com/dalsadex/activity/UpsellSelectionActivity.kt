/*
 * Reads the original product, variant SKU, upsell config and quantity from the intent, hands them
 * to UpsellViewModel, then has the view model load the target product. Each load result goes to
 * onProductChange, which fills in the price views and keeps the target's config pair in
 * targetConfig. onAddClick reads only that field, so it does nothing until a load has delivered a
 * usable pair.
 */
package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.dalsadex.api.PreloadedData
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductUpsellConfig
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.UpsellViewModel
import com.dalsadex.service.ImageService
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ViewHelper

/**
 * Offers the upsell of a product (e.g. a bigger box or a framed poster): shows its picture, its
 * price and the difference with the original product. "Add" returns RESULT_OK with the upsell
 * config ([EXTRA_UPSELL_CONFIG]) and the target's product config ([EXTRA_TARGET_CONFIG]); "no
 * thanks" or back gives RESULT_CANCELED.
 */
class UpsellSelectionActivity : MainNavigationActivity() {

    companion object {
        private const val EXTRA_PRODUCT_CONFIG = "ProductConfig"
        private const val EXTRA_VARIANT_SKU = "VariantSku"
        private const val EXTRA_QUANTITY = "Quantity"
        /**
         * These two keys are public because the result intent uses them. EXTRA_UPSELL_CONFIG
         * serves as both an input extra and a result extra.
         */
        const val EXTRA_UPSELL_CONFIG = "UpsellConfig"
        const val EXTRA_TARGET_CONFIG = "TargetConfig"

        fun createIntent(
            context: Context, productConfig: ProductConfig, variantSku: String,
            upsellConfig: ProductUpsellConfig, quantity: Int
        ): Intent =
            Intent(context, UpsellSelectionActivity::class.java)
                .putExtra(EXTRA_PRODUCT_CONFIG, productConfig)
                .putExtra(EXTRA_VARIANT_SKU, variantSku)
                .putExtra(EXTRA_UPSELL_CONFIG, upsellConfig)
                .putExtra(EXTRA_QUANTITY, quantity)
    }

    lateinit var pricesService: PricesService

    private val viewModel by viewModels<UpsellViewModel>()

    private var targetConfig: ProductConfigPair? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.upsell_selection)

        // All extras are always set by createIntent; the !! throws if started any other way.
        val upsellConfig = IntentCompat.getParcelableExtra(intent, EXTRA_UPSELL_CONFIG, ProductUpsellConfig::class.java)!!
        // A missing quantity falls back to 1 instead of throwing.
        viewModel.init(
            IntentCompat.getParcelableExtra(intent, EXTRA_PRODUCT_CONFIG, ProductConfig::class.java)!!,
            intent.getStringExtra(EXTRA_VARIANT_SKU)!!,
            upsellConfig,
            intent.getIntExtra(EXTRA_QUANTITY, 1)
        )

        ImageService.displayImage(upsellConfig.preview?.url, findViewById<ImageView>(R.id.upsell_selection_preview))
        findViewById<View>(R.id.upsell_selection_add).setOnClickListener { onAddClick() }
        findViewById<View>(R.id.upsell_selection_skip).setOnClickListener { finish() }

        // Logged only on the first creation. After a configuration change or a restore,
        // savedInstanceState is non-null, so the view is not counted twice.
        if (savedInstanceState == null) {
            AnalyticsEventHelper.onUpsellViewed(viewModel.originalConfig.trackingConfig)
        }

        viewModel.productLiveData.observe(this, ::onProductChange)
        // The observer is attached before the load starts so that the result of this load reaches
        // onProductChange.
        viewModel.loadProduct(this)
    }

    /**
     * The target product config gives the upsell price; "Add" stays disabled until it is known.
     */
    private fun onProductChange(result: LoaderLiveDataResult<PreloadedData<ProductConfig>>?) {
        // A null result, or one without data, is ignored, so no error state is shown on this
        // screen.
        val productConfig = result?.data?.data ?: return
        // When toPairConfig gives null for the target variant SKU, targetConfig and the price
        // views keep their previous state.
        val config = productConfig.toPairConfig(viewModel.upsellConfig.targetVariantSku) ?: return
        targetConfig = config

        findViewById<TextView>(R.id.upsell_selection_price).text =
            ViewHelper.getDisplayPrice(pricesService.currency, viewModel.getPriceWithUpsell(config))
        findViewById<TextView>(R.id.upsell_selection_price_difference).text = viewModel.getPriceDifference(config)
        findViewById<View>(R.id.upsell_selection_add).isEnabled = true
    }

    private fun onAddClick() {
        val config = targetConfig ?: return
        AnalyticsEventHelper.onUpsellSelected(viewModel.originalConfig.trackingConfig, config.variantConfig.sku, null)
        // Only the product config half of the pair goes back, along with the view model's upsell
        // config. The variant config is used only by the analytics call above.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_UPSELL_CONFIG, viewModel.upsellConfig).putExtra(EXTRA_TARGET_CONFIG, config.productConfig))
        finish()
    }
}
