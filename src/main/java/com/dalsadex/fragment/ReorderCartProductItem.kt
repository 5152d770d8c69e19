/*
 * Holds one previously ordered product together with a selection flag and a quantity to reorder,
 * and makes the pair parcelable. writeToParcel and createFromParcel must keep the same field
 * order: product, then the flag as an int, then the quantity.
 */
package com.dalsadex.fragment

import android.os.Parcel
import android.os.Parcelable
import com.dalsadex.data.api.local.PlacedOrderProductItem

data class ReorderCartProductItem(

    val product: PlacedOrderProductItem,

    var isSelected: Boolean = false,

    var reorderQuantity: Int

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.product, flags)
        // The boolean is written as 1 or 0 and read back as true for any non-zero value.
        dest.writeInt(if (this.isSelected) 1 else 0)
        dest.writeInt(this.reorderQuantity)
    }

    companion object CREATOR : Parcelable.Creator<ReorderCartProductItem> {
        override fun createFromParcel(parcel: Parcel): ReorderCartProductItem {
            // The product is read with this class's loader, and the !! throws if a null product
            // was read back.
            return ReorderCartProductItem(
                parcel.readParcelable(ReorderCartProductItem::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReorderCartProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
