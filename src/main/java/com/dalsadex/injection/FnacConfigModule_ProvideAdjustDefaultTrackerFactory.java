/*
 * Supplies the String bound as the adjust default tracker by calling
 * FnacConfigModule.INSTANCE.provideAdjustDefaultTracker. The factory has no state, so create()
 * hands out one shared instance.
 */
package com.dalsadex.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see FnacConfigModule#provideAdjustDefaultTracker()
 */
public final class FnacConfigModule_ProvideAdjustDefaultTrackerFactory implements Factory<String> {
    @Override
    public String get() {
        return provideAdjustDefaultTracker();
    }

    public static FnacConfigModule_ProvideAdjustDefaultTrackerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link FnacConfigModule#provideAdjustDefaultTracker()}.
     */
    public static String provideAdjustDefaultTracker() {
        // checkNotNullFromProvides throws NullPointerException on a null String.
        return Preconditions.checkNotNullFromProvides(FnacConfigModule.INSTANCE.provideAdjustDefaultTracker());
    }

    private static final class InstanceHolder {
        /**
         * Built on first use of the holder class, so it is created once, lazily and thread-safely.
         */
        private static final FnacConfigModule_ProvideAdjustDefaultTrackerFactory INSTANCE = new FnacConfigModule_ProvideAdjustDefaultTrackerFactory();
    }
}
