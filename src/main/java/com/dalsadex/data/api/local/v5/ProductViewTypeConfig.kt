/*
 * Holds a product view type with an optional URL, read from JSON and passed as a Parcelable. The
 * enum travels through the parcel as its constant name and is rebuilt with valueOf, so
 * writeToParcel and createFromParcel must keep the same two-field order.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductViewTypeConfig(
    @JsonProperty("url") val url: String? = null,
    @JsonProperty("name", required = true) val type: ProductViewType,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductViewTypeConfig> {
            override fun createFromParcel(parcel: Parcel): ProductViewTypeConfig {
                return ProductViewTypeConfig(
                    url = parcel.readString(),
                    type = parcel.readString()!!.let { ProductViewType.valueOf(it) },
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ProductViewTypeConfig>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductViewTypeConfig) return false

        if (url != other.url) return false
        if (type != other.type) return false

        return true
    }
    override fun hashCode(): Int {
        // A null URL hashes as 0, then the type is mixed in with the factor 31, matching equals,
        // which compares both fields.
        var result = url?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(type.name)
    }
}
