package com.dalsadex.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Photos are told apart by shape as layout spans are: a ratio equal to 1 at two decimals is
 * square; unreadable photos count as portrait.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductImageInfoCacheTest {

    @Test
    fun shapesAreCountedWithNearlySquarePhotosAsSquare() {
        val infos = ProductImageInfoCache.ImageInfoArray(
            listOf(
                ProductImageInfoCache.ImageInfo("a", 4000, 3000),
                ProductImageInfoCache.ImageInfo("b", 3001, 3000),
                ProductImageInfoCache.ImageInfo("c", 3000, 4000),
                null
            )
        )
        assertEquals(1, infos.landscapeCount)
        assertEquals(1, infos.squareCount)
        assertEquals(2, infos.portraitCount)
    }

    @Test
    fun missingFilesGiveNoInfo() {
        assertNull(ProductImageInfoCache().retrieve("/no/such/photo.jpg"))
        assertNull(ProductImageInfoCache().retrieve(null))
    }
}
