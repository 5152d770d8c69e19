package com.dalsadex.util

import android.content.Context
import com.dalsadex.Constant
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.v5.ProductOptionConfig
import com.dalsadex.data.api.local.v5.ProductVariantConfig
import com.dalsadex.ui.R

/**
 * Option ids of the product configs, and the choice ids that the cart sends for a product's
 * frame and paper: the option's own name, an underscore, then the value with dashes as
 * underscores ("wood-black" is the frame choice "frame_wood_black").
 */
private const val OPTION_ID_CONTENT = "content"
private const val OPTION_ID_FRAME = "frame_type"
private const val CHOICE_PREFIX_FRAME = "frame_"
private const val CHOICE_PREFIX_PAPER = "paper_"

/**
 * The variant's options that offer a choice (two or more choices).
 */
fun ProductVariantConfig.getProductOptionsConfigs(): List<ProductOptionConfig> =
    options.orEmpty().filter { it.items.size > 1 }

/**
 * Every option of [variantSku], led by the content option (the product's variants, with
 * [variantSku] as its default) when the product has variants. Options with a single choice are
 * kept.
 */
fun getUnfilteredProductOptionsConfigs(context: Context, variantSku: String, productConfig: ProductConfig): Set<ProductOptionConfig> {
    val result = linkedSetOf<ProductOptionConfig>()
    createProductContentOptionConfig(context, productConfig, variantSku)?.let { result.add(it) }
    productConfig.getVariantConfig(variantSku)?.options?.let { result.addAll(it) }
    return result
}

/**
 * The content option of a product: one choice per variant (its sku, name and cart preview),
 * defaulting to the first variant. Null for a product without variants.
 */
fun getProductContentOptionConfig(context: Context, productConfig: ProductConfig): ProductOptionConfig? =
    createProductContentOptionConfig(context, productConfig, null)

private fun createProductContentOptionConfig(context: Context, productConfig: ProductConfig, defaultSku: String?): ProductOptionConfig? {
    val variants = productConfig.variants
    if (variants.isEmpty()) return null
    val choices = variants.map { variant ->
        ProductOptionChoiceConfig(choiceId = variant.sku, title = variant.name, preview = variant.cartPreview)
    }
    val defaultId = defaultSku?.takeIf { sku -> variants.any { it.sku == sku } } ?: variants.first().sku
    return ProductOptionConfig(
        optionId = OPTION_ID_CONTENT,
        defaultItemId = defaultId,
        title = context.getString(R.string.product_option_content_title),
        items = choices
    )
}

fun getProductFrameOptionConfig(variantConfig: ProductVariantConfig): ProductOptionConfig? =
    variantConfig.options?.find { it.id == OPTION_ID_FRAME }

/**
 * Frame colour of a frame choice ("frame_wood_nature" gives "wood-nature"); null for a choice
 * id that is not a frame choice.
 */
fun getProductFrameOptionChoiceColor(choiceId: String?): String? {
    if (choiceId == null || !choiceId.startsWith(CHOICE_PREFIX_FRAME)) return null
    return choiceId.removePrefix(CHOICE_PREFIX_FRAME).replace('_', '-').takeIf { it.isNotEmpty() }
}

/**
 * Frame choice of a frame colour; the default frame when none is set.
 */
fun getProductFrameOptionChoiceId(frameColor: String?): String =
    CHOICE_PREFIX_FRAME + (frameColor ?: Constant.FRAME_COLOR_DEFAULT).replace('-', '_')

fun getProductFrameOptionColors(option: ProductOptionConfig): List<String> =
    option.items.mapNotNull { getProductFrameOptionChoiceColor(it.id) }

fun getProductPaperTypeOptionChoiceId(paperType: String): String =
    CHOICE_PREFIX_PAPER + paperType.replace('-', '_')
