/*
 * Turns the loaded promotion config entry for a SKU into Promo objects sorted by minimum quantity,
 * with each one carrying that entry's variant codes.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.PromotionConfig
import com.dalsadex.data.domain.Promo

private const val PROMOS_CONFIG_FILE_NAME = "PromotionConfig"

class PromotionConfigService :
    BaseTransientConfigListService<PromotionConfig>(PROMOS_CONFIG_FILE_NAME) {

    override fun getConfigClass() = PromotionConfig::class.java

    /**
     * Only the first entry with the matching sku is used; no loaded config or no match gives an
     * empty list.
     */
    fun getPromos(sku: String): List<Promo> {
        val result = mutableListOf<Promo>()

        config?.find { it.sku == sku }?.let { currentConfig ->
            for (promo in currentConfig.promos) {
                result.add(
                    Promo(
                        promo.couponCode,
                        promo.minQuantity,
                        promo.maxQuantity,
                        promo.percentageDiscount,
                        currentConfig.variantCodes
                    )
                )
            }
            result.sortBy { it.minQuantity }
        }

        // Returns a new list, so later changes to result cannot reach callers.
        return result.toList() // make it immutable
    }
}
