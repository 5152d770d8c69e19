/*
 * Describes a border for an option choice: an optional colour string and an optional numeric size,
 * read from JSON and passed through a Parcel. Being a data class, it derives equals, hashCode and
 * copy from both fields.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductOptionChoiceBorderConfig(
    @param:JsonProperty("color")
    val color: String? = null,
    @param:JsonProperty("size")
    val size: Double? = null,
) : Parcelable {

    /**
     * Parcel has no nullable double, so size is preceded by an int flag: 0 means null, otherwise a
     * double follows. The order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else parcel.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(color)
            // For example, size 1.5 writes 1 then 1.5, while a null size writes only 0.
            when (size) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(size)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductOptionChoiceBorderConfig> {
        override fun createFromParcel(parcel: Parcel): ProductOptionChoiceBorderConfig {
            return ProductOptionChoiceBorderConfig(parcel)
        }

        override fun newArray(size: Int): Array<ProductOptionChoiceBorderConfig?> {
            return arrayOfNulls(size)
        }
    }
}
