/*
 * Supplies the fixed build settings for this app variant: market, flavor name, version code and
 * name, tracker token and notification icon. It also supplies the concrete face detection,
 * navigation and sign-in provider objects. None of these providers is scoped, so every injection
 * point that receives an object from here gets a new instance.
 */
package com.dalsadex.injection

import com.dalsadex.AppNavigation
import com.dalsadex.FnacAppNavigation
import com.dalsadex.auth.AuthorizeProvider
import com.dalsadex.auth.FacebookAuthorizeProvider
import com.dalsadex.auth.GoogleAuthorizeProvider
import com.dalsadex.data.domain.Market
import com.dalsadex.image.FaceDetectProvider
import com.dalsadex.image.MLFaceDetectProvider
import com.dalsadex.ui.R
import dagger.Module
import dagger.Provides

@Module
object FnacConfigModule {

    @Provides
    fun provideAppMarket(): Market =
            Market.valueOf("GOOGLE")

    @Provides
    fun provideAppFlavor(): String =
            "fnac"

    @Provides
    fun provideAppVersionCode(): Int =
            70201

    @Provides
    fun provideAppVersionName(): String =
            "7.2.1"

    @Provides
    fun provideAdjustDefaultTracker(): String =
            ""

    @Provides
    fun provideDetectProvider(): FaceDetectProvider =
            MLFaceDetectProvider()

    @Provides
    fun provideAppNavigation(): AppNavigation =
            FnacAppNavigation()

    @Provides
    fun providePushNotificationIcon(): Int =
            R.drawable.ic_notification

    @Provides
    fun provideAuthorizeProviders(): List<AuthorizeProvider<*>> =
            listOf(FacebookAuthorizeProvider(), GoogleAuthorizeProvider())
}
