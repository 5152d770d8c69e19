/*
 * Lets the user choose between the standard price and discounted pack promos for one product
 * variant, and passes the pick to a callback. onCreate resolves the variant from the arguments and
 * loads its promos from pricesService, dismissing when there are none. onCreateView then builds
 * the standard button and one row per promo. Each promo button carries its Promo as tag, but the
 * standard button carries none, so onPromoClick passes null for the standard choice.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.data.domain.Promo
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogSelectPromoBinding
import com.dalsadex.ui.databinding.DialogSelectPromoItemBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ViewHelper
import javax.inject.Inject
import kotlin.math.roundToInt

class SelectPromoDialogFragment : BaseDialogFragment(true) {
    companion object {
        private const val ARGUMENT_PRODUCT_CONFIG = "ProductConfig"
        private const val ARGUMENT_VARIANT_SKU = "VariantSku"

        fun createInstance(productConfig: ProductConfig, variantSku: String) = SelectPromoDialogFragment().apply {
            arguments = bundleOf(
                ARGUMENT_PRODUCT_CONFIG to productConfig,
                ARGUMENT_VARIANT_SKU to variantSku,
            )
        }
    }

    @Inject
    lateinit var pricesService: PricesService

    private lateinit var productConfig: ProductConfig
    private lateinit var variantConfig: ProductVariantConfig
    private lateinit var promos: List<Promo>

    private var listener: ((Promo?) -> Unit)? = null

    init {
        // Called in init so the style is set before the dialog is created.
        setStyle(STYLE_NO_TITLE, 0)
    }

    /**
     * Returns this so it can be chained after createInstance.
     */
    fun setOnClickListener(listener: ((Promo?) -> Unit)?): SelectPromoDialogFragment {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sku = requireArguments().getString(ARGUMENT_VARIANT_SKU)!!
        productConfig =
            BundleCompat.getParcelable(requireArguments(), ARGUMENT_PRODUCT_CONFIG, ProductConfig::class.java)!!
        // Throws if the SKU has no variant config in the product config.
        variantConfig = productConfig.getVariantConfig(sku)!!
        promos = pricesService.getProductPromos(sku)
        if (promos.isEmpty()) {
            // An empty promo list closes the dialog.
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val viewBinding = DialogSelectPromoBinding.inflate(inflater, container, false)

        // Shows the variant's minimum image count with this price, and promo buttons reuse the
        // same string with their pack quantity.
        val standardPrice = pricesService.getPrice(productConfig)
        viewBinding.selectPromoPickStandard.text = getString(
            R.string.print_upsell_buttons,
            variantConfig.imageSelectionConfig.imagesMinLimit,
            ViewHelper.getDisplayPrice(pricesService.currency, standardPrice)
        )
        viewBinding.selectPromoPickStandard.setOnClickListener(this::onPromoClick)

        for (promo in promos) {
            val itemViewBinding = DialogSelectPromoItemBinding.inflate(inflater, viewBinding.promoList, false)
            updatePromoPrices(
                promo,
                standardPrice,
                itemViewBinding.selectPromoPickPack,
                itemViewBinding.selectPromoPackDiscount
            )
            viewBinding.promoList.addView(itemViewBinding.root)
        }

        return viewBinding.root
    }

    private fun updatePromoPrices(promo: Promo, standardPrice: Double?, button: Button, view: TextView) {
        val minQuantity = promo.minQuantity
        val discountPercent = promo.discountPercent
        // A promo missing either value gets no text, tag or click listener, so its row stays as
        // inflated.
        if (minQuantity == null || discountPercent == null) return

        // Discounted price rounded to cents
        val promoPrice = standardPrice?.let {
            // discountPercent is a fraction. A price of 12.99 with 0.15 gives 12.99 × 0.85 =
            // 11.0415; times 100 is 1104.15, roundToInt gives 1104, and dividing by 100.0 yields
            // 11.04. With no standard price, promoPrice stays null.
            ViewHelper.getDisplayPrice(
                pricesService.currency,
                ((it * (1 - discountPercent)) * 100).roundToInt() / 100.0
            )
        }

        button.visibility = View.VISIBLE
        button.text = getString(R.string.print_upsell_buttons, minQuantity, promoPrice)
        button.tag = promo
        button.setOnClickListener(this::onPromoClick)

        view.visibility = View.VISIBLE
        // Shows the same fraction as a whole percent, so 0.15 becomes "-15%".
        view.text = "-${(discountPercent * 100).roundToInt()}%"
    }

    private fun onPromoClick(v: View) {
        // The standard button has no Promo tag, so as? yields null for it.
        val promo = v.tag as? Promo
        listener?.invoke(promo)
        // Logged for both promo and standard picks, after the listener runs.
        AnalyticsEventHelper.onProductPromoSelect(promo)
        dismiss()
    }
}
