/*
 * Pairs a SKU and optional label with two ProductPrice maps, one for original and one for adjusted
 * prices. In the JSON, sku and both price objects are required. equals checks all four fields
 * while hashCode uses only sku, which stays consistent because equal objects share a sku. The
 * parcel holds sku, label, then each price in ProductPrice's own count-prefixed format.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductPriceConfig(
    @JsonProperty(value = "sku", required = true)
    val sku: String,
    @JsonProperty(value = "label_i18n")
    val label: String? = null,
    @JsonProperty(value = "original_prices_currency", required = true)
    val originalPrice: ProductPrice,
    @JsonProperty(value = "adjusted_prices_currency", required = true)
    val adjustedPrice: ProductPrice
) : Parcelable {

    /**
     * Price comparison delegates to ProductPrice.equals, which matches amounts per currency code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPriceConfig) return false

        if (sku != other.sku) return false
        if (label != other.label) return false
        if (originalPrice != other.originalPrice) return false
        if (adjustedPrice != other.adjustedPrice) return false

        return true
    }

    /**
     * Configs with the same sku but different prices share a hash but stay unequal.
     */
    override fun hashCode(): Int {
        return sku.hashCode()
    }

    override fun toString(): String {
        return "ProductPriceConfig(sku=$sku, label=$label, originalPrice=$originalPrice, adjustedPrice=$adjustedPrice)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each ProductPrice writes its own entry count, so the reader can tell where the original
     * prices end and the adjusted ones begin.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sku)
        dest.writeString(label)
        originalPrice.writeToParcel(dest, flags)
        adjustedPrice.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPriceConfig> = object :
            Parcelable.Creator<ProductPriceConfig> {

            // Reads in write order: sku, label, then the two prices.
            override fun createFromParcel(parcel: Parcel): ProductPriceConfig {
                return ProductPriceConfig(
                    parcel.readString()!!,
                    parcel.readString(),
                    ProductPrice.CREATOR.createFromParcel(parcel),
                    ProductPrice.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ProductPriceConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
