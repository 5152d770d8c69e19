/*
 * Picks a cart thumbnail for a checkout product and loads it into an ImageView through
 * ImageService's Glide wrapper. Local bunches go to the bunch overload, and other checkout
 * products load their own preview URI. Within a bunch, SKUs in the static-thumbnail set take their
 * image from pattern background configs or the variant's cart preview URL, and all other SKUs load
 * a preview file path. Each private helper returns whether it started a load, so the caller can
 * fall back to an empty placeholder.
 */
package com.dalsadex.util

import android.widget.ImageView
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.domain.CheckoutLocalProductBunch
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.model.Product
import com.dalsadex.service.ImageService
import com.dalsadex.service.PatternColorConfigService
import java.io.File

private const val LOG_TAG = "PreviewHelper"

/**
 * True for SKUs whose cart thumbnail comes from background or variant config rather than the
 * product's preview file; the three literal SKUs must match exactly.
 */
fun isProductStaticCartThumb(sku: String): Boolean {
    return ProductHelper.isPatternBookProduct(sku)
            || ProductHelper.isBoxCreatorProduct(sku)
            || ProductHelper.isMagnetProduct(sku)
            || sku == "giftcard"
            || sku == "print_photostrips"
            || sku == "calendar_wood"
            || ProductHelper.isSubscription(sku)
}

fun displayProductCartThumb(
    patternColorConfigService: PatternColorConfigService,
    checkoutProduct: CheckoutProduct,
    view: ImageView
) {
    // Local bunches take the config-aware path, and its Boolean result is dropped here.
    if (checkoutProduct is CheckoutLocalProductBunch) displayProductCartThumb(
        patternColorConfigService,
        checkoutProduct.bunch,
        view
    )
    else ImageService.displayImageWithGlide(checkoutProduct.getPreviewUri(), view, false, false)
}

/**
 * Returns true when the static-thumbnail branch ran, even if it only showed the placeholder, or
 * when a preview file path was loaded and that file exists; it returns false for a null or empty
 * path and for any exception.
 */
fun displayProductCartThumb(
    patternColorConfigService: PatternColorConfigService,
    bunch: ProductBunch,
    view: ImageView,
    showOriginal: Boolean = false
): Boolean {
    val product = bunch.mainProduct
    try {
        // showOriginal swaps in originalVariantSku only when it is non-empty, so a missing
        // original falls back to the current variant.
        val variantSku =
            if (showOriginal && product.originalVariantSku.isNotEmpty()) product.originalVariantSku
            else product.variantSku
        if (isProductStaticCartThumb(variantSku)) {
            val productViewConfigs = bunch.config?.productConfig
            val isDisplayed = when {
                ProductHelper.isPatternBookProduct(variantSku) ->
                    displayBookPatternCartThumb(patternColorConfigService, productViewConfigs, product, view)
                ProductHelper.isBoxCreatorProduct(variantSku) ->
                    displayBoxPatternCartThumb(
                        patternColorConfigService,
                        productViewConfigs,
                        variantSku,
                        product,
                        view
                    )
                else -> displayProductDefaultCartThumb(productViewConfigs, view, variantSku)
            }
            // Nothing matched: show an empty placeholder
            if (!isDisplayed) {
                ImageService.displayImageWithGlide(null, view)
            }
            return true
        } else {
            var productFilePath = product.previewFilePath
            // When the original SKU differs and is not a grouped product, the first non-cover
            // sub-product's preview replaces the main one; if no such sub-product exists, the main
            // path is kept.
            if (showOriginal && product.originalVariantSku.isNotEmpty() && product.originalVariantSku != product.variantSku) {
                if (!ProductHelper.isGroupedProduct(product.originalVariantSku)) {
                    product.subProducts.find {
                        !ProductHelper.isProductCover(it.variantSku)
                    }?.let {
                        productFilePath = it.previewFilePath
                    }
                }
            }
            productFilePath?.let { file ->
                if (file.isNotEmpty()) {
                    val fileUri = FileUtils.wrapToUri(file)
                    ImageService.displayImageWithGlide(fileUri, view, true, true)
                    // The Glide load starts before this check, so a file missing from disk still
                    // gets a load attempt while the method reports false.
                    return File(file).exists()
                }
            }
        }
    } catch (ex: Exception) {
        // Thumbnail display is best effort; failures are reported as not displayed
    }
    return false
}

private fun displayBoxPatternCartThumb(
    patternColorConfigService: PatternColorConfigService,
    productConfig: ProductConfig?,
    variantSku: String,
    product: Product,
    view: ImageView
): Boolean {
    // The lookup uses the product's current variantSku and bgColor, while the fallback uses the
    // passed SKU, which may be the original one.
    val bgConfig = ProductEditHelper.getProductBackgroundConfigByCode(
        patternColorConfigService,
        productConfig,
        product.variantSku,
        product.bgColor
    )
    if (bgConfig != null && !bgConfig.thumbUrl.isNullOrEmpty()) {
        ImageService.displayImageWithGlide(bgConfig.thumbUrl, view, true, true)
        return true
    }
    return displayProductDefaultCartThumb(productConfig, view, variantSku)
}

/**
 * Tries three sources in order: cover sub-products with a pattern background, then the product's
 * own pattern background, then any pattern config for the base SKU. It stops at the first one that
 * has a thumbnail URL.
 */
private fun displayBookPatternCartThumb(
    patternColorConfigService: PatternColorConfigService,
    productConfig: ProductConfig?,
    product: Product,
    view: ImageView
): Boolean {
    // Prefer the pattern of the cover
    for (subProduct in product.subProducts) {
        if (ProductHelper.isProductCover(subProduct.variantSku)
            && ProductEditHelper.isPatternBackground(subProduct.bgColor)
        ) {
            val bgColor = subProduct.bgColor
            if (!bgColor.isNullOrEmpty()
                && displayPatternCartThumb(patternColorConfigService, productConfig, product.variantSku, bgColor, view)
            ) {
                return true
            }
        }
    }
    if (ProductEditHelper.isPatternBackground(product.bgColor)) {
        if (displayPatternCartThumb(
                patternColorConfigService,
                productConfig,
                product.variantSku,
                product.bgColor!!,
                view
            )
        ) {
            return true
        }
    }
    // As a last resort, shows the first background of type "pattern" for product.sku that has a
    // thumbnail, whatever pattern was chosen.
    for (bgConfig in ProductEditHelper.getProductBackgroundConfigsByType(
        patternColorConfigService,
        product.sku,
        "pattern"
    )) {
        if (!bgConfig.thumbUrl.isNullOrEmpty()) {
            ImageService.displayImageWithGlide(bgConfig.thumbUrl, view, true, true)
            return true
        }
    }
    return false
}

private fun displayPatternCartThumb(
    patternColorConfigService: PatternColorConfigService,
    productConfig: ProductConfig?,
    variantSku: String,
    bgCode: String,
    view: ImageView
): Boolean {
    val bgConfig = ProductEditHelper.getProductBackgroundConfigByCode(
        patternColorConfigService,
        productConfig,
        variantSku,
        bgCode
    )
    if (bgConfig != null && !bgConfig.thumbUrl.isNullOrEmpty()) {
        ImageService.displayImageWithGlide(bgConfig.thumbUrl, view, true, true)
        return true
    }
    return false
}

/**
 * A matching variant config counts as displayed even when its cartPreview is null, in which case a
 * null URL is passed to Glide.
 */
private fun displayProductDefaultCartThumb(
    productConfig: ProductConfig?,
    view: ImageView,
    variantSku: String
): Boolean {
    if (productConfig != null) {
        val variantConfig = productConfig.getVariantConfig(variantSku)
        if (variantConfig != null) {
            ImageService.displayImageWithGlide(variantConfig.cartPreview?.url, view, true, true)
            return true
        }
    }
    return false
}
