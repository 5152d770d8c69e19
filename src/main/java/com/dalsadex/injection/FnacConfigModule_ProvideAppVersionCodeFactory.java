/*
 * Supplies the app version code as an Integer. The module method returns a primitive int, which
 * get() boxes, and the stateless factory is shared through a holder.
 */
package com.dalsadex.injection;

import dagger.internal.Factory;

/**
 * @see FnacConfigModule#provideAppVersionCode()
 */
public final class FnacConfigModule_ProvideAppVersionCodeFactory implements Factory<Integer> {
    @Override
    public Integer get() {
        return provideAppVersionCode();
    }

    public static FnacConfigModule_ProvideAppVersionCodeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link FnacConfigModule#provideAppVersionCode()}.
     */
    public static int provideAppVersionCode() {
        // No null check is done because an int can never be null; unlike the object-valued
        // factories, this proxy returns the primitive directly.
        return FnacConfigModule.INSTANCE.provideAppVersionCode();
    }

    private static final class InstanceHolder {
        private static final FnacConfigModule_ProvideAppVersionCodeFactory INSTANCE = new FnacConfigModule_ProvideAppVersionCodeFactory();
    }
}
