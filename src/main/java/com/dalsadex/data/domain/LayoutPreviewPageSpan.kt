/*
 * Models a rectangle inside a preview page, given by a position and a size, both required in JSON.
 * It parcels the position first and then the size, and CREATOR reads them back in that order using
 * the parcelize creators for those types. The toString output shows the x, y, width and height
 * values in brackets.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.dalsadex.util.LayoutPositionF
import com.dalsadex.util.LayoutSizeF
import kotlinx.parcelize.parcelableCreator

class LayoutPreviewPageSpan constructor (
        @JsonProperty(value = "position", required = true) val position: LayoutPositionF,
        @JsonProperty(value = "size", required = true) val size: LayoutSizeF
) : Parcelable {
    override fun toString(): String {
        return "LayoutPreviewPageSpan(position=[${position.x},${position.y}] size=[${size.width},${size.height}] )"
    }

    override fun describeContents(): Int = 0

    /**
     * The position must be written before the size because createFromParcel reads in exactly that
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        position.writeToParcel(dest, flags)
        size.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayoutPreviewPageSpan> = object : Parcelable.Creator<LayoutPreviewPageSpan> {
            // The argument order mirrors writeToParcel. Swapping the two reads would decode the
            // position bytes as a size.
            override fun createFromParcel(p: Parcel) = LayoutPreviewPageSpan(
                parcelableCreator<LayoutPositionF>().createFromParcel(p),
                parcelableCreator<LayoutSizeF>().createFromParcel(p)
            )
            override fun newArray(size: Int) = arrayOfNulls<LayoutPreviewPageSpan>(size)
        }
    }
}
