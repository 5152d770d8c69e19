/*
 * Describes one order from the user's order history and lets it be passed through a Parcel.
 * Jackson fills it from JSON. writeToParcel and createFromParcel write and read the fields in one
 * fixed sequence that both must keep.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One placed order of the user with its products. Written to a Parcel field by field, in the same
 * order createFromParcel reads them back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrdersItem(
        @JsonProperty("order") val order: PlacedOrderInformation,
        @JsonProperty("products") val products: List<PlacedOrderProductItem> = emptyList(),
        @JsonProperty("default_thumb") val defaultThumb: String? = null,
        @JsonProperty("edit_address") val editAddress: Boolean = false,
        @JsonProperty("reorder") val reorder: Boolean = false,
        @JsonProperty("reorder_limit") val reorderLimit: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order's fields are written inline, with no class marker. For that reason, the reader
        // calls PlacedOrderInformation.CREATOR directly instead of readParcelable.
        order.writeToParcel(parcel, flags)
        // The count goes first so the reader knows how many products follow. An empty list writes
        // 0 and no products.
        parcel.writeInt(products.size)
        products.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(defaultThumb)
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (editAddress) 1 else 0)
        parcel.writeInt(if (reorder) 1 else 0)
        parcel.writeString(reorderLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrdersItem> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): OrdersItem {
            val order = PlacedOrderInformation.CREATOR.createFromParcel(parcel)
            // Reads the count, then that many products in list order. For example, a count of 3
            // reads three parcelables. The !! throws if a null product comes back.
            val products = (0 until parcel.readInt()).map {
                parcel.readParcelable<PlacedOrderProductItem>(PlacedOrderProductItem::class.java.classLoader)!!
            }
            // Named arguments run in written order, so the remaining reads follow writeToParcel:
            // thumb, edit flag, reorder flag, then limit.
            return OrdersItem(
                    order = order,
                    products = products,
                    defaultThumb = parcel.readString(),
                    editAddress = parcel.readInt() != 0,
                    reorder = parcel.readInt() != 0,
                    reorderLimit = parcel.readString())
        }

        override fun newArray(size: Int): Array<OrdersItem?> {
            return arrayOfNulls(size)
        }
    }
}
