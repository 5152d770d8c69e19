/*
 * Looks up country entries in the list the base class exposes as config, under the name countries.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.CountryConfig

class CountryConfigService : BaseTransientConfigListService<CountryConfig>("countries") {

    override fun getConfigClass() = CountryConfig::class.java

    /**
     * Matches code or iso3Code, ignoring case; null when no entry matches or no config is present.
     */
    fun getConfig(code: String) = this.config?.find {
        it.code.equals(code, true) || it.iso3Code.equals(code, true)
    }

    fun getConfigs(enabled: Boolean) = this.config?.filter {
        it.isEnabled == enabled
    } ?: emptyList()

    /**
     * Exact, case-sensitive match on iso3Code, unlike getConfig.
     */
    fun getCountryCode(iso3code: String) = this.config?.find { it.iso3Code == iso3code }?.code ?: ""

}
