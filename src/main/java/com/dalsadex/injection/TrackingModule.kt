/*
 * Exposes existing services under their tracker interfaces by returning the same object as the
 * interface type.
 */
package com.dalsadex.injection

import com.dalsadex.service.UserService
import com.dalsadex.tracking.ProductEventTracker
import com.dalsadex.tracking.ProductTrackingService
import com.dalsadex.tracking.UserTracker
import dagger.Module
import dagger.Provides

/**
 * Tracking module
 */
@Module
class TrackingModule {

    @Provides
    fun provideProductTracker(service: ProductTrackingService): ProductEventTracker =
            service

    /**
     * This binding is unscoped, so whether trackers share an object depends on how UserService
     * itself is bound.
     */
    @Provides
    fun provideUserTracker(service: UserService): UserTracker =
            service
}
