/*
 * Holds a photo size in centimetres. It is compared by value and parcelled as two floats, width
 * before height.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable

class ProductPhotoSize : Parcelable {
    val cmWidth: Float
    val cmHeight: Float

    /**
     * A square size, with the same value for both sides.
     */
    constructor(size: Float) {
        cmWidth = size
        cmHeight = size
    }

    constructor(width: Float, height: Float) {
        cmWidth = width
        cmHeight = height
    }

    val isSquare: Boolean get() = cmWidth == cmHeight

    /**
     * The ratio depends on orientation. Landscape gives shorter over longer, so 10x15 gives 10/15
     * ≈ 0.667. Portrait gives longer over shorter, so 10x15 gives 15/10 = 1.5. A square gives 1
     * either way.
     */
    fun getHeightRate(isLandscape: Boolean): Float = if (isLandscape) {
        if (cmWidth > cmHeight) cmHeight.div(cmWidth).toFloat() else cmWidth.div(cmHeight)
    } else {
        if (cmWidth < cmHeight) cmHeight.div(cmWidth).toFloat() else cmWidth.div(cmHeight)
    }

    /**
     * Compares both sides with exact float equality. hashCode uses the same two fields, so equal
     * sizes hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPhotoSize) return false

        if (cmWidth != other.cmWidth) return false
        return cmHeight == other.cmHeight
    }

    override fun hashCode(): Int {
        var result = cmWidth.hashCode()
        result = 31 * result + cmHeight.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(cmWidth)
        dest.writeFloat(cmHeight)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPhotoSize> = object : Parcelable.Creator<ProductPhotoSize> {
            override fun createFromParcel(parcel: Parcel): ProductPhotoSize {
                // Reads width then height, in the order writeToParcel writes them, and uses the
                // two-argument constructor.
                return ProductPhotoSize(parcel.readFloat(), parcel.readFloat())
            }

            override fun newArray(size: Int): Array<ProductPhotoSize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
