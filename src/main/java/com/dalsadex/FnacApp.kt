/*
 * Supplies the App base class with this build's fixed version, market and product values, plus its
 * Dagger component factory, currency and API language.
 */
package com.dalsadex

import com.dalsadex.injection.DaggerFnacAppComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class FnacApp : App(
    versionName = "7.2.1",
    versionCode = 70201,
    market = "GOOGLE",
    buildProduct = "Fnac"
) {
    override fun getAppComponentFactory(): AndroidInjector.Factory<App> {
        // The Dagger-generated factory builds the injector for the whole app.
        return DaggerFnacAppComponent.factory()
    }

    override val displayVersion: String
        get() = super.displayVersion

    override fun setupCurrency() {
        pricesService.setAutoDetectedCurrency("EUR")
    }

    override val apiLanguage: String
        get() = "fr"
}
