/*
 * Describes one product variant as read from JSON by Jackson and passed between Android components
 * as a Parcelable. Jackson fills the constructor from the snake_case keys, and the optional
 * original catalog, group and variant SKUs are combined into a single ProductSku when enough of
 * them are present. writeToParcel and CREATOR.createFromParcel form a hand-written pair that must
 * write and read the same fields in the same order, with nested image-selection, preview, option
 * and upsell objects handled by their own parcel code. Equality looks at only some of the fields,
 * and hashing at the SKU alone.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.dalsadex.data.model.ProductSku
import kotlinx.parcelize.parcelableCreator

/**
 * Unknown JSON keys are skipped rather than causing deserialization to fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductVariantConfig(
    @JsonProperty("sku", required = true) val sku: String,
    @JsonProperty("original_product_view_sku") private val originalCatalogSku: String? = null,
    @JsonProperty("original_product_sku", required = false) private val originalGroupSku: String? = null,
    @JsonProperty("original_product_variant_sku", required = false) private val originalVariantSku: String? = null,
    @JsonProperty("name_i18n", required = true) val name: String,
    @JsonProperty("old_product_code", required = true) val apiCode: String,
    @JsonProperty("old_product_code_alt", required = false) val apiAltCode: String? = null,
    @JsonProperty("image_selection_type", required = true) val imagesPickerMethod: String,
    @JsonProperty("image_selection_definition", required = true) val imageSelectionConfig: ImageSelectionConfig,
    @JsonProperty("alert_resolution", required = true) val imagesMinResolutionPx: Int,
    @JsonProperty("optimal_resolution", required = true) val imagesOptimalResolutionPx: Int,
    @JsonProperty("cart_preview") val cartPreview: ProductMediaConfig? = null,
    @JsonProperty("tracking_category") val trackingCategoryName: String? = null,
    @JsonProperty("tracking_product") val trackingName: String? = null,
    @JsonProperty("tracking_facebook_catalog_id") val trackingFacebookCatalogId: String? = null,
    @JsonProperty("options") val options: List<ProductOptionConfig>? = null,
    @JsonProperty("upsells") val upsells: List<ProductUpsellConfig>? = null,
): Parcelable {

    // The group SKU falls back to the catalog SKU when it is missing
    @JsonIgnore val originalSku: ProductSku? = if (!originalCatalogSku.isNullOrEmpty() && !originalVariantSku.isNullOrEmpty()) {
        // Built only when both the catalog and variant SKUs are non-empty, so a config with just a
        // group SKU yields null; for example catalog "A", group null, variant "B" gives
        // ProductSku(A, A, B). Because this property sits outside the constructor, it is
        // recomputed on every construction, including from a parcel, and is not part of copy or
        // the generated component functions.
        ProductSku(
            catalogSku = originalCatalogSku,
            groupSku = originalGroupSku ?: originalCatalogSku,
            variantSku = originalVariantSku
        )
    } else null

    // Compares SKU, name, image settings, original variant SKU, options and upsells, while codes,
    // tracking fields, cart preview and the catalog and group SKUs are ignored, so two configs
    // differing only in those are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductVariantConfig) return false

        return sku == other.sku &&
                name == other.name &&
                imagesPickerMethod == other.imagesPickerMethod &&
                imagesMinResolutionPx == other.imagesMinResolutionPx &&
                imagesOptimalResolutionPx == other.imagesOptimalResolutionPx &&
                imageSelectionConfig == other.imageSelectionConfig &&
                originalVariantSku == other.originalVariantSku &&
                options == other.options &&
                upsells == other.upsells
    }
    // Hashing only the SKU keeps hashCode consistent with equals, because equal configs always
    // share a SKU.
    override fun hashCode(): Int {
        return sku.hashCode()
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductVariantConfig> {
            override fun createFromParcel(parcel: Parcel): ProductVariantConfig {
                // Arguments are evaluated in order and each read advances the parcel, so this
                // order must match writeToParcel exactly; the !! reads throw if a required string
                // comes back null.
                return ProductVariantConfig(
                    sku = parcel.readString()!!,
                    originalCatalogSku = parcel.readString(),
                    originalGroupSku = parcel.readString(),
                    originalVariantSku = parcel.readString(),
                    name = parcel.readString()!!,
                    apiCode = parcel.readString()!!,
                    apiAltCode = parcel.readString(),
                    imagesPickerMethod = parcel.readString()!!,
                    imageSelectionConfig = ImageSelectionConfig.CREATOR.createFromParcel(parcel),
                    imagesMinResolutionPx = parcel.readInt(),
                    imagesOptimalResolutionPx = parcel.readInt(),
                    cartPreview = if (parcel.readInt() == 0) null else ProductMediaConfig.CREATOR.createFromParcel(parcel),
                    trackingCategoryName = parcel.readString(),
                    trackingName = parcel.readString(),
                    trackingFacebookCatalogId = parcel.readString(),
                    options = if (parcel.readInt() == 0) null
                    else mutableListOf<ProductOptionConfig>().apply {
                        // The element count follows the presence flag; a flag of 1 with a count of
                        // 0 restores an empty list, not null.
                        repeat(parcel.readInt()) {
                            add(ProductOptionConfig.CREATOR.createFromParcel(parcel))
                        }
                    },
                    upsells = if (parcel.readInt() == 0) null
                    else mutableListOf<ProductUpsellConfig>().apply {
                        repeat(parcel.readInt()) {
                            // Upsells are rebuilt through the creator that parcelableCreator looks
                            // up for ProductUpsellConfig, while options use their CREATOR field
                            // directly.
                            add(parcelableCreator<ProductUpsellConfig>().createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ProductVariantConfig>(size)
        }
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Adding a field means writing it here and reading it in createFromParcel at the same
    // position.
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(sku)
        dest.writeString(originalCatalogSku)
        dest.writeString(originalGroupSku)
        dest.writeString(originalVariantSku)
        dest.writeString(name)
        dest.writeString(apiCode)
        dest.writeString(apiAltCode)
        dest.writeString(imagesPickerMethod)
        // imageSelectionConfig is non-null, so it is written inline with no presence flag.
        imageSelectionConfig.writeToParcel(dest, flags)
        dest.writeInt(imagesMinResolutionPx)
        dest.writeInt(imagesOptimalResolutionPx)
        // Nullable objects and lists get an int flag first, 0 for null and 1 for present; for
        // example two options write 1, then 2, then each option's own fields, while null options
        // write a single 0.
        if (cartPreview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cartPreview.writeToParcel(dest, flags)
        }
        dest.writeString(trackingCategoryName)
        dest.writeString(trackingName)
        dest.writeString(trackingFacebookCatalogId)
        if (options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(options.size)
            options.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (upsells == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(upsells.size)
            upsells.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
