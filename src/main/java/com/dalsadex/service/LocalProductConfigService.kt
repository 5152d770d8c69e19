/*
 * Loads four JSON lists from raw resources once, when this object is first used, and answers
 * lookups by variant SKU, background code or upload mode against them. Each list comes from
 * getConfig, which yields null on any read or parse failure, so the lookups that use safe calls
 * then return null.
 */
package com.dalsadex.service

import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.App
import com.dalsadex.data.domain.LocalBackgroundConfig
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.data.domain.LocalProductConfig
import com.dalsadex.data.domain.LocalUploadConfig
import com.dalsadex.ui.R
import com.dalsadex.util.IOUtils
import java.io.InputStream

object LocalProductConfigService {

    private const val LOG_TAG = "LocalProductConfigService"

    /**
     * These initializers run in declaration order at object creation and read resources through
     * App.instance, so the app instance must exist by then.
     */
    private val productConfigs: List<LocalProductConfig>? = getConfig(R.raw.local_products_config, LocalProductConfig::class.java);
    private val backgroundConfigs: List<LocalBackgroundConfig>? = getConfig(R.raw.local_backgrounds_config, LocalBackgroundConfig::class.java)
    private val fontConfigs: List<LocalFontsConfig>? = getConfig(R.raw.local_fonts_config, LocalFontsConfig::class.java)
    private val uploadConfigs: List<LocalUploadConfig>? = getConfig(R.raw.local_upload_config, LocalUploadConfig::class.java)

    fun getProductConfig(variantSku: String): LocalProductConfig? {
        // The first matching entry in the JSON order wins when several entries match.
        return productConfigs?.firstOrNull { config -> config.sku.matches(variantSku) }
    }

    fun getBackgroundConfig(variantSku: String, code: String): LocalBackgroundConfig? {
        val backgroundConfig = backgroundConfigs
                ?.filter { config -> config.code.equals(code, true) }
                ?.filter { config ->
                    val configMatcher = config.matcher
                    // A null or empty matcher accepts any SKU; otherwise the regex must match the
                    // whole SKU, not just part of it.
                    if (configMatcher.isNullOrEmpty()) true else Regex(configMatcher).matches(variantSku) };

        if (backgroundConfig.isNullOrEmpty()) {
            return null
        }

        // Configs with a specific matcher take precedence over generic ones
        val styledBackgroundConfig = backgroundConfig.firstOrNull { config -> config.matcher.orEmpty().isNotEmpty() }
        // Example: with a generic "wood" entry and one with matcher "CAN.*", SKU "CAN-10" gets the
        // matcher entry and "MUG-1" the generic one.
        return styledBackgroundConfig ?: backgroundConfig.first()
    }

    fun getFontsConfig(variantSku: String): LocalFontsConfig? {
        // The SKU must be listed exactly, with the same case.
        return fontConfigs?.firstOrNull { config -> config.productSkus.contains(variantSku) }
    }

    @JvmStatic
    fun getUploadConfig(openIO: Boolean): LocalUploadConfig {
        // When no entry has the requested flag, the first entry in the list is returned.
        return uploadConfigs?.firstOrNull { config -> config.isOpenIO == openIO } ?: uploadConfigs!!.first()
    }

    private fun <T> getConfig(resId: Int, itemClass: Class<T>): List<T>? {
        var stream: InputStream? = null;

        return try {
            stream = App.instance.resources.openRawResource(resId)

            val mapper = ObjectMapper()

            // The element class is passed explicitly because List<T> alone loses its element type
            // at runtime.
            val configType = mapper.typeFactory.constructCollectionType(
                    MutableList::class.java, itemClass
            )
            mapper.readValue<List<T>>(stream, configType)
        } catch (e: Exception) {
            null
        } finally {
            // Runs after both success and failure, so the resource stream is closed in either
            // case.
            IOUtils.closeQuietly(stream)
        }
    }

}
