/*
 * Maps a JSON payload with an "items" list and a "metadatas" object into UserOrders, ignoring
 * unknown fields, and lets it cross Android parcels. writeToParcel writes the order count, then
 * each OrdersItem, then the metadata, and createFromParcel must read in that same order, so the
 * two methods change together.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserOrders(@JsonProperty("items") val orders: ArrayList<OrdersItem> = arrayListOf(),
                      @JsonProperty("metadatas") val metadata: Metadata = Metadata()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many items to read before the
        // metadata starts; an empty list writes 0 and reads back as an empty list.
        parcel.writeInt(orders.size)
        orders.forEach { it.writeToParcel(parcel, flags) }
        metadata.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserOrders> {
        override fun createFromParcel(parcel: Parcel): UserOrders {

            val size = parcel.readInt()
            val goals = ArrayList<OrdersItem>(size)

            for (i in 0 until size) {
                goals.add(OrdersItem.CREATOR.createFromParcel(parcel))
            }

            val metadatas = Metadata.CREATOR.createFromParcel(parcel)

            return UserOrders(
                    orders = goals,
                    metadata = metadatas)
        }

        override fun newArray(size: Int): Array<UserOrders?> {
            return arrayOfNulls(size)
        }
    }
}
