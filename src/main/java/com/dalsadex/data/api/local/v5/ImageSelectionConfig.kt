/*
 * Carries image-count limits that Jackson reads from JSON, with id and range_min required and
 * unknown keys ignored. For Parcelable, it writes four ints that Creator reads back in the same
 * order. CREATOR is exposed as a static field through @JvmField, because the Android framework
 * looks up a static CREATOR field to rebuild instances.
 */
package com.dalsadex.data.api.local.v5

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonIgnoreProperties(ignoreUnknown = true)
data class ImageSelectionConfig (
    @JsonProperty(value = "id", required = true) private val id: Int,
    @JsonProperty(value = "range_min", required = true) val imagesMinLimit: Int,
    @JsonProperty("range_max") @JsonSetter(nulls = Nulls.SKIP) val imagesMaxLimit: Int = 0,
    @JsonProperty("step") @JsonSetter(nulls = Nulls.SKIP) val imagesStepLimit: Int = 0
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSelectionConfig) return false

        return id == other.id &&
                imagesMinLimit == other.imagesMinLimit &&
                imagesMaxLimit == other.imagesMaxLimit &&
                imagesStepLimit == other.imagesStepLimit
    }

    /**
     * The hash uses only id, and equal objects always share an id, so it stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeInt(imagesMinLimit)
            writeInt(imagesMaxLimit)
            writeInt(imagesStepLimit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageSelectionConfig> {
        /**
         * The reads mirror writeToParcel: id, then min, max and step. Reordering either side would
         * silently swap the limits.
         */
        override fun createFromParcel(parcel: Parcel): ImageSelectionConfig {
            return ImageSelectionConfig(
                id = parcel.readInt(),
                imagesMinLimit = parcel.readInt(),
                imagesMaxLimit = parcel.readInt(),
                imagesStepLimit = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImageSelectionConfig?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImageSelectionConfig> = Creator()
    }
}
