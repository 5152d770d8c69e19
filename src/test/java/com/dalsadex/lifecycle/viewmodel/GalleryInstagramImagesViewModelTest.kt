/*
 * Checks how createGalleryImage turns a FacebookMedia child of an album post into a gallery image.
 * The child's id and URL are kept and the date comes from the post, while a video or an image
 * without a URL yields null.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Application
import com.dalsadex.data.api.facebook.FacebookMedia
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Instagram media as gallery photos: photos only, a photo of an album post dated by the post.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryInstagramImagesViewModelTest {

    @Test
    fun keepsPhotosOnlyAndDatesAlbumPhotosByTheirPost() {
        val postDate = Date(1_000L)
        // The post carries no URL, only the date the child is expected to take.
        val post = FacebookMedia("p", FacebookMedia.MEDIA_TYPE_ALBUM, null, postDate)

        val child = FacebookMedia("c", FacebookMedia.MEDIA_TYPE_IMAGE, "https://cdn/c.jpg")
        val image = GalleryInstagramImagesViewModel.createGalleryImage(child, post)!!
        assertEquals("c", image.imageId)
        assertEquals("https://cdn/c.jpg", image.downloadImageUrl)
        assertEquals(postDate, image.date)

        // The type here is a plain "VIDEO" string, so only the image type is kept even when a URL
        // is present.
        assertNull(GalleryInstagramImagesViewModel.createGalleryImage(FacebookMedia("v", "VIDEO", "https://cdn/v.mp4"), post))
        // An image whose URL is left out gives null as well.
        assertNull(GalleryInstagramImagesViewModel.createGalleryImage(FacebookMedia("e", FacebookMedia.MEDIA_TYPE_IMAGE), post))
    }
}
