/*
 * Carries the shipping method id, delivery point and phone number for a checkout shipping update,
 * and flattens them to and from a Parcel.
 */
package com.dalsadex.loader

import android.os.Parcel
import android.os.Parcelable
import com.dalsadex.data.domain.ArgumentsBundle

class CheckoutUpdateShippingMethodArguments(var shippingMethodId: Int = 0, var deliveryPoint: String? = null, var phoneNumber: String? = null) : ArgumentsBundle() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: the int first, then the
        // two strings.
        dest.writeInt(shippingMethodId)
        dest.writeString(deliveryPoint)
        dest.writeString(phoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutUpdateShippingMethodArguments> = object : Parcelable.Creator<CheckoutUpdateShippingMethodArguments> {
            override fun createFromParcel(parcel: Parcel): CheckoutUpdateShippingMethodArguments {
                // Reads back in the same order; readString returns null for a string written as
                // null, so both nullable fields round-trip.
                return CheckoutUpdateShippingMethodArguments(parcel.readInt(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CheckoutUpdateShippingMethodArguments?> {
                // Fills a typed array of the given size with nulls, as the Creator contract
                // requires.
                return arrayOfNulls(size)
            }
        }
    }

}
