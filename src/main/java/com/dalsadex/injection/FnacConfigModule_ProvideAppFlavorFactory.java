/*
 * Supplies the String bound as the app flavor from FnacConfigModule.INSTANCE.provideAppFlavor. The
 * factory is stateless and is shared through a lazily initialized holder.
 */
package com.dalsadex.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see FnacConfigModule#provideAppFlavor()
 */
public final class FnacConfigModule_ProvideAppFlavorFactory implements Factory<String> {
    @Override
    public String get() {
        return provideAppFlavor();
    }

    public static FnacConfigModule_ProvideAppFlavorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link FnacConfigModule#provideAppFlavor()}.
     */
    public static String provideAppFlavor() {
        // A null flavor from the module fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(FnacConfigModule.INSTANCE.provideAppFlavor());
    }

    private static final class InstanceHolder {
        /**
         * The JVM creates this single instance when the holder is first touched by create().
         */
        private static final FnacConfigModule_ProvideAppFlavorFactory INSTANCE = new FnacConfigModule_ProvideAppFlavorFactory();
    }
}
