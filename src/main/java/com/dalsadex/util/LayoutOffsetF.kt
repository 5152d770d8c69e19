package com.dalsadex.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Distances from each edge of a layout, in layout units (cm), like [LayoutPositionF] and
 * [LayoutSizeF].
 */
@Parcelize
class LayoutOffsetF(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) : Parcelable {

    /**
     * Creates default
     */
    constructor() : this(0f)

    /**
     * Creates the same offset on every side
     */
    constructor(value: Float) : this(value, value, value, value)

    /**
     * Creates [horizontal] on the left and right, [vertical] on the top and bottom
     */
    constructor(horizontal: Float, vertical: Float) : this(horizontal, vertical, horizontal, vertical)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutOffsetF) return false
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom
    }

    override fun hashCode(): Int {
        return left.toBits() xor top.toBits() xor right.toBits() xor bottom.toBits()
    }

    override fun toString(): String {
        return "LayoutOffsetF(left=$left, top=$top, right=$right, bottom=$bottom)"
    }
}
