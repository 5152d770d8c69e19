/*
 * Holds one product's configuration: Jackson reads it from JSON, and Android components pass it to
 * each other as a Parcelable. Jackson fills the primary constructor from snake_case keys. The
 * Parcel constructor rebuilds the same fields by reading them in exactly the order writeToParcel
 * writes them, so the two must always be changed together. The derived properties and helper
 * methods pick the first group SKU, the first view type and a variant by SKU, and toPairConfig
 * pairs this product with one of its variants. Equality compares a subset of the fields, while the
 * hash code uses only sku.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.dalsadex.data.domain.ProductConfigPair
import com.dalsadex.data.model.ProductSku

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so the server can add fields
 * without breaking parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProductConfig(
    @param:JsonProperty(value = "sku", required = true)
    val sku: String,
    @param:JsonProperty(value = "name_i18n", required = true)
    val name: String,
    @param:JsonProperty("description_i18n")
    val description: String?,
    @param:JsonProperty("shipping_info")
    val shipping: ProductShippingConfig? = null,
    @param:JsonProperty("reviews")
    val reviews: List<ProductReviewNote>? = null,
    @param:JsonProperty(value = "technical_infos", required = true)
    val techInfo: List<ProductTechInfo>? = null,
    @param:JsonProperty("slides")
    val previews: List<ProductTechInfo>? = null,
    @param:JsonProperty("variants")
    val variants: List<ProductVariantConfig> = listOf(),
    @param:JsonProperty("product_skus")
    private val groupSkus: List<String>? = null,
    @param:JsonProperty("default_pattern")
    val defaultPattern: PatternConfig? = null,
    @param:JsonProperty("pricing_info")
    val prices: List<ProductPriceConfig>? = null,
    @param:JsonProperty("type")
    private val viewTypes: List<ProductViewTypeConfig>? = null,
    @param:JsonProperty("is_shipping_price_info_visible")
    val isShippingPriceInfoVisible: Boolean? = true,
    @param:JsonProperty("dimensions")
    val dimensions: ContentDimensionsConfig? = null,
    @param:JsonProperty("flyers")
    val flyers: List<FlyerConfig>? = null,
) : Parcelable {

    /**
     * The group SKU is the first entry of product_skus, or the product's own sku when that list is
     * null or empty; for example ["G1", "G2"] gives "G1". JsonIgnore keeps this derived value out
     * of JSON.
     */
    @get:JsonIgnore
    val groupSku: String
        get() {
            return groupSkus?.firstOrNull() ?: sku
        }

    /**
     * Only the first entry of the "type" list is used; the result is null when the list is missing
     * or empty.
     */
    @get:JsonIgnore
    val viewType: ProductViewTypeConfig?
        get() {
            return viewTypes?.firstOrNull()
        }

    /**
     * Combines the product sku, the derived group SKU and the given variant SKU; it does not check
     * that the variant exists in variants.
     */
    fun getSku(variantSku: String): ProductSku {
        return ProductSku(sku, groupSku, variantSku)
    }

    /**
     * This is a linear search that returns the first variant with a matching sku, so a duplicate
     * SKU resolves to the earliest entry; the result is null when there is no match.
     */
    fun getVariantConfig(variantSku: String): ProductVariantConfig? {
        return variants.firstOrNull { it.sku == variantSku }
    }

    /**
     * A non-empty variantSku selects that exact variant, while null or "" falls back to the first
     * variant. The result is null when the given SKU matches nothing (there is no fallback to the
     * first variant in that case) or when variants is empty.
     */
    fun toPairConfig(variantSku: String? = null): ProductConfigPair? {
        var result: ProductVariantConfig? = null
        if (!variantSku.isNullOrEmpty()) {
            result = getVariantConfig(variantSku)
        } else {
            variants.firstOrNull().let {
                result = it
            }
        }
        result?.let {
            return ProductConfigPair(this, it)
        }
        return null
    }

    /**
     * Each nullable object or list is preceded by an int flag, where 0 means null. A list then
     * carries its element count, followed by that many elements. sku and name are asserted
     * non-null, so a parcel holding null there throws. The read order must mirror writeToParcel
     * field for field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else
            ProductShippingConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else ArrayList<ProductReviewNote>().apply {
            // The post-decrement loop reads exactly the written count: a count of 2 runs the body
            // twice and stops at 0.
            var remaining = parcel.readInt()
            while (remaining-- > 0) {
                add(ProductReviewNote.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0)
            null
        else ArrayList<ProductTechInfo>().apply {
            var remaining = parcel.readInt()
            while (remaining-- > 0) {
                add(ProductTechInfo.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0)
            null
        else ArrayList<ProductTechInfo>().apply {
            var remaining = parcel.readInt()
            while (remaining-- > 0) {
                add(ProductTechInfo.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<ProductVariantConfig>().apply {
            // variants is non-nullable, so no null flag is written for it and the count is read
            // directly.
            var remaining = parcel.readInt()
            while (remaining-- > 0) {
                add(ProductVariantConfig.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0)
            null
        else
            PatternConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else ArrayList<ProductPriceConfig>().apply {
            var remaining = parcel.readInt()
            while (remaining-- > 0) {
                add(ProductPriceConfig.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0)
            null
        else ArrayList<ProductViewTypeConfig>().apply {
            var remaining = parcel.readInt()
            while (remaining-- > 0) {
                add(ProductViewTypeConfig.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0)
            null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0)
            null
        else
            ContentDimensionsConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else ArrayList<FlyerConfig>().apply {
            var remaining = parcel.readInt()
            while (remaining-- > 0) {
                add(FlyerConfig.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Compares sku, name, description, shipping, techInfo, previews, variants and prices; reviews,
     * groupSkus, defaultPattern, viewTypes, the shipping-visibility flag, dimensions and flyers do
     * not affect equality. List comparisons rely on the element types' own equals.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ProductConfig
                && sku == other.sku
                && name == other.name
                && description == other.description
                && shipping == other.shipping
                && techInfo == other.techInfo
                && previews == other.previews
                && variants == other.variants
                && prices == other.prices
    }

    /**
     * Hashing only sku stays consistent with equals, because equal objects always share a sku;
     * products with the same sku but different content just land in the same bucket.
     */
    override fun hashCode(): Int {
        return sku.hashCode()
    }

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, so any new field has to be appended at the same
     * position in both this method and the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(sku)
            writeString(name)
            writeString(description)
            // The 1 flag tells the reader that a nested object follows; with 0, nothing else is
            // written for this field.
            when (shipping) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    shipping.writeToParcel(this, flags)
                }
            }
            when (reviews) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(reviews.size)
                    for (group in reviews) {
                        group.writeToParcel(this, flags)
                    }
                }
            }
            when (techInfo) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(techInfo.size)
                    for (tech in techInfo) {
                        tech.writeToParcel(this, flags)
                    }
                }
            }
            when (previews) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(previews.size)
                    for (tech in previews) {
                        tech.writeToParcel(this, flags)
                    }
                }
            }
            // There is no null flag here, only the count, which matches the reader's direct count
            // read for the non-null variants list.
            writeInt(variants.size)
            for (group in variants) {
                group.writeToParcel(this, flags)
            }
            // writeStringList records a null list distinctly, and createStringArrayList in the
            // Parcel constructor turns it back into null.
            writeStringList(groupSkus)
            if (defaultPattern == null) {
                writeInt(0)
            } else {
                writeInt(1)
                defaultPattern.writeToParcel(this, flags)
            }
            when (prices) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(prices.size)
                    for (price in prices) {
                        price.writeToParcel(this, flags)
                    }
                }
            }
            when (viewTypes) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(viewTypes.size)
                    for (type in viewTypes) {
                        type.writeToParcel(this, flags)
                    }
                }
            }
            // The nullable Boolean is written as a presence flag followed by 1 or 0, so null, true
            // and false all survive; for example, false writes 1 then 0.
            if (isShippingPriceInfoVisible == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isShippingPriceInfoVisible) 1 else 0)
            }
            if (dimensions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                dimensions.writeToParcel(this, flags)
            }
            // flyers is the last field written, matching the last argument read by the Parcel
            // constructor.
            when (flyers) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(flyers.size)
                    for (group in flyers) {
                        group.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    /**
     * Android's Parcel finds a Parcelable's creator through its static CREATOR field, which naming
     * the companion CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<ProductConfig> {
        override fun createFromParcel(parcel: Parcel): ProductConfig {
            return ProductConfig(parcel)
        }

        /**
         * Used when a Parcel reads an array of these objects; the slots start out null and are
         * filled afterwards.
         */
        override fun newArray(size: Int): Array<ProductConfig?> {
            return arrayOfNulls(size)
        }
    }
}
