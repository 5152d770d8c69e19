/*
 * Loads layout preview configurations from the layouts and layouts_calendar raw resources. Lookups
 * filter them by product SKU and preview type. readConfigFile supplies the inherited config,
 * getPreviewPages filters it, and the other helpers build on getPreviewPages.
 */
package com.dalsadex.service

import com.dalsadex.core.R
import com.dalsadex.data.api.local.LayoutConfig
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType

class LayoutConfigService : BaseTransientConfigListService<LayoutConfig>("layouts") {

    override fun getConfigClass(): Class<LayoutConfig> = LayoutConfig::class.java

    override fun readConfigFile(): List<LayoutConfig> {
        val configs = mutableListOf<LayoutConfig>()
        for (id in configResources) {
            // A resource that fails to open or parse is skipped, and the result keeps whatever the
            // other resources produced.
            try {
                AppService.context.resources.openRawResource(id).use {
                    configs.addAll(createConfig(it))
                }
            } catch (e: Exception) {
                continue
            }
        }
        return configs
    }

    fun getFirstPreviewPage(variantSku: String, type: LayoutPreviewType) =
        getPreviewPages(variantSku, type).firstOrNull()

    fun getPreviewPages(variantSku: String, type: LayoutPreviewType): List<LayoutPreviewPage> {
        val configs = config
                ?: return emptyList()
        val filteredPages = configs
            .filter { it.page.type == type && it.productSkus.contains(variantSku) }
            .map { it.page }
        return filteredPages
    }

    fun getMaxPreviewPagePhotosCount(variantSku: String, type: LayoutPreviewType): Int {
        // Returns the largest item count among the matching pages, so pages with 2 and 4 items
        // give 4. No matching page gives 0.
        return getPreviewPages(variantSku, type).maxByOrNull { it.items.size }?.items?.size ?: 0
    }

    private val configResources = listOf(
        R.raw.layouts,
        R.raw.layouts_calendar
    )

}
