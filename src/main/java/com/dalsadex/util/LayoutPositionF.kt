/*
 * Float x/y pair that Jackson reads from an object that must hold both "x" and "y"; it can be
 * parceled and compares by value.
 */
package com.dalsadex.util

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
class LayoutPositionF(
    @JsonProperty(required = true, value = "x")
    val x: Float,

    @JsonProperty(required = true, value = "y")
    val y: Float,
) : Parcelable {

    /**
     * Creates default
     * */
    constructor() : this(0f , 0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutPositionF) return false
        return x == other.x && y == other.y
    }

    override fun hashCode(): Int {
        // Hashes the raw IEEE bits of both fields; for (1f, 0f) that is 0x3F800000 xor 0 =
        // 0x3F800000.
        return x.toBits() xor y.toBits()
    }

    override fun toString(): String {
        return "LayoutPositionF(x=$x, y=$y)"
    }
}
