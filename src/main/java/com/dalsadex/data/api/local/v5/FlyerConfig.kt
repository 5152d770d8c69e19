/*
 * Holds one flyer entry that Jackson reads from JSON: sku and type must be present, unknown keys
 * are ignored, and the other fields default to null. It is also Parcelable. writeToParcel writes
 * the fields in a fixed order, and Creator reads them back in that same order. The nested pattern
 * is written and read by PatternConfig's own writeToParcel and CREATOR.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FlyerConfig(
    @JsonProperty(required = true, value = "sku") val sku: String,
    @JsonProperty("product_code") val productCode: String? = null,
    @JsonProperty(required = true, value = "type") val type: String,
    @JsonProperty("thumb_i18n") val thumbUrl: String? = null,

    @JsonProperty("pattern_color")
    val pattern: PatternConfig? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlyerConfig) return false

        return sku == other.sku &&
                productCode == other.productCode &&
                type == other.type &&
                thumbUrl == other.thumbUrl &&
                pattern == other.pattern
    }

    /**
     * Hashing only sku still agrees with equals, because objects equal in all five fields share a
     * sku. Entries with the same sku but other differences simply collide.
     */
    override fun hashCode(): Int {
        return sku.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(sku)
            writeString(productCode)
            writeString(type)
            writeString(thumbUrl)
            // Presence flag precedes the optional nested pattern.
            if (pattern == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pattern.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FlyerConfig> {
        override fun createFromParcel(parcel: Parcel): FlyerConfig {
            // The reads must follow the write order exactly. A flag of 0 gives a null pattern, and
            // any other value reads a nested PatternConfig from the following entries.
            return FlyerConfig(
                sku = parcel.readString()!!,
                productCode = parcel.readString(),
                type = parcel.readString()!!,
                thumbUrl = parcel.readString(),
                pattern = if (parcel.readInt() == 0) null else PatternConfig.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FlyerConfig?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlyerConfig> = Creator()
    }
}
