/*
 * Supplies shared networking pieces: an HTTP cache, an encrypted device token, the JSON
 * ObjectMapper and three request interceptors. Each interceptor is a singleton built from the same
 * context, token, app version and retry count. Callers select one through the @PublicRequest,
 * @PublicLocalizedRequest or @ProtectedRequest qualifier.
 */
package com.dalsadex.injection

import android.app.Application
import android.util.Base64
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.Constant
import com.dalsadex.api.ApiFactory
import com.dalsadex.api.R
import com.dalsadex.interceptor.ProtectedRequestInterceptor
import com.dalsadex.interceptor.PublicLocalizedRequestInterceptor
import com.dalsadex.interceptor.PublicRequestInterceptor
import com.dalsadex.service.PropertiesService
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.util.ApiHelper
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import org.cryptonode.jncryptor.AES256JNCryptor

/**
 * This is the module containing all the dependencies used across the whole application related to API.
 */
@Module
object ApiConfigModule {
    @Provides
    @Singleton
    fun provideCache(context: Application): Cache {
        // The cache is capped at 10 * 1024 * 1024 * 2 = 20,971,520 bytes, about 20 MiB, and lives
        // in the "api" folder under cacheDir.
        return Cache(File(context.cacheDir, "api"), 10L * 1024 * 1024 * 2)
    }

    @Provides
    @Singleton
    fun provideDeviceToken(
        context: Application,
        propertiesService: PropertiesService,
        errorTracker: ErrorTracker
    ): String? {
        // Any failure, including a null deviceId hitting the !! operator, is caught and sent to
        // the error tracker, and a null token is returned instead; the interceptors receive that
        // null as their nullable deviceToken.
        try {
            val enc = AES256JNCryptor()
            // The device id bytes are encrypted with password-based AES-256, using the
            // webservice_enc string resource as the password.
            val encryptedID = enc.encryptData(
                propertiesService.deviceId!!.toByteArray(),
                context.getString(R.string.webservice_enc).toCharArray()
            )
            // NO_WRAP produces the Base64 text as a single line, with no line breaks inserted.
            val token = Base64.encodeToString(encryptedID, Base64.NO_WRAP)
            return token
        } catch (t: Throwable) {
            errorTracker.logError(t)
        }
        return null
    }

    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper {
        return ApiHelper.createAPIObjectMapper()
    }

    @Provides
    @PublicRequest
    @Singleton
    fun providePublicRequestInterceptor(
        context: Application,
        deviceToken: String?,
        appVersionName: String,
        apiFactory: ApiFactory
    ): Interceptor {
        return PublicRequestInterceptor(
            context,
            deviceToken,
            appVersionName,
            Constant.API_REQUEST_RETRIES_COUNT
        )
    }

    @Provides
    @PublicLocalizedRequest
    @Singleton
    fun providePublicLocalizedRequestInterceptor(
        context: Application,
        deviceToken: String?,
        appVersionName: String,
        apiFactory: ApiFactory
    ): Interceptor {
        return PublicLocalizedRequestInterceptor(
            context,
            deviceToken,
            appVersionName,
            Constant.API_REQUEST_RETRIES_COUNT
        )
    }

    @Provides
    @ProtectedRequest
    @Singleton
    fun provideProtectedRequestInterceptor(
        context: Application,
        deviceToken: String?,
        appVersionName: String,
        apiFactory: ApiFactory
    ): Interceptor {
        return ProtectedRequestInterceptor(
            context,
            deviceToken,
            appVersionName,
            Constant.API_REQUEST_RETRIES_COUNT
        )
    }
}
