/*
 * Holds one upsell offer read from JSON: item-count conditions, a preview picture, a video URL and
 * the catalog and variant SKUs it targets. Jackson rejects input that lacks the id or either
 * target SKU. The Parcelize plugin generates the parcel code from the constructor properties.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class ProductUpsellConfig(

	@JsonProperty(value = "id", required = true)
	private val id: Int,

	@JsonProperty("condition_type")
	val conditionType: String?,

	@JsonProperty("min_product_item")
	val conditionMin: Int?,

	@JsonProperty("max_product_item")
	val conditionMax: Int?,

	@JsonProperty("picture")
	val preview: ProductMediaConfig?,

	@JsonProperty("video_media")
	val videoUrl: String?,

	@JsonProperty(value = "target_product_view_sku", required = true)
	val targetCatalogSku: String,

	@JsonProperty(value ="target_product_variant_sku", required = true)
	val targetVariantSku: String

) : Parcelable {

	/**
	 * Replaces data-class equality with a check of the id, the three condition fields and the
	 * variant SKU. hashCode uses the id alone, which equal objects share.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductUpsellConfig) return false

		return id == other.id &&
					conditionType == other.conditionType &&
					conditionMin == other.conditionMin &&
					conditionMax == other.conditionMax &&
					targetVariantSku == other.targetVariantSku
	}

	override fun hashCode(): Int {
		return id
	}
}
