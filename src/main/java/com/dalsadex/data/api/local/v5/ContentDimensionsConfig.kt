/*
 * Holds the optional "metric" string of a cell's dimensions and carries it through Android
 * parcels.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ContentDimensionsConfig(@JsonProperty("metric") val metric: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The metric is the only value written, and createFromParcel reads it back from the same
        // slot; writeString accepts null and readString returns it, so a missing metric survives
        // the round trip.
        parcel.writeString(metric)
    }

    companion object CREATOR : Parcelable.Creator<ContentDimensionsConfig> {
        override fun createFromParcel(parcel: Parcel): ContentDimensionsConfig {
            return ContentDimensionsConfig(metric = parcel.readString())
        }

        override fun newArray(size: Int): Array<ContentDimensionsConfig?> {
            return arrayOfNulls(size)
        }
    }
}
