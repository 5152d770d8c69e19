/*
 * Describes how a bitmap is scaled down, using a sample size and a scale rate.
 */
package com.dalsadex.data.domain

import kotlin.math.roundToLong

class ImageOptimizationOptions(
    val originalWidth: Int,
    val originalHeight: Int,
    val scaleRate: Double,
    val sampleSize: Int
) {

    /**
     * Divides the original size by scaleRate: 4000x3000 with rate 2.0 and sample 2 gives
     * "ScaledSize[x2: $4000x3000px * 2.0 = 2000x1500px".
     */
    override fun toString(): String = with(this) {
        "ScaledSize[x$sampleSize: \$${originalWidth}x$originalHeight" +
            "px * $scaleRate = " +
            "${(originalWidth/scaleRate).roundToLong()}x${(originalHeight/scaleRate).roundToLong()}px"
    }
}
