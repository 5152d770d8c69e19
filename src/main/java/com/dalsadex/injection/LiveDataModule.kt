/*
 * Each @ContributesAndroidInjector function makes Dagger create a subcomponent and a class-keyed
 * injector-factory binding for its return type; none of the functions is ever called.
 */
package com.dalsadex.injection

import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors for the live data objects that inject themselves through App.inject(this).
 */
@Module
abstract class LiveDataModule {

    /**
     * Another injectable type needs only another such function returning it.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainAuthorizeLiveData(): MainAuthorizeLiveData

    @ContributesAndroidInjector
    abstract fun contributeAuthorizeVerificationLiveData(): AuthorizeVerificationLiveData

    @ContributesAndroidInjector
    abstract fun contributeAuthorizeUpdateProfileLiveData(): AuthorizeUpdateProfileLiveData
}
