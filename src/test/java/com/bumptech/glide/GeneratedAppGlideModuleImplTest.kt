/*
 * Each test instance reads the Glide registry while it is constructed, which starts Glide from the
 * application, and tears Glide down afterwards so the next instance builds a fresh one. The test
 * wraps strings with the two loaders' wrap helpers and asks the registry which loaders claim them.
 */
package com.bumptech.glide

import android.app.Application
import com.bumptech.glide.load.Options
import com.bumptech.glide.signature.ObjectKey
import com.dalsadex.image.DropboxImageFetcher
import com.dalsadex.image.DropboxImageLoader
import com.dalsadex.image.FacebookImageLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Glide, started lazily from a context as the app's screens start it, loads String models through
 * the loaders that ApplicationGlideModule registers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneratedAppGlideModuleImplTest {

    private val registry = Glide.get(RuntimeEnvironment.getApplication()).registry

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun stringModelsAreLoadedByTheLoaderWhoseHandlesClaimsThem() {
        val dropbox = DropboxImageLoader.wrap("/photos/a.jpg", false)
        // first() is the first loader the registry offers for the wrapped string, so the Dropbox
        // loader must rank before any other loader that accepts it.
        val loader = registry.getModelLoaders(dropbox).first()
        assertTrue(loader is DropboxImageLoader)
        val loadData = loader.buildLoadData(dropbox, 300, 300, Options())!!
        assertTrue(loadData.fetcher is DropboxImageFetcher)
        assertEquals(ObjectKey(dropbox), loadData.sourceKey)

        assertTrue(registry.getModelLoaders(FacebookImageLoader.wrap("42")).first() is FacebookImageLoader)

        // An ordinary URL string may still have loaders; only the two wrapping loaders must
        // decline it.
        val web = registry.getModelLoaders("https://example.org/a.jpg")
        assertFalse(web.any { it is DropboxImageLoader || it is FacebookImageLoader })
    }
}
