package com.dalsadex.injection

import com.dalsadex.service.AuthService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors for the API services that inject themselves through AppService.inject(this).
 */
@Module
abstract class ApiServiceModule {

    /**
     * Keyed by the nested Injections class, which holds the service's injected members.
     */
    @ContributesAndroidInjector
    abstract fun contributeAuthService(): AuthService.Injections
}
