/*
 * Base type for tasks that download an image to a File through start(). Two tasks are equal and
 * hash alike exactly when their ImageSource values are equal, so subclasses with different output
 * files still compare equal.
 */
package com.dalsadex.task

import com.dalsadex.data.model.ImageSource
import java.io.File

abstract class BaseImageDownloadTask(val source: ImageSource){

    @Throws(Exception::class)
    abstract fun start(): File

    override fun equals(other: Any?): Boolean {
        // If the object is compared with itself then return true
        if (other === this) {
            return true
        }
        if (other !is BaseImageDownloadTask) {
            return false
        }
        return other.source == this.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        return "BaseImageDownloadTask(source=$source)"
    }
}
