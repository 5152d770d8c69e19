package com.dalsadex.data.domain

import com.dalsadex.util.ImageViewSource
import com.dalsadex.validation.validator.MessageSource

/**
 * The upsell offered for a cart bunch: the product it switches to, with the name and picture to
 * show. isApplied is true when the bunch already uses the upsell target.
 */
class CartProductUpsell(
    upsellInfo: BunchUpsell,
    val targetConfig: ProductConfigPair,
    isSwitchOnTarget: Boolean,
    name: MessageSource,
    thumb: ImageViewSource?
) {
    val bunchUpsell: BunchUpsell = upsellInfo

    val isApplied: Boolean = isSwitchOnTarget

    val title: MessageSource = name

    val preview: ImageViewSource? = thumb
}
