/*
 * Each test creates several PropertiesService instances over one application, so passing
 * assertions show the values live in shared storage, not in fields. The first test reads the
 * defaults of fresh storage, writes both flags, and reads them through a new instance. The second
 * checks only that ids from two separate instances differ.
 */
package com.dalsadex.service

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stored flags that the start (walkthrough, first run) and the local storage ids rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertiesServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun walkthroughAndFirstRunFlagsPersistAcrossInstances() {
        val props = PropertiesService(app)
        assertFalse(props.isWalkthroughCompleted())
        assertTrue(props.isFirstRunAfterInstall())

        props.setWalkthroughCompleted()
        props.setFirstRunAfterInstall(false)

        // A new instance must read the flags back from storage.
        val reread = PropertiesService(app)
        assertTrue(reread.isWalkthroughCompleted())
        assertFalse(reread.isFirstRunAfterInstall())
    }

    @Test
    fun storageIdsAreNeverRepeatedAcrossInstances() {
        val first = PropertiesService(app).generateStorageId()
        val second = PropertiesService(app).generateStorageId()
        // Only inequality is checked; neither the format nor the order of the ids is.
        assertNotEquals(first, second)
    }
}
