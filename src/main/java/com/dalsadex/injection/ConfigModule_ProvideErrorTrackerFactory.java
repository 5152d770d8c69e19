/*
 * Supplies an ErrorTracker from ConfigModule.INSTANCE.provideErrorTracker, which takes no
 * arguments. The factory has no state, so one shared instance serves every create() call.
 */
package com.dalsadex.injection;

import com.dalsadex.tracking.ErrorTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see ConfigModule#provideErrorTracker()
 */
public final class ConfigModule_ProvideErrorTrackerFactory implements Factory<ErrorTracker> {
    @Override
    public ErrorTracker get() {
        return provideErrorTracker();
    }

    public static ConfigModule_ProvideErrorTrackerFactory create() {
        // Returns the lazily built singleton; see InstanceHolder.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link ConfigModule#provideErrorTracker()}.
     */
    public static ErrorTracker provideErrorTracker() {
        return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideErrorTracker());
    }

    private static final class InstanceHolder {
        /**
         * The holder class is initialized by the JVM only on first access, with thread-safe class
         * initialization, so the factory is created once and only when create() is first called.
         */
        private static final ConfigModule_ProvideErrorTrackerFactory INSTANCE = new ConfigModule_ProvideErrorTrackerFactory();
    }
}
