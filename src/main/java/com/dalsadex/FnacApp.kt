package com.dalsadex

import com.dalsadex.injection.DaggerFnacAppComponent
import com.dalsadex.injection.FnacAppComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

/**
 * Version fields are fixed here, not read from the package.
 */
class FnacApp : App(
    versionName = "7.2.1",
    versionCode = 70201,
    market = "GOOGLE",
    buildProduct = "Fnac"
) {
    override fun getAppComponentFactory(): AndroidInjector.Factory<App> {
        val factory: FnacAppComponent.Factory = DaggerFnacAppComponent.factory()
        return factory
    }

    override val displayVersion: String
        get() = super.displayVersion

    override fun setupCurrency() {
        // Currency is always EUR, never auto-detected.
        pricesService.setAutoDetectedCurrency("EUR")
    }

    /**
     * API requests always use French.
     */
    override val apiLanguage: String
        get() = "fr"
}
