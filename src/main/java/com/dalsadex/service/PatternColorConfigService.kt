/*
 * Returns enabled pattern color configs from the list held by the base service, matching either by
 * product SKU or by code. A SKU lookup tries the variant SKU first and falls back to the group SKU
 * only when the variant matches nothing. When no list is loaded, it behaves as an empty list.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.PatternColorsConfig
import com.dalsadex.data.model.ProductSku

private const val PREFERENCES_PATTERN_COLORS = "pattern_colors"

class PatternColorConfigService : BaseTransientConfigListService<PatternColorsConfig>(PREFERENCES_PATTERN_COLORS) {

    override fun getConfigClass(): Class<PatternColorsConfig> = PatternColorsConfig::class.java

    fun getConfigsBySku(sku: ProductSku): List<PatternColorsConfig> {

        val configs = config ?: emptyList()

        val configsByVariantSku = filterConfigs(configs, sku.variantSku)

        // Variant matches take priority, so a config listing only the group SKU is returned only
        // when no enabled config lists the variant SKU.
        return configsByVariantSku.ifEmpty {
            filterConfigs(configs, sku.groupSku)
        }
    }

    private fun filterConfigs(configs: List<PatternColorsConfig>, sku: String?): List<PatternColorsConfig> {

        return configs
            .filter { it.isEnabled }
            .filter { it.productSkus?.contains(sku) == true }
    }

    fun getConfigByCode(code: String) : PatternColorsConfig? {

        return getConfigsByCode(code).firstOrNull()
    }

    fun getConfigsByCode(code: String) : List<PatternColorsConfig> {

        return (config ?: emptyList()).filter { it.isEnabled && it.getCode() == code }
    }
}
