/*
 * Checks under Robolectric, with a bare Application, that RemoteConfigService answers its two
 * flags and three limits from its default values once Firebase has been set up.
 */
package com.dalsadex.service

import android.app.Application
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With no config server, the feature flags and limits come from res/xml/remote_config_defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigServiceTest {

    @Test
    fun defaultsDecideFlagsAndLimits() {
        // Firebase is initialised first by setting up its init provider under this authority, and
        // every service read comes after it.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.dalsadex.ui.firebaseinitprovider")
        assertTrue(RemoteConfigService.isAutoCompoActive())
        assertFalse(RemoteConfigService.isForceUpdateEnabled())
        assertEquals(120, RemoteConfigService.getVintagePrintMessageLength())
        assertEquals(3, RemoteConfigService.getAutoCompoBookFullPageInterval())
        // The threshold is a Double, and the delta of 0.0 demands exactly 50.0.
        assertEquals(50.0, RemoteConfigService.getRewardAmountThreshold(), 0.0)
    }
}
