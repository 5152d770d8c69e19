/*
 * Supplies the Market value from FnacConfigModule.INSTANCE.provideAppMarket. No dependencies are
 * needed, so one stateless factory instance is shared by every create() call.
 */
package com.dalsadex.injection;

import com.dalsadex.data.domain.Market;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see FnacConfigModule#provideAppMarket()
 */
public final class FnacConfigModule_ProvideAppMarketFactory implements Factory<Market> {
    @Override
    public Market get() {
        return provideAppMarket();
    }

    public static FnacConfigModule_ProvideAppMarketFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link FnacConfigModule#provideAppMarket()}.
     */
    public static Market provideAppMarket() {
        // Rejects a null Market with NullPointerException rather than passing it on.
        return Preconditions.checkNotNullFromProvides(FnacConfigModule.INSTANCE.provideAppMarket());
    }

    private static final class InstanceHolder {
        /**
         * Lazy holder: the instance is built once, on the first create() call.
         */
        private static final FnacConfigModule_ProvideAppMarketFactory INSTANCE = new FnacConfigModule_ProvideAppMarketFactory();
    }
}
