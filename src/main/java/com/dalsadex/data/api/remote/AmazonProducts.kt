package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The manifest of an uploaded order: every product package with the files stored on S3.
 */
class AmazonProducts {
    @JsonProperty("products")
    val products: MutableList<AmazonProduct> = mutableListOf()

    /** The app version that assembled the upload. */
    @JsonProperty("version")
    var version: String? = null
}
