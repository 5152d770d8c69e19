/*
 * Builds one singleton API provider per interface through ApiFactory, pairing each with a base URL
 * string resource and the interceptors it needs. Public providers use the public interceptor, and
 * the config provider uses the localized one plus a fallback cache. Protected providers use the
 * protected interceptor. Only the kiosk provider targets the kiosk URL, and only the auth
 * providers target the auth URL.
 */
package com.dalsadex.injection

import android.app.Application
import com.dalsadex.api.ApiFactory
import com.dalsadex.api.R
import com.dalsadex.network.FallbackCache
import com.dalsadex.network.FallbackCacheInterceptor
import com.dalsadex.service.AuthAPIProvider
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedAuthAPIProvider
import com.dalsadex.service.ProtectedKioskAPIProvider
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.service.PublicConfigAPIProvider
import com.dalsadex.service.UploadAPIProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * This is the module containing all the ApiProvider. They are the interface between the
 * application and the REST API.
 */
@Module
object ApiModule {
    @Provides
    @Singleton
    fun provideUploadApiProvider(
        context: Application,
        apiFactory: ApiFactory
    ): UploadAPIProvider {
        // listOfNotNull drops the single null, so the spread passes an empty vararg and the upload
        // provider is created without any interceptor.
        return apiFactory.createProvider(
            UploadAPIProvider::class.java,
            context.getString(R.string.webservice_url),
            *listOfNotNull<HttpLoggingInterceptor>(
                null
            ).toTypedArray()
        )
    }

    @Provides
    @Singleton
    fun providePublicConfigApiProvider(
        context: Application,
        @PublicLocalizedRequest interceptor: Interceptor,
        apiFactory: ApiFactory
    ): PublicConfigAPIProvider {
        // Config responses get a file-backed fallback cache in the "config" folder under cacheDir,
        // separate from the "api" HTTP cache folder.
        return apiFactory.createProvider(
            PublicConfigAPIProvider::class.java,
            context.getString(R.string.webservice_url),
            FallbackCacheInterceptor(FallbackCache(File(context.cacheDir, "config"))),
            interceptor
        )
    }

    /**
     * Uses the same base URL as the protected provider; only the qualifier on the injected
     * interceptor differs.
     */
    @Provides
    @Singleton
    fun providePublicApiProvider(
        context: Application,
        @PublicRequest interceptor: Interceptor,
        apiFactory: ApiFactory
    ): PublicAPIProvider {
        return apiFactory.createProvider(
            PublicAPIProvider::class.java,
            context.getString(R.string.webservice_url),
            interceptor
        )
    }

    /**
     * Uses the public interceptor but the auth base URL, so its calls go to the auth host rather
     * than the main web service.
     */
    @Provides
    @Singleton
    fun provideAuthApiProvider(
        context: Application,
        @PublicRequest interceptor: Interceptor,
        apiFactory: ApiFactory
    ): AuthAPIProvider {
        return apiFactory.createProvider(
            AuthAPIProvider::class.java,
            context.getString(R.string.webservice_auth_url),
            interceptor
        )
    }

    /**
     * Uses the same auth host as the public auth provider, but with the protected interceptor
     * instead of the public one.
     */
    @Provides
    @Singleton
    fun provideProtectedAuthApiProvider(
        context: Application,
        @ProtectedRequest interceptor: Interceptor,
        apiFactory: ApiFactory
    ): ProtectedAuthAPIProvider {
        return apiFactory.createProvider(
            ProtectedAuthAPIProvider::class.java,
            context.getString(R.string.webservice_auth_url),
            interceptor
        )
    }

    @Provides
    @Singleton
    fun provideProtectedApiProvider(
        context: Application,
        @ProtectedRequest interceptor: Interceptor,
        apiFactory: ApiFactory
    ): ProtectedAPIProvider {
        return apiFactory.createProvider(
            ProtectedAPIProvider::class.java,
            context.getString(R.string.webservice_url),
            interceptor
        )
    }

    /**
     * Shares the single protected interceptor instance with the two other protected providers.
     */
    @Provides
    @Singleton
    fun provideProtectedKioskApiProvider(
        context: Application,
        @ProtectedRequest interceptor: Interceptor,
        apiFactory: ApiFactory
    ): ProtectedKioskAPIProvider {
        return apiFactory.createProvider(
            ProtectedKioskAPIProvider::class.java,
            context.getString(R.string.webservice_kiosk_url),
            interceptor
        )
    }
}
