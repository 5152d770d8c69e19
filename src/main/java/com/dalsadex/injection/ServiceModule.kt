/*
 * Lets service classes receive field injection through the same class-keyed injector map, and
 * binds the ProductImageProvider interface to AppProductImageProvider.
 */
package com.dalsadex.injection

import com.dalsadex.service.AppProductImageProvider
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.PricesConfigService
import com.dalsadex.service.ProductImageProvider
import com.dalsadex.util.AnalyticsEventHelper
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Service layer module
 */
@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract fun contributePricesConfigService(): PricesConfigService

    @ContributesAndroidInjector
    abstract fun contributePatternColorConfigService(): PatternColorConfigService

    /**
     * The key is the nested Injections class, so only instances of that class are matched, not
     * AnalyticsEventHelper itself.
     */
    @ContributesAndroidInjector
    abstract fun contributeAnalyticsEventHelper(): AnalyticsEventHelper.Injections

    @Binds
    abstract fun bindProductImageProvider(provider: AppProductImageProvider): ProductImageProvider
}
