/*
 * Paging counts of a list response. Jackson reads them from JSON, and they travel between Android
 * components as a hand-written Parcelable.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Paging information of a list response: the total number of items and the size of one page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Metadata(
        @JsonProperty("total_count") val totalCount: Int = 0,
        @JsonProperty("page_size") val pageSize: Int = 0
) : Parcelable {

    /**
     * Writes totalCount, then pageSize. createFromParcel reads them in the same order, so both
     * sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        parcel.writeInt(pageSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(parcel: Parcel): Metadata {
            // Named arguments are evaluated in the order written, so totalCount takes the first
            // int read and pageSize the second, matching writeToParcel.
            return Metadata(totalCount = parcel.readInt(), pageSize = parcel.readInt())
        }

        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }
    }
}
