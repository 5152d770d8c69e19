/*
 * Runs face detection with an ML Kit client using default options. The bitmap and rotation become
 * an InputImage, the task is awaited synchronously, and only each face's bounding box is returned;
 * close releases the client.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector

class MLFaceDetectProvider : FaceDetectProvider() {
    private val client: FaceDetector = FaceDetection.getClient()

    override fun detectFaces(bitmap: Bitmap, rotation: Int): List<Rect> {
        val inputImage = InputImage.fromBitmap(bitmap, rotation)

        val task = client.process(inputImage)

        // Tasks.await blocks the calling thread and throws if called on the main thread.
        val faces =  Tasks.await(task)

        return faces.map {
            it.boundingBox
        }
    }

    override fun close() {
        client.close()
    }
}
