// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry here serves. There is no
// detection model here: every image is answered, at once, with no faces.
package com.google.mlkit.vision.face

object FaceDetection {

    @JvmStatic
    fun getClient(): FaceDetector = FaceDetector()
}
