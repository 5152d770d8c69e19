/*
 * Supplies an AppNavigation from FnacConfigModule.INSTANCE.provideAppNavigation. The factory holds
 * no state, so create() returns a single lazily built instance.
 */
package com.dalsadex.injection;

import com.dalsadex.AppNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see FnacConfigModule#provideAppNavigation()
 */
public final class FnacConfigModule_ProvideAppNavigationFactory implements Factory<AppNavigation> {
    @Override
    public AppNavigation get() {
        // Each get() calls the module again; whether it returns the same AppNavigation is up to
        // the module.
        return provideAppNavigation();
    }

    public static FnacConfigModule_ProvideAppNavigationFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link FnacConfigModule#provideAppNavigation()}.
     */
    public static AppNavigation provideAppNavigation() {
        // NullPointerException is thrown here if the module yields null.
        return Preconditions.checkNotNullFromProvides(FnacConfigModule.INSTANCE.provideAppNavigation());
    }

    private static final class InstanceHolder {
        private static final FnacConfigModule_ProvideAppNavigationFactory INSTANCE = new FnacConfigModule_ProvideAppNavigationFactory();
    }
}
