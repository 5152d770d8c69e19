/*
 * Supplies a DataDogInitializer by taking a PropertiesService from an injected provider and
 * handing it to ConfigModule.INSTANCE.provideDataDogTracker. The static proxy allows direct calls
 * without a factory instance.
 */
package com.dalsadex.injection;

import com.dalsadex.initializer.DataDogInitializer;
import com.dalsadex.service.PropertiesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see ConfigModule#provideDataDogTracker(PropertiesService)
 */
public final class ConfigModule_ProvideDataDogTrackerFactory implements Factory<DataDogInitializer> {
    private final Provider<PropertiesService> propertiesServiceProvider;

    public ConfigModule_ProvideDataDogTrackerFactory(
            Provider<PropertiesService> propertiesServiceProvider) {
        this.propertiesServiceProvider = propertiesServiceProvider;
    }

    @Override
    public DataDogInitializer get() {
        // The PropertiesService is re-fetched on every call and the module method runs each time,
        // because this factory stores no result.
        return provideDataDogTracker(propertiesServiceProvider.get());
    }

    public static ConfigModule_ProvideDataDogTrackerFactory create(
            Provider<PropertiesService> propertiesServiceProvider) {
        return new ConfigModule_ProvideDataDogTrackerFactory(propertiesServiceProvider);
    }

    /**
     * Proxies {@link ConfigModule#provideDataDogTracker(PropertiesService)}.
     */
    public static DataDogInitializer provideDataDogTracker(PropertiesService propertiesService) {
        // A null from the module throws NullPointerException here, before any caller can receive
        // it.
        return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideDataDogTracker(propertiesService));
    }
}
