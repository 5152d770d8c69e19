/*
 * Carries the options picked for a product (content sku, paper type, optional border colour and
 * size) through an Android Parcel. writeToParcel and CREATOR must handle the fields in the same
 * order.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable

class ProductOptions(val contentSku: String?, val paperType: String?, val borderColor: String? = null, val borderSize: Double? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentSku)
        dest.writeString(paperType)
        dest.writeString(borderColor)
        // A Parcel has no nullable double, so a 0/1 flag is written first. The creator reads this
        // flag to decide whether a double follows.
        if (borderSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(borderSize)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOptions> = object : Parcelable.Creator<ProductOptions> {
            override fun createFromParcel(parcel: Parcel): ProductOptions {
                // Kotlin evaluates these arguments left to right, which matches the write order:
                // three strings, then the flag, then the optional double.
                return ProductOptions(parcel.readString(), parcel.readString(), parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble())
            }

            override fun newArray(size: Int): Array<ProductOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
