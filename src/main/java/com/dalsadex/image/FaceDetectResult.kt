/*
 * Holds one detection run: the source image's original size and rotation, the decoded bitmap with
 * the scale used to decode it, and the detected face rectangles.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.Rect

class FaceDetectResult(val originalWidth: Int,
                       val originalHeight: Int,
                       val originalRotation: Int,
                       val bitmap: Bitmap,
                       val scale: Int,
                       val faces: List<Rect>) {

    override fun toString(): String {
        return "FacesResult(bitmap=${bitmap.width}x${bitmap.height}, scale=${scale}, rotation=${originalRotation}, faces='${faces}')"
    }
}
