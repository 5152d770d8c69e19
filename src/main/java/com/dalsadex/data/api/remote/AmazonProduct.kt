/*
 * One product package for Jackson to write together with its printed files. Null properties are
 * left out, but quantity is a plain Int that defaults to 0, so it is always written.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One product package of the upload manifest. packageId is the product's index in the manifest.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class AmazonProduct {
    @JsonProperty("package_id")
    var packageId: String? = null

    @JsonProperty("uuid")
    var uuid: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("product_code")
    var productCode: String? = null

    @JsonProperty("quantity")
    var quantity: Int = 0

    @JsonProperty("color")
    var color: String? = null

    @JsonProperty("frame")
    var frame: String? = null

    @JsonProperty("title")
    var title: String? = null

    /**
     * A val list, so the reference stays fixed and callers add files to it instead of replacing
     * it.
     */
    @JsonProperty("files")
    val files: MutableList<AmazonFile> = mutableListOf()
}
