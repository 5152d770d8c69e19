/*
 * Supplies a BatchInitializer to the graph: get() reads a PropertiesService and an Integer from
 * its two providers on each call and passes them to the static method, which calls ConfigModule's
 * provider and rejects a null result.
 */
package com.dalsadex.injection;

import com.dalsadex.initializer.BatchInitializer;
import com.dalsadex.service.PropertiesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see ConfigModule#provideBatchAnalyticTracker(PropertiesService, int)
 */
public final class ConfigModule_ProvideBatchAnalyticTrackerFactory implements Factory<BatchInitializer> {
    private final Provider<PropertiesService> propertiesServiceProvider;

    /**
     * Its Integer is unboxed into the int parameter, so a null value throws NullPointerException
     * before ConfigModule runs.
     */
    private final Provider<Integer> apiKeyProvider;

    public ConfigModule_ProvideBatchAnalyticTrackerFactory(
            Provider<PropertiesService> propertiesServiceProvider, Provider<Integer> apiKeyProvider) {
        this.propertiesServiceProvider = propertiesServiceProvider;
        this.apiKeyProvider = apiKeyProvider;
    }

    @Override
    public BatchInitializer get() {
        return provideBatchAnalyticTracker(propertiesServiceProvider.get(), apiKeyProvider.get());
    }

    public static ConfigModule_ProvideBatchAnalyticTrackerFactory create(
            Provider<PropertiesService> propertiesServiceProvider, Provider<Integer> apiKeyProvider) {
        return new ConfigModule_ProvideBatchAnalyticTrackerFactory(propertiesServiceProvider, apiKeyProvider);
    }

    public static BatchInitializer provideBatchAnalyticTracker(PropertiesService propertiesService,
            int apiKey) {
        // checkNotNullFromProvides throws NullPointerException if ConfigModule returns null, so
        // get() never hands out null.
        return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideBatchAnalyticTracker(propertiesService, apiKey));
    }
}
