/*
 * Prices an upsell offer against the product the user already chose. init must be called first. It
 * stores the original product pair, the upsell config and a fixed count built from originalQty;
 * catalogSku and isProductConfigValid then read upsellConfig. getOriginalPrice and
 * getPriceWithUpsell each return a two-decimal total, and getPriceDifference formats the signed
 * gap between them in the current currency.
 */
package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductUpsellConfig
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.service.AppService
import com.dalsadex.util.FixedProductCountInfo
import com.dalsadex.util.ProductCountInfo
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getUpsellExtraPrice
import kotlin.math.roundToInt

class UpsellViewModel : BaseProductViewModel() {

    lateinit var originalConfig: ProductConfigPair
        private set
    lateinit var upsellConfig: ProductUpsellConfig
        private set

    override val catalogSku get() = upsellConfig.targetCatalogSku
    lateinit var originalProductCount: ProductCountInfo
        private set

    init {
        AppService.inject(this)
    }

    fun init(productConfig: ProductConfig, variantSku: String, upsellConfig: ProductUpsellConfig, originalQty: Int) {
        // The toPairConfig result is asserted with !!, so a variantSku for which it returns null
        // throws NullPointerException here.
        originalConfig = productConfig.toPairConfig(variantSku)!!
        this.upsellConfig = upsellConfig

        // The bunch check uses the target variant, not the original one. For example, originalQty
        // 3 gives one bunch of 3 for a bunch target (counted as a cart bunch of prints is), and 3
        // of one otherwise.
        originalProductCount = if (ProductHelper.isBunchViewProduct(upsellConfig.targetVariantSku)) {
            // bunch product
            FixedProductCountInfo(orderCount = originalQty, innerCount = originalQty)
        } else {
            // Non-bunch target: originalQty separate items of one each.
            FixedProductCountInfo(outerCount = originalQty, innerCount = 1)
        }
    }

    override fun isProductConfigValid(productConfig: ProductConfig): Boolean {
        // A config passes only if the base checks hold and it offers the upsell target variant.
        return super.isProductConfigValid(productConfig)
                && productConfig.variants.any { it.sku == upsellConfig.targetVariantSku }
    }

    fun getOriginalPrice(): Double {
        // Promo pricing is used only when the original variant has promos; a null price from
        // either call normalizes to 0.
        val price = if (pricesService.getProductPromos(originalConfig.variantConfig.sku).isNotEmpty()) {
            pricesService.getPriceWithPromo(originalConfig, originalProductCount)
        } else pricesService.getProductPrice(originalConfig, originalProductCount)

        return normalizeDisplayPrice(price)
    }

    fun getPriceWithUpsell(config: ProductConfigPair): Double {
        // When both skus are grouped or both are not, the original count is reused. Otherwise the
        // new product gets innerCount as its outer count; for example, a count with innerCount 3
        // becomes outerCount 3.
        val countInfo = if (ProductHelper.isGroupedProduct(originalConfig.variantConfig.sku)
                == ProductHelper.isGroupedProduct(config.variantConfig.sku)) originalProductCount
        else FixedProductCountInfo(outerCount = originalProductCount.innerCount)
        val price = pricesService.getProductPrice(config, countInfo)
        // A missing price stays null, so no extra price is added and the result becomes 0.
        return normalizeDisplayPrice(
                if (price == null) null
                else (price + getUpsellExtraPrice(pricesService, config))
        )
    }

    fun getPriceDifference(config: ProductConfigPair): String {
        val upsellPrice = getPriceWithUpsell(config)
        val price = getOriginalPrice()
        // For example, an upsell of 12.50 against 10.00 gives '+' and a diff of 2.5, shown through
        // getDisplayPrice.
        val sign = if (upsellPrice > price) '+' else '-'
        val diff = Math.abs(upsellPrice - price)
        return "$sign " + ViewHelper.getDisplayPrice(pricesService.currency, diff)
    }

    // rounds to two decimals, 0 when there is no price
    private fun normalizeDisplayPrice(price: Double?): Double {
        if (price == null) {
            return 0.0
        }
        // For example, 9.999 times 100 is about 999.9, which rounds to 1000 and gives 10.0.
        return (price * 100).roundToInt() / 100.0
    }
}
