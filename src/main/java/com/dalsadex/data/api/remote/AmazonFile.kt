/*
 * Describes one file for Jackson to write as JSON. Every property is a nullable var, and the
 * NON_NULL rule leaves unset ones out of the output, so a caller sets only the keys that apply to
 * its product.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One printed file of a product package: where it is stored (uri, checksum) and how it is printed.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class AmazonFile {
    /**
     * Written under the same package_id key as AmazonProduct.packageId.
     */
    @JsonProperty("package_id")
    var packageId: String? = null

    @JsonProperty("uri")
    var uri: String? = null

    @JsonProperty("checksum")
    var checksum: String? = null

    @JsonProperty("product_code")
    var productCode: String? = null

    @JsonProperty("product_code_alt")
    var productCodeAlt: String? = null

    @JsonProperty("quantity")
    var quantity: Int? = null

    @JsonProperty("quantity_alt")
    var quantityAlt: Int? = null

    @JsonProperty("layout")
    var layout: String? = null

    @JsonProperty("font")
    var font: String? = null

    @JsonProperty("color")
    var color: String? = null

    @JsonProperty("frame")
    var frame: String? = null

    @JsonProperty("orientation")
    var orientation: String? = null

    @JsonProperty("property")
    var property: String? = null

    @JsonProperty("coverbook")
    var coverbook: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("message")
    var message: String? = null

    /**
     * A nested object that is left out entirely when null; AmazonProductOptions is NON_NULL too,
     * so its own null fields are dropped as well.
     */
    @JsonProperty("options")
    var options: AmazonProductOptions? = null

    /**
     * imageIndex, imageWidth and imageHeight are each written only when set, so leaving one null
     * drops that key.
     */
    @JsonProperty("image_index")
    var imageIndex: Int? = null

    @JsonProperty("image_width")
    var imageWidth: Int? = null

    @JsonProperty("image_height")
    var imageHeight: Int? = null
}
