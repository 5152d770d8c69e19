/*
 * Turns product bunches into the cart request model and counts cart items that share a bunch with
 * a product being edited. getCartProducts maps each bunch through createCartProduct, which picks
 * the SKU, the target variant SKU and the counts, and uses the two Product and ProductBunch
 * extensions for the pattern code and the frame, paper and border options. If any bunch has no
 * config, an IllegalArgumentException stops the whole conversion.
 */
package com.dalsadex.util

import com.dalsadex.App
import com.dalsadex.data.api.local.CartProductAdvantage
import com.dalsadex.data.api.remote.CartProduct
import com.dalsadex.data.api.remote.CartProductOption
import com.dalsadex.data.api.remote.CartProducts
import com.dalsadex.data.api.remote.CartUpsell
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.model.Product
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.RemoteConfigService

/**
 * Sums the counts of cart products whose ids are not in productInfo, and returns 0 when
 * productInfo is empty. For bunch view SKUs only products with the same bunch id count. Example:
 * cart counts 2 and 3, with the first being edited, gives 3.
 */
@Synchronized
fun getCartSameProductsCount(
    cart: Cart,
    productSku: String,
    productInfo: ProductInfoList
): Int {
    val info = productInfo.firstOrNull() ?: return 0
    // The bunch id is built from the first info entry only, so every entry is assumed to share its
    // paper and border settings.
    val productBunchId = ProductHelper.getProductBunchId(productSku, info.paperType, info.borderColor, info.borderSize)
    // Cart products other than the ones being edited, limited to the same bunch for bunch view products
    val products = cart
        .filter { product -> productInfo.all { it.id != product.id } }
        .let { if (ProductHelper.isBunchViewProduct(productSku)) it.filter { product -> ProductHelper.getProductBunchId(product) == productBunchId } else it }

    return products.sumOf { it.count }
}

/**
 * A subscription id is sent only when the remote feature flag is on and the stored id is not 0;
 * otherwise it is null.
 */
@Throws(IllegalArgumentException::class)
fun getCartProducts(propertiesService: PropertiesService, bunches: List<ProductBunch>): CartProducts {
    return CartProducts(bunches.map { createCartProduct(propertiesService, it) }, if (RemoteConfigService.isSubscriptionFeatureActive())
        propertiesService.subscriptionId.takeIf { it != 0L } else null)
}

private fun createCartProduct(service: PropertiesService, bunch: ProductBunch): CartProduct {
    val mainProduct = bunch.mainProduct
    val config = bunch.config
        ?: throw IllegalArgumentException("Missing variant config: ${mainProduct.variantSku}")

    val upsell = ProductHelper.getProductBunchUpsell(bunch)
    // When an upsell exists, the SKU starts as the upsell's original variant SKU; otherwise it
    // starts as the bunch's own variant SKU.
    var sku = upsell?.originalConfig?.variantConfig?.sku ?: bunch.variantSku
    var isGroup = mainProduct.isGroupProduct
    val options = bunch.createCartProductOptions(sku)
    val advantageProducts = mutableListOf<CartProductAdvantage>()
    var upsellCartProduct: CartUpsell? = null
    var targetVariantSku = config.variantConfig.sku

    // This branch applies only when the bunch currently holds the upsell target variant. The cart
    // item is reported as the original product, and the upsold variant goes into the CartUpsell.
    if (upsell != null && bunch.variantSku == upsell.upsellConfig.targetVariantSku) {
        // Upsold bunch is sent as the original product with the upsell target attached
        val upsellOptions = bunch.createCartProductOptions(mainProduct.variantSku)
        isGroup = ProductHelper.isGroupedProduct(mainProduct.originalVariantSku)
        sku = upsell.originalConfig.productConfig.groupSku
        targetVariantSku = upsell.originalConfig.variantConfig.sku
        upsellCartProduct = CartUpsell(config.productConfig.groupSku, config.variantConfig.sku, upsellOptions)
    } else {
        // Subscription SKUs stay as variant SKUs; all other SKUs are replaced by the config's
        // group SKU.
        if (!ProductHelper.isSubscription(sku)) {
            sku = config.productConfig.groupSku
        }
        if (bunch.isInSubscription) {
            advantageProducts.add(CartProductAdvantage(App.instance.buildProduct, service.subscriptionType.orEmpty()))
        }
    }

    var innerCount = 1
    var outerCount = 1
    var advantageProductCount: Int? = null
    // Gift cards keep counts of 1 and 1 and pass innerCount as advantageProductCount. Grouped
    // products keep both counts. Other products move innerCount into outerCount, so innerCount 4
    // becomes outer 4, inner 1.
    when {
        mainProduct.variantSku == "giftcard" -> {
            advantageProductCount = bunch.countInfo.innerCount
        }
        isGroup -> {
            outerCount = bunch.countInfo.outerCount
            innerCount = bunch.countInfo.innerCount
        }
        else -> {
            outerCount = bunch.countInfo.innerCount
            innerCount = 1
        }
    }

    return CartProduct(
        bunch.uniqueId,
        sku,
        targetVariantSku,
        outerCount,
        innerCount,
        bunch.products.size,
        options,
        advantageProducts,
        mainProduct.getPatternCode(),
        mainProduct.bgColor,
        advantageProductCount,
        upsellCartProduct
    )
}

/**
 * Returns the background color of the first cover subproduct, and only when that color counts as a
 * pattern background; non pattern book products return null.
 */
private fun Product.getPatternCode(): String? {
    return if (ProductHelper.isPatternBookProduct(variantSku)) {
        subProducts.firstOrNull { ProductHelper.isProductCover(it.variantSku) }
            .takeIf { ProductEditHelper.isPatternBackground(it?.bgColor) }?.bgColor
    } else {
        null
    }
}

/**
 * Frame and paper options appear only when they apply, but a border option is always added. Size
 * and color each fall back to the first subproduct on their own, and border_white is chosen only
 * when both end up non-null.
 */
private fun ProductBunch.createCartProductOptions(sku: String): ArrayList<CartProductOption> {
    val options = arrayListOf<CartProductOption>()
    if (ProductHelper.isProductHasFrame(sku)) {
        options.add(CartProductOption("frame_type", getProductFrameOptionChoiceId(mainProduct.frameColor)))
    }
    mainProduct.paperType?.let {
        options.add(CartProductOption("paper_finish", getProductPaperTypeOptionChoiceId(it)))
    }
    val borderSize = mainProduct.borderSize ?: mainProduct.subProducts.firstOrNull()?.borderSize
    val borderColor = mainProduct.borderColor ?: mainProduct.subProducts.firstOrNull()?.borderColor
    if (borderSize != null && borderColor != null) {
        options.add(CartProductOption("border_type", "border_white"))
    } else {
        options.add(CartProductOption("border_type", "no_border"))
    }

    return options
}
