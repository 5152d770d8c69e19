// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served here): with no detection model,
// process completes at once with no faces; a closed detector refuses further images.
package com.google.mlkit.vision.face

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable

class FaceDetector internal constructor() : Closeable {

    @Volatile
    private var closed = false

    fun process(image: InputImage): Task<List<Face>> =
        if (closed) Tasks.forException(IllegalStateException("The face detector is closed"))
        else Tasks.forResult(emptyList())

    override fun close() {
        closed = true
    }
}
