package com.dalsadex

import android.Manifest
import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.segment.analytics.Analytics
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * What the system does before the application's onCreate and Robolectric leaves out: it grants the
 * install-time permissions and creates the manifest's content providers (Firebase's among them).
 * Every test's application starts this way (robolectric.properties).
 */
@Implements(Instrumentation::class)
class SystemStartInstrumentation : ShadowInstrumentation() {
    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        endSegmentOfTheRunBefore()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
        app.onCreate()
    }

    /**
     * Segment keeps one client per process, and every test starts the app again in the same one:
     * the client of the run before is shut down and let go, as if its process had ended.
     */
    private fun endSegmentOfTheRunBefore() {
        val singleton = Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }
        val analytics = singleton.get(null) as Analytics? ?: return
        singleton.set(null, null)
        analytics.shutdown()
    }
}
