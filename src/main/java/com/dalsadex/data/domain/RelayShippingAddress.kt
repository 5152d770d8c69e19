/*
 * Holds a relay delivery point's address and coordinates, the recipient's contact details, a pin
 * and the chosen shipping method id. It moves through a Parcel field by field. A Parcel carries no
 * field names, so the write and read sequences must stay in lockstep.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable

class RelayShippingAddress(val name: String?, val address: String?, val postalCode: String?, val city: String?,
                           val latitude: String?, val longitude: String?, val deliveryPointNumber: String,
                           val firstName: String?, val lastName: String?, val phoneNumber: String?,
                           val shippingMethodId: Int, val pin: String?, val country: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(postalCode)
        dest.writeString(city)
        dest.writeString(latitude)
        dest.writeString(longitude)
        // deliveryPointNumber is the only non-null string, and the creator casts its read value to
        // String to match.
        dest.writeString(deliveryPointNumber)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phoneNumber)
        // The single int sits between phoneNumber and pin, and the creator calls readInt at that
        // same position.
        dest.writeInt(shippingMethodId)
        dest.writeString(pin)
        dest.writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RelayShippingAddress> {
            override fun createFromParcel(parcel: Parcel): RelayShippingAddress {
                // Reads thirteen values in constructor order, matching writeToParcel. Any new
                // field has to go in at the same position in both.
                return RelayShippingAddress(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString() as String, parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RelayShippingAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
