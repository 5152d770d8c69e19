package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The client update policy served by the back office, per platform.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UpdateConfig(
        @JsonProperty("android") val androidApp: AppUpdateConfig? = null
) {

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AppUpdateConfig(
            @JsonProperty("required_condition") val requiredCondition: UpdateCondition? = null
    )
}
