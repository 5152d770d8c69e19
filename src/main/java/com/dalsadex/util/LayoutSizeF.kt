/*
 * Float width/height pair that Jackson reads from an object that must hold both "width" and
 * "height"; it can be parceled and compares by value, and the extra constructors build a square
 * size or a 0 by 0 size.
 */
package com.dalsadex.util

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
class LayoutSizeF(
    @JsonProperty(required = true, value = "width")
    val width: Float,

    @JsonProperty(required = true, value = "height")
    val height: Float
) : Parcelable {

    /**
     * Creates proportional
     */
    constructor(value: Float) : this(value, value)

    /**
     * Creates default
     * */
    constructor() : this(0f, 0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutSizeF) return false
        return width == other.width && height == other.height
    }

    override fun hashCode(): Int {
        // Hashes the raw IEEE bits of both sides; a 2f by 0f size hashes to 0x40000000.
        return width.toBits() xor height.toBits()
    }

    override fun toString(): String {
        return "LayoutSizeF(x=$width, y=$height)"
    }
}
