/*
 * Creates one client per third-party service through ApiFactory, and each client is kept as a
 * singleton for the component's lifetime. The Instagram clients use fixed base URLs. The Here and
 * Braze clients read their base URLs from string resources and share the injected HTTP cache.
 */
package com.dalsadex.injection

import android.app.Application

import com.dalsadex.api.ApiFactory
import com.dalsadex.api.R
import com.dalsadex.service.BrazeApiProvider
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.InstagramAuthAPIProvider
import com.dalsadex.service.InstagramMediaAPIProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import okhttp3.Cache

/**
 * Third party API access
 */
@Module
object ThirdPartyApiModule {

    @Provides
    @Singleton
    fun provideInstagramAuthApiProvider(apiFactory: ApiFactory): InstagramAuthAPIProvider =
            apiFactory.createProvider(InstagramAuthAPIProvider::class.java, "https://api.instagram.com/")

    @Provides
    @Singleton
    fun provideInstagramMediaApiProvider(apiFactory: ApiFactory): InstagramMediaAPIProvider =
            apiFactory.createProvider(InstagramMediaAPIProvider::class.java, "https://graph.instagram.com/")

    @Provides
    @Singleton
    fun provideHereApiProvider(context: Application, apiFactory: ApiFactory, cache: Cache): HereAPIProvider =
            apiFactory.createProvider(
                    HereAPIProvider::class.java,
                    context.getString(R.string.here_url),
                    cache = cache
            )

    @Singleton
    @Provides
    fun provideBrazeApiProvider(context: Application, apiFactory: ApiFactory, cache: Cache): BrazeApiProvider =
            apiFactory.createProvider(
                    BrazeApiProvider::class.java,
                    context.getString(R.string.braze_rest_endpoint),
                    cache = cache
            )

}
