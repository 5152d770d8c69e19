/*
 * Supplies a SegmentInitializer to the graph: get() resolves the PropertiesService provider on
 * each call and hands the service to the static method, which delegates to ConfigModule and
 * rejects a null result.
 */
package com.dalsadex.injection;

import com.dalsadex.initializer.SegmentInitializer;
import com.dalsadex.service.PropertiesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see ConfigModule#provideSegmentAnalyticTracker(PropertiesService)
 */
public final class ConfigModule_ProvideSegmentAnalyticTrackerFactory implements Factory<SegmentInitializer> {
    private final Provider<PropertiesService> propertiesServiceProvider;

    public ConfigModule_ProvideSegmentAnalyticTrackerFactory(
            Provider<PropertiesService> propertiesServiceProvider) {
        this.propertiesServiceProvider = propertiesServiceProvider;
    }

    @Override
    public SegmentInitializer get() {
        // Nothing is cached here; each get() calls ConfigModule again.
        return provideSegmentAnalyticTracker(propertiesServiceProvider.get());
    }

    public static ConfigModule_ProvideSegmentAnalyticTrackerFactory create(
            Provider<PropertiesService> propertiesServiceProvider) {
        return new ConfigModule_ProvideSegmentAnalyticTrackerFactory(propertiesServiceProvider);
    }

    public static SegmentInitializer provideSegmentAnalyticTracker(
            PropertiesService propertiesService) {
        // A null from ConfigModule throws NullPointerException here, so callers never receive
        // null.
        return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideSegmentAnalyticTracker(propertiesService));
    }
}
