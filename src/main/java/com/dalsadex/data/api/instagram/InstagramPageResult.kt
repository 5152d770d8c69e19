package com.dalsadex.data.api.instagram

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One page of an Instagram Graph API list. The next page is asked for with the after cursor; a
 * page without a next link is the last one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramPageResult<T>(
        @JsonProperty("data") val data: List<T> = emptyList(),
        @JsonProperty("paging") val paging: Paging? = null
) {

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Paging(
            @JsonProperty("cursors") val cursors: Cursors? = null,
            @JsonProperty("next") val next: String? = null
    )

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Cursors(
            @JsonProperty("before") val before: String? = null,
            @JsonProperty("after") val after: String? = null
    )
}
