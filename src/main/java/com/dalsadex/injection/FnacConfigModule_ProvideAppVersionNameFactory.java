/*
 * Supplies the app version name String from FnacConfigModule.INSTANCE.provideAppVersionName. The
 * stateless factory is shared via a lazily initialized holder.
 */
package com.dalsadex.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see FnacConfigModule#provideAppVersionName()
 */
public final class FnacConfigModule_ProvideAppVersionNameFactory implements Factory<String> {
    @Override
    public String get() {
        return provideAppVersionName();
    }

    public static FnacConfigModule_ProvideAppVersionNameFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link FnacConfigModule#provideAppVersionName()}.
     */
    public static String provideAppVersionName() {
        // The String is boxed-free and object-valued, so a null from the module is turned into a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(FnacConfigModule.INSTANCE.provideAppVersionName());
    }

    private static final class InstanceHolder {
        /**
         * Created once, on first access through create().
         */
        private static final FnacConfigModule_ProvideAppVersionNameFactory INSTANCE = new FnacConfigModule_ProvideAppVersionNameFactory();
    }
}
