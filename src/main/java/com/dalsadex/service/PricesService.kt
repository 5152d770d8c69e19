/*
 * Computes product prices in the current currency from the price table held by
 * PricesConfigService. Grouped products get a per-image extra charge, and the largest matching
 * promotion discount can be applied. The lateinit dependencies must be assigned before any price
 * or currency call. The currency is read from PropertiesService, and updateCurrency writes back
 * only a supported code that differs from the current one.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.data.domain.Promo
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.util.ProductCountInfo
import com.dalsadex.util.ProductHelper
import java.util.Currency

class PricesService
{
    companion object {

        private const val LOG_TAG = "PricesService"
    }

    lateinit var propertiesService: PropertiesService
    lateinit var layoutConfigService: LayoutConfigService
    lateinit var errorTracker: ErrorTracker
    lateinit var pricesConfigService: PricesConfigService
    lateinit var promotionConfigService: PromotionConfigService

    // Only these codes pass validation in updateCurrency.
    val currencies = arrayOf("EUR", "GBP", "USD")

    // Currency
    val currency: String
        get() = propertiesService.currency!!

    val currencySymbol: String
        get() = getCurrencySymbol(currency)

    // Other codes go to java.util.Currency, which throws IllegalArgumentException for an unknown
    // ISO code.
    fun getCurrencySymbol(currency: String): String {

        return when (currency) {

            "EUR" -> "\u20AC"

            "GBP" -> "\u00A3"

            "USD" -> "\$"

            else -> Currency.getInstance(currency).symbol
        }
    }

    fun setAutoDetectedCurrency(currency: String) {

        updateCurrency(currency, isManual = false)
    }

    // Returns true only when the stored currency changed. An unsupported code, or the current code
    // compared case-insensitively, returns false without writing, and only manual changes reach
    // the device tracker.
    fun updateCurrency(currency: String, isManual: Boolean): Boolean {

        // Validate currency
        if (!currencies.contains(currency)) {

            return false
        }

        // Set currency
        if (this.currency.equals(currency, ignoreCase = true)) {

            return false
        }

        propertiesService.setCurrency(currency, isManual)

        if (isManual) {

            // Track action
            AppService.deviceTracker?.onCurrencyChanged()
        }

        return true
    }

    // Extra-page prices are keyed by the group SKU. Returns null when the group or the currency
    // has no entry.
    fun getExtraPagePrice(config: ProductConfig, wantedCurrency: String = currency): Double? {

        val productSku = config.groupSku
        val productConfig = pricesConfigService.config?.get(productSku)

        return productConfig?.extraPrices?.get(wantedCurrency)
    }

    // Gift cards cost their inner count, and subscriptions use the variant SKU's base price. Other
    // products use the group base price. For grouped products the extra charge is added once and
    // the inner count becomes 1: with base 20, extra 2, min 10, inner 12 and outer 3, the price is
    // (20+4)*3 = 72 rather than 20*12*3.
    fun getProductPrice(config: ProductConfigPair, countInfo: ProductCountInfo): Double? {

        val productSku = config.variantConfig.sku

        if (productSku == "giftcard") {

            return countInfo.innerCount.toDouble() // for gift card the price is equal to the quantity of products
        }

        if (ProductHelper.isSubscription(productSku)) {

            val productConfig = pricesConfigService.config?.get(productSku)

            return productConfig?.basePrice?.get(currency)
        }

        var innerCount = countInfo.innerCount
        var productPrice = getPrice(config.productConfig)

        if (productPrice == null) {

            return null
        }

        if (ProductHelper.isGroupedProduct(productSku)) {

            productPrice += if (ProductHelper.isBookProduct(productSku)) {

                getBookProductExtraPrice(config, countInfo)

            } else {

                getGroupProductExtraPrice(config, countInfo)
            }

            innerCount = 1
        }

        return (productPrice * innerCount) * countInfo.outerCount
    }

    // Charges each image above imagesMinLimit at the extra-page price. Nothing is added at or
    // below the minimum, or when there is no extra price.
    private fun getBookProductExtraPrice(config: ProductConfigPair, countInfo: ProductCountInfo): Double {

        val innerCount = countInfo.innerCount
        val imageSelection = config.variantConfig.imageSelectionConfig

        if (innerCount > imageSelection.imagesMinLimit) {

            val extraPrice = getExtraPagePrice(config.productConfig)

            if (extraPrice != null) {

                return extraPrice * (innerCount - imageSelection.imagesMinLimit)
            }
        }

        return 0.0
    }

    private fun getGroupProductExtraPrice(config: ProductConfigPair, countInfo: ProductCountInfo): Double {

        val imageSelection = config.variantConfig.imageSelectionConfig

        // Equal min and max limits mean a fixed image count, so no extra charge applies.
        if (imageSelection.imagesMinLimit != imageSelection.imagesMaxLimit) {

            val extraPrice = getExtraPagePrice(config.productConfig)
            val innerCount = countInfo.innerCount

            if (extraPrice != null && innerCount > imageSelection.imagesMinLimit) {

                return extraPrice * (innerCount - imageSelection.imagesMinLimit)
            }
        }

        return 0.0
    }

    // Has no gift-card or grouped handling. discountPercent is a fraction, so with base 10, inner
    // 4, discount 0.25 and outer 2, the price is 10*4*0.75*2 = 60.
    fun getPriceWithPromo(config: ProductConfigPair, countInfo: ProductCountInfo): Double? {

        var productPrice = getPrice(config.productConfig)

        if (productPrice == null) {

            return null
        }

        productPrice *= countInfo.innerCount

        val promo = getProductPromo(config.variantConfig.sku, countInfo.innerCount)

        if (promo != null) {

            productPrice *= (1.0 - promo.discountPercent!!)
        }

        return productPrice * countInfo.outerCount
    }

    fun getPrice(productConfig: ProductConfig, wantedCurrency: String = currency): Double? {

        return getPrice(productConfig.groupSku, wantedCurrency)
    }

    // A missing SKU entry is logged and returns null, while a missing currency returns null
    // silently.
    fun getPrice(productSku: String, wantedCurrency: String = currency): Double? {

        val productPrices = pricesConfigService.config?.get(productSku)

        if (productPrices == null) {

            errorTracker.logError("Product", Exception("Price Data == null"), "Price not found for product: $productSku")
        }

        return productPrices?.basePrice?.get(wantedCurrency)
    }

    // Keeps the promo with the highest discountPercent among those whose bounds include qty, and
    // the first one wins a tie. A null qty skips the bound checks, and promos without a discount
    // are ignored.
    private fun getProductPromo(productSku: String, qty: Int?): Promo? {

        var productPromo : Promo? = null

        for (promo in getProductPromos(productSku)) {

            if (qty != null) {
                if (promo.minQuantity != null && qty < promo.minQuantity!!) continue
                if (promo.maxQuantity != null && qty > promo.maxQuantity!!) continue
            }

            if (promo.discountPercent != null && (productPromo == null || productPromo.discountPercent!! < promo.discountPercent!!)) {
                productPromo = promo
            }
        }

        return productPromo
    }

    fun getProductPromos(sku: String): List<Promo> {

        return promotionConfigService.getPromos(sku)
    }

    fun hasProductPromos(sku: String): Boolean {

        return promotionConfigService.getPromos(sku).isNotEmpty()
    }
}
