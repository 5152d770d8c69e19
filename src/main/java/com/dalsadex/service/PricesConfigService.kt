/*
 * Holds the price table under the "priceConfig" key, and validation throws NoSuchElementException
 * when that table is empty.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.PricesConfig
import java.util.NoSuchElementException

class PricesConfigService : BaseTransientConfigService<PricesConfig>("priceConfig") {

    override fun getConfigClass(): Class<PricesConfig> = PricesConfig::class.java

    override fun validateConfig(config: PricesConfig) {

        if (config.isEmpty()) {

            throw NoSuchElementException("Missing product prices")
        }
    }
}
