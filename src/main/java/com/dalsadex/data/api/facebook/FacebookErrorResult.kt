/*
 * Wraps the top-level error field of a Facebook error response body so Jackson can read it into
 * FacebookError.
 */
package com.dalsadex.data.api.facebook

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookErrorResult(

    @JsonProperty(value = "error")
    val error: FacebookError

)
