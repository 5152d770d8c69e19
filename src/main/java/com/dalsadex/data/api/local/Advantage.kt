package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A discount granted to the user or a shipping method. kind tells what it applies to (e.g.
 * "original_price"), label names the membership that gives it, price is the amount taken off.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Advantage(
    @param:JsonProperty("kind") val kind: String = "",
    @param:JsonProperty("label") val label: String = "",
    @param:JsonProperty("price") val price: Double = 0.0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(kind)
        dest.writeString(label)
        dest.writeDouble(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Advantage> {
            override fun createFromParcel(parcel: Parcel): Advantage {
                return Advantage(parcel)
            }

            override fun newArray(size: Int): Array<Advantage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
