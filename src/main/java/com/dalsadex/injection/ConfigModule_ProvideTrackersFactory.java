/*
 * Collects four initializers into a Set of AnalyticTracker. get() resolves an AdjustInitializer, a
 * BatchInitializer, a SegmentInitializer and a DataDogInitializer from their providers and passes
 * them, in that order, to ConfigModule.INSTANCE.provideTrackers. The module method decides how
 * they become trackers in the returned set. The static create and provideTrackers mirror the usual
 * factory shape, so the set can also be built without an instance.
 */
package com.dalsadex.injection;

import com.dalsadex.initializer.AdjustInitializer;
import com.dalsadex.initializer.BatchInitializer;
import com.dalsadex.initializer.DataDogInitializer;
import com.dalsadex.initializer.SegmentInitializer;
import com.dalsadex.tracking.AnalyticTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * @see ConfigModule#provideTrackers(AdjustInitializer, BatchInitializer, SegmentInitializer, DataDogInitializer)
 */
public final class ConfigModule_ProvideTrackersFactory implements Factory<Set<AnalyticTracker>> {
    /**
     * The four provider fields are fixed at construction and are read on every get(); the factory
     * keeps no other state.
     */
    private final Provider<AdjustInitializer> adjustProvider;

    private final Provider<BatchInitializer> batchProvider;

    private final Provider<SegmentInitializer> segmentProvider;

    private final Provider<DataDogInitializer> dataDogProvider;

    public ConfigModule_ProvideTrackersFactory(Provider<AdjustInitializer> adjustProvider,
            Provider<BatchInitializer> batchProvider, Provider<SegmentInitializer> segmentProvider,
            Provider<DataDogInitializer> dataDogProvider) {
        this.adjustProvider = adjustProvider;
        this.batchProvider = batchProvider;
        this.segmentProvider = segmentProvider;
        this.dataDogProvider = dataDogProvider;
    }

    @Override
    public Set<AnalyticTracker> get() {
        // Evaluation runs left to right, so adjust, batch, segment and then dataDog are resolved.
        // If one provider throws, the ones after it are never asked.
        return provideTrackers(adjustProvider.get(), batchProvider.get(), segmentProvider.get(), dataDogProvider.get());
    }

    /**
     * Only wraps the four providers; no provider is queried until get() runs.
     */
    public static ConfigModule_ProvideTrackersFactory create(Provider<AdjustInitializer> adjustProvider,
            Provider<BatchInitializer> batchProvider, Provider<SegmentInitializer> segmentProvider,
            Provider<DataDogInitializer> dataDogProvider) {
        return new ConfigModule_ProvideTrackersFactory(adjustProvider, batchProvider, segmentProvider, dataDogProvider);
    }

    /**
     * Proxies {@link ConfigModule#provideTrackers(AdjustInitializer, BatchInitializer, SegmentInitializer, DataDogInitializer)}.
     */
    public static Set<AnalyticTracker> provideTrackers(AdjustInitializer adjustInitializer,
            BatchInitializer batchInitializer, SegmentInitializer segmentInitializer,
            DataDogInitializer dataDogInitializer) {
        // Only the returned set is null-checked; null or missing elements inside it pass through
        // unchanged.
        return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideTrackers(adjustInitializer, batchInitializer, segmentInitializer, dataDogInitializer));
    }
}
