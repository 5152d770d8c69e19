/*
 * Top-level helpers for the frame upsell offered at checkout: a display title for a frame colour,
 * a frame preview drawable for a poster product, and the surcharge for a framed configuration.
 * Each helper returns a neutral value (a default title, null or 0.0) when its input does not
 * qualify.
 */
package com.dalsadex.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.dalsadex.data.domain.CheckoutLocalProductBunch
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.data.model.Product
import com.dalsadex.image.PosterFramePreviewDrawable
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R

/**
 * Null, empty and unrecognised frame codes all fall back to the "wood-black" title, so the
 * recursion ends after one extra call.
 */
fun getUpsellFrameTitle(context: Context, frame: String?): String {
    return when (frame) {
        null, "" -> getUpsellFrameTitle(context, "wood-black")
        "wood-nature" -> context.getString(R.string.frame_selection_wood_nature)
        "wood-black" -> context.getString(R.string.frame_selection_wood_black)
        else -> getUpsellFrameTitle(context, "wood-black")
    }
}

fun getUpsellFramePreviewDrawable(context: Context, checkoutProduct: CheckoutProduct): Drawable? {
    return if (checkoutProduct is CheckoutLocalProductBunch) {
        // Only a local product bunch carries a product to preview; for it, the bunch's main
        // product is previewed.
        getUpsellFramePreviewDrawable(context, checkoutProduct.bunch.mainProduct)
    } else {
        null
    }
}

fun getUpsellFramePreviewDrawable(context: Context, product: Product): Drawable? {
    // A preview is built only when the current variant is a framed poster and the original variant
    // is not framed; otherwise null.
    if (!ProductHelper.isFramedPosterProduct(product.variantSku) || !ProductHelper.isNotFramedPosterProduct(product.originalVariantSku)) {
        return null
    }

    // An orientation value of 2 is taken as portrait, which selects the layout size and the
    // drawable's orientation.
    val isPortrait = product.orientation == 2
    val layoutSize = getPosterLayoutSize(product.variantSku, isPortrait)
    return PosterFramePreviewDrawable(context.resources, product.variantSku, layoutSize, isPortrait, product.frameColor)
}

fun getUpsellExtraPrice(pricesService: PricesService, config: ProductConfigPair): Double {
    val variantSku = config.variantConfig.sku
    if (!ProductHelper.isFramedPosterProduct(variantSku)) return 0.0
    // A framed variant with no extra-page price known to the service still costs 0.0 rather than
    // failing.
    return pricesService.getExtraPagePrice(config.productConfig) ?: 0.0
}
