/*
 * Integer width/height pair that can be parceled and compares by value; the no-argument
 * constructor gives a 0 by 0 size.
 */
package com.dalsadex.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LayoutSize(val width: Int, val height: Int) : Parcelable {

    constructor() : this(0, 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutSize) return false
        return width == other.width && height == other.height
    }

    // width rotated by 16 bits, combined with height
    override fun hashCode(): Int {
        // Example: width=2, height=3 gives 131072 xor 3 = 131075.
        return height xor ((width ushr 16) or (width shl 16))
    }

    override fun toString(): String {
        return "LayoutSize(x=$width, y=$height)"
    }
}
