package com.dalsadex.lifecycle.viewmodel

import android.app.Application
import android.database.MatrixCursor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Device photos grouped into albums: one album per bucket in the order of its newest photo, the
 * newest photo as cover, rows without a bucket or a file left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryPhoneViewModelTest {

    @Test
    fun groupsPhotosByBucket() {
        // Rows come newest first: bucket id, bucket name, path.
        val cursor = MatrixCursor(arrayOf("bucket_id", "bucket_display_name", "_data"))
        cursor.addRow(arrayOf("2", "Camera", "/dcim/c3.jpg"))
        cursor.addRow(arrayOf("1", "Screenshots", "/pictures/s2.png"))
        cursor.addRow(arrayOf("2", "Camera", "/dcim/c1.jpg"))
        cursor.addRow(arrayOf(null, "Loose", "/loose.jpg"))
        cursor.addRow(arrayOf("1", "Screenshots", ""))
        cursor.addRow(arrayOf("2", "Camera", "/dcim/c0.jpg"))

        val albums = GalleryPhoneViewModel.groupAlbums(null, cursor)

        assertEquals(listOf("2", "1"), albums.map { it.id })
        assertEquals(listOf("Camera", "Screenshots"), albums.map { it.title })
        assertEquals(listOf(3, 1), albums.map { it.count })
        assertEquals(true, albums[0].displayImageUrl!!.endsWith("/dcim/c3.jpg"))
    }
}
