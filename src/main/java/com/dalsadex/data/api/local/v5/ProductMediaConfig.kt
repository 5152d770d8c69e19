/*
 * Holds a media entry's optional title and URL; each is read from JSON under either of two key
 * names and can be passed through a Parcel. Equality and hashing use only url, so entries that
 * differ only in title are treated as equal.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProductMediaConfig(
    @param:JsonAlias("alt_text")
    @param:JsonProperty("title_i18n")
    val title: String? = null,
    @param:JsonAlias("media")
    @param:JsonProperty("url")
    val url: String? = null,
) : Parcelable {

    /**
     * Reads the two strings in the order writeToParcel writes them; either may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun equals(other: Any?): Boolean {
        return this === other || other is ProductMediaConfig && url == other.url
    }

    override fun hashCode(): Int {
        // A null url hashes to 0, which agrees with equals treating two null URLs as equal.
        return url?.hashCode() ?: 0
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeString(url)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductMediaConfig> {
        override fun createFromParcel(parcel: Parcel): ProductMediaConfig {
            return ProductMediaConfig(parcel)
        }

        override fun newArray(size: Int): Array<ProductMediaConfig?> {
            return arrayOfNulls(size)
        }
    }
}
