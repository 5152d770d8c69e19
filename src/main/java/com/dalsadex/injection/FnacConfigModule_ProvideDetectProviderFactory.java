/*
 * Supplies a FaceDetectProvider from FnacConfigModule.INSTANCE.provideDetectProvider. The factory
 * needs no inputs, so a single lazily built instance serves every create() call.
 */
package com.dalsadex.injection;

import com.dalsadex.image.FaceDetectProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see FnacConfigModule#provideDetectProvider()
 */
public final class FnacConfigModule_ProvideDetectProviderFactory implements Factory<FaceDetectProvider> {
    @Override
    public FaceDetectProvider get() {
        // Delegates to the static proxy, so both paths share the same null check.
        return provideDetectProvider();
    }

    public static FnacConfigModule_ProvideDetectProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link FnacConfigModule#provideDetectProvider()}.
     */
    public static FaceDetectProvider provideDetectProvider() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(FnacConfigModule.INSTANCE.provideDetectProvider());
    }

    private static final class InstanceHolder {
        private static final FnacConfigModule_ProvideDetectProviderFactory INSTANCE = new FnacConfigModule_ProvideDetectProviderFactory();
    }
}
