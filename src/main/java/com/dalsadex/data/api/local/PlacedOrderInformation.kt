/*
 * Holds a placed order decoded by Jackson from snake_case JSON keys, and lets it pass between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed order and
 * writes the user and shipping address objects inline. CREATOR.createFromParcel reads them back in
 * exactly that order. Any field that is added or reordered must be changed in both methods
 * together, or later reads land on the wrong values.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator

/**
 * Unknown keys in the JSON are skipped instead of making the decode fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlacedOrderInformation(
        @JsonProperty("order_id") val orderNumber: Int,
        @JsonProperty("order_temp_id") val orderId: String,
        @JsonProperty("user_infos") val userInfo: PlacedOrderUserInformation = PlacedOrderUserInformation(),
        @JsonProperty("shipping_address") val shippingAddress: PlacedOrderShippingAddress = PlacedOrderShippingAddress(),
        @JsonProperty("relay") val isRelay: Boolean = false,
        @JsonProperty("is_phone_required") val isPhoneRequired: Boolean = false,
        @JsonProperty("shipping_method_chose") val shippingMethodChose: Int = 0,
        @JsonProperty("datecreation") val creationDate: String = "",
        @JsonProperty("status") val status: String = "",
        @JsonProperty("applied_price") val appliedPrice: String? = "",
        @JsonProperty("currency") val currency: String = "",
        @JsonProperty("number_of_shipments") val numberOfShipments: Int = 0,
        @JsonProperty("tracking") val tracking: String? = null
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(orderNumber)
                parcel.writeString(orderId)
                // The nested objects write straight into the same parcel, so their data sits
                // between orderId and the relay flag.
                userInfo.writeToParcel(parcel, flags)
                shippingAddress.writeToParcel(parcel, flags)
                // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
                parcel.writeInt(if (isRelay) 1 else 0)
                parcel.writeInt(if (isPhoneRequired) 1 else 0)
                parcel.writeInt(shippingMethodChose)
                parcel.writeString(creationDate)
                parcel.writeString(status)
                // appliedPrice and tracking may be null. writeString records the null, and the
                // reader keeps these two fields nullable instead of asserting them with !!.
                parcel.writeString(appliedPrice)
                parcel.writeString(currency)
                parcel.writeInt(numberOfShipments)
                parcel.writeString(tracking)
        }

        /**
         * Returning 0 declares that the contents hold no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<PlacedOrderInformation> {
                /**
                 * Reads each value by position, following writeToParcel step by step. The non-null
                 * strings are asserted with !!, so a parcel holding null in one of those places
                 * throws.
                 */
                override fun createFromParcel(parcel: Parcel): PlacedOrderInformation {
                        return PlacedOrderInformation(
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcelableCreator<PlacedOrderUserInformation>().createFromParcel(parcel),
                                parcelableCreator<PlacedOrderShippingAddress>().createFromParcel(parcel),
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<PlacedOrderInformation?> {
                        // The slots start as null for the caller to fill.
                        return arrayOfNulls(size)
                }
        }
}
