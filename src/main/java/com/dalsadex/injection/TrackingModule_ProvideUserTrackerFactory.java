/*
 * Supplies UserTracker to the Dagger graph: get() resolves a UserService from its provider and
 * passes it to provideUserTracker on the TrackingModule object captured at construction,
 * null-checking the result.
 */
package com.dalsadex.injection;

import com.dalsadex.service.UserService;
import com.dalsadex.tracking.UserTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideUserTrackerFactory implements Factory<UserTracker> {
    /**
     * The module object comes from the caller rather than a shared INSTANCE, and every get()
     * reuses this same object.
     */
    private final TrackingModule module;

    private final Provider<UserService> serviceProvider;


    public TrackingModule_ProvideUserTrackerFactory(TrackingModule module, Provider<UserService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public UserTracker get() {
        return provideUserTracker(module, serviceProvider.get());
    }

    public static TrackingModule_ProvideUserTrackerFactory create(TrackingModule module, Provider<UserService> serviceProvider) {
        return new TrackingModule_ProvideUserTrackerFactory(module, serviceProvider);
    }

    public static UserTracker provideUserTracker(TrackingModule instance,
            UserService service) {
        // A null tracker from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideUserTracker(service));
    }
}
