/*
 * A two-axis alignment, read from JSON where both axes are required, that turns into Android
 * Gravity flags and can be passed as a Parcelable.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import com.fasterxml.jackson.annotation.JsonProperty

class LayoutAlign(@JsonProperty(value = "horizontal", required = true) val horizontal: LayoutGravity,
                  @JsonProperty(value = "vertical", required = true) val vertical: LayoutGravity) : Parcelable {

    /**
     * Maps START and END to the sides of each axis and ORs the two flags. For example, START with
     * END gives LEFT or BOTTOM, and CENTER on both axes gives Gravity.CENTER.
     */
    val gravity: Int get() {
        val horizontalFlag = when(horizontal) {
            LayoutGravity.START -> Gravity.LEFT
            LayoutGravity.END -> Gravity.RIGHT
            LayoutGravity.CENTER -> Gravity.CENTER
        }
        val verticalFlag = when(vertical) {
            LayoutGravity.START -> Gravity.TOP
            LayoutGravity.END -> Gravity.BOTTOM
            LayoutGravity.CENTER -> Gravity.CENTER
        }
        return horizontalFlag or verticalFlag
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each axis is stored by its enum name, horizontal first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(horizontal.name)
            writeString(vertical.name)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LayoutAlign> = object : Parcelable.Creator<LayoutAlign> {
            override fun createFromParcel(parcel: Parcel): LayoutAlign {
                with(parcel) {
                    return LayoutAlign(
                        enumValueOf(readString()!!),
                        enumValueOf(readString()!!)
                    )
                }
            }

            override fun newArray(size: Int): Array<LayoutAlign?> = arrayOfNulls(size)
        }

    }
}
