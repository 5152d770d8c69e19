/*
 * Makes the component's App instance available wherever an Application is injected.
 */
package com.dalsadex.injection

import android.app.Application

import com.dalsadex.App
import dagger.Binds
import dagger.Module

/**
 * Application binding module
 */
@Module
abstract class UIModule {

    @Binds
    abstract fun bindApplication(app: App): Application
}
