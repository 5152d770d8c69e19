/*
 * Supplies an AdjustInitializer by reading one String, named as a default tracker, from an
 * injected provider and passing it to ConfigModule.INSTANCE.provideAdjustAnalyticTracker. The
 * static methods let callers create the factory or call the module directly.
 */
package com.dalsadex.injection;

import com.dalsadex.initializer.AdjustInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see ConfigModule#provideAdjustAnalyticTracker(String)
 */
public final class ConfigModule_ProvideAdjustAnalyticTrackerFactory implements Factory<AdjustInitializer> {
    private final Provider<String> adjustDefaultTrackerProvider;

    public ConfigModule_ProvideAdjustAnalyticTrackerFactory(
            Provider<String> adjustDefaultTrackerProvider) {
        this.adjustDefaultTrackerProvider = adjustDefaultTrackerProvider;
    }

    @Override
    public AdjustInitializer get() {
        // The String is fetched afresh on each call and nothing is cached, so every get() re-runs
        // the module method.
        return provideAdjustAnalyticTracker(adjustDefaultTrackerProvider.get());
    }

    public static ConfigModule_ProvideAdjustAnalyticTrackerFactory create(
            Provider<String> adjustDefaultTrackerProvider) {
        return new ConfigModule_ProvideAdjustAnalyticTrackerFactory(adjustDefaultTrackerProvider);
    }

    /**
     * Proxies {@link ConfigModule#provideAdjustAnalyticTracker(String)}.
     */
    public static AdjustInitializer provideAdjustAnalyticTracker(String adjustDefaultTracker) {
        // A null from the module fails here with NullPointerException instead of being handed out.
        return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAdjustAnalyticTracker(adjustDefaultTracker));
    }
}
