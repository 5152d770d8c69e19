/*
 * Binds application-wide services: the error tracker, each analytics initializer, the ApiFactory
 * and the cart providers. Trackers and cart providers are also gathered into ordered sets, so code
 * iterating a set sees its entries in the order listed.
 */
package com.dalsadex.injection

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.api.ApiFactory
import com.dalsadex.api.AppApiFactory
import com.dalsadex.cart.CartProvider
import com.dalsadex.cart.KioskCartProvider
import com.dalsadex.cart.RegularCartProvider
import com.dalsadex.initializer.AdjustInitializer
import com.dalsadex.initializer.BatchInitializer
import com.dalsadex.initializer.DataDogInitializer
import com.dalsadex.initializer.SegmentInitializer
import com.dalsadex.service.PropertiesService
import com.dalsadex.tracking.AnalyticTracker
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.util.RecordCrashlytics
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * This is the module containing all the dependencies used across the whole application.
 */
@Module
object ConfigModule {
    @Provides
    @Singleton
    fun provideErrorTracker(): ErrorTracker {
        // As a singleton, one RecordCrashlytics instance is shared by every consumer, including
        // the device-token provider.
        return RecordCrashlytics()
    }

    @Provides
    fun provideAdjustAnalyticTracker(
        @Named("adjustTrackerId")
        defaultTrackerId: String?
    ): AdjustInitializer {
        return AdjustInitializer(defaultTrackerId)
    }

    @Provides
    fun provideBatchAnalyticTracker(
        propertiesService: PropertiesService,
        @Named("batchApiKey")
        apiKey: Int
    ): BatchInitializer {
        return BatchInitializer(propertiesService, apiKey)
    }

    @Provides
    fun provideSegmentAnalyticTracker(
        propertiesService: PropertiesService
    ): SegmentInitializer {
        return SegmentInitializer(propertiesService)
    }

    @Provides
    fun provideDataDogTracker(
        propertiesService: PropertiesService
    ): DataDogInitializer {
        return DataDogInitializer(propertiesService)
    }

    @Provides
    fun provideTrackers(
        adjust: AdjustInitializer,
        batch: BatchInitializer,
        segment: SegmentInitializer,
        dataDog: DataDogInitializer
    ): Set<@JvmSuppressWildcards AnalyticTracker> {
        // linkedSetOf keeps insertion order, so Adjust comes before Batch, Segment and Datadog
        // when the set is iterated. @JvmSuppressWildcards makes the Java type Set<AnalyticTracker>
        // match the injection sites.
        return linkedSetOf(adjust, batch, segment, dataDog)
    }

    @Provides
    fun provideApiFactory(
        context: Application,
        objectMapper: ObjectMapper
    ): ApiFactory {
        // Unscoped, so every ApiFactory request makes a new AppApiFactory around the singleton
        // ObjectMapper.
        return AppApiFactory(context, objectMapper)
    }

    @Provides
    fun provideCartProviders(
        regular: RegularCartProvider,
        kiosk: KioskCartProvider
    ): Set<@JvmSuppressWildcards CartProvider> {
        return linkedSetOf(regular, kiosk)
    }
}
