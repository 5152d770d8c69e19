/*
 * Supplies ProductEventTracker to the Dagger graph by calling provideProductTracker on a
 * TrackingModule object held by the factory, fed with a ProductTrackingService resolved from its
 * provider on each get(). Unlike the INSTANCE-backed factories, this one needs the module object
 * passed to create or the constructor.
 */
package com.dalsadex.injection;

import com.dalsadex.tracking.ProductEventTracker;
import com.dalsadex.tracking.ProductTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideProductTrackerFactory implements Factory<ProductEventTracker> {
    /**
     * Kept as given; a null module makes get() throw NullPointerException when it calls the module
     * method.
     */
    private final TrackingModule module;

    private final Provider<ProductTrackingService> serviceProvider;


    public TrackingModule_ProvideProductTrackerFactory(TrackingModule module, Provider<ProductTrackingService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ProductEventTracker get() {
        return provideProductTracker(module, serviceProvider.get());
    }

    public static TrackingModule_ProvideProductTrackerFactory create(TrackingModule module, Provider<ProductTrackingService> serviceProvider) {
        return new TrackingModule_ProvideProductTrackerFactory(module, serviceProvider);
    }

    public static ProductEventTracker provideProductTracker(TrackingModule instance,
            ProductTrackingService service) {
        return Preconditions.checkNotNullFromProvides(instance.provideProductTracker(service));
    }
}
