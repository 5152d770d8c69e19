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
 * install-time permissions and creates the manifest's content providers (Firebase's among them);
 * and Retrofit, as on a device, calls back on the main thread.
 * Every test's application starts this way (robolectric.properties).
 */
@Implements(Instrumentation::class)
class SystemStartInstrumentation : ShadowInstrumentation() {
    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        endSegmentOfTheRunBefore()
        retrofitAsOnADevice()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
        app.onCreate()
    }

    /**
     * Retrofit answers callbacks on the main thread only where its platform finds Android's VM
     * ("Dalvik"), as on a device; the host's VM names itself, so Retrofit's platform is set up
     * under Android's name, which nothing else reads meanwhile (OkHttp keeps its own platform).
     */
    private fun retrofitAsOnADevice() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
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
