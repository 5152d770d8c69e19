/*
 * Integer x/y pair that can be written to a Parcel and compares by value, so instances work as map
 * keys and set members.
 */
package com.dalsadex.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LayoutPosition(
    val x: Int,
    val y: Int
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutPosition) return false
        return x == other.x && y == other.y
    }

    // x rotated by 16 bits, combined with y
    override fun hashCode(): Int {
        // Example: x=1, y=2 gives 65536 xor 2 = 65538.
        return y xor ((x ushr 16) or (x shl 16))
    }

    override fun toString(): String {
        return "LayoutPosition(x=$x, y=$y)"
    }
}
