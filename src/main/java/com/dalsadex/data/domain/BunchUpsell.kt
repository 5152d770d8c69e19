/*
 * Pairs an original product config with its upsell config.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.local.v5.ProductUpsellConfig

class BunchUpsell(
    val originalConfig: ProductConfigPair,
    val upsellConfig: ProductUpsellConfig
)
