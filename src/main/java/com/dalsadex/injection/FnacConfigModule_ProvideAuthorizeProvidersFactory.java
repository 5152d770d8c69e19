/*
 * Supplies the List of AuthorizeProvider instances from
 * FnacConfigModule.INSTANCE.provideAuthorizeProviders. The wildcard type parameter lets the list
 * mix providers of different types. The factory is stateless and shared.
 */
package com.dalsadex.injection;

import com.dalsadex.auth.AuthorizeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * @see FnacConfigModule#provideAuthorizeProviders()
 */
public final class FnacConfigModule_ProvideAuthorizeProvidersFactory implements Factory<List<AuthorizeProvider<?>>> {
    @Override
    public List<AuthorizeProvider<?>> get() {
        // Each call asks the module again, so whether the list is shared or rebuilt depends on the
        // module.
        return provideAuthorizeProviders();
    }

    public static FnacConfigModule_ProvideAuthorizeProvidersFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link FnacConfigModule#provideAuthorizeProviders()}.
     */
    public static List<AuthorizeProvider<?>> provideAuthorizeProviders() {
        // Only the list reference is checked for null; its entries are passed through as they are.
        return Preconditions.checkNotNullFromProvides(FnacConfigModule.INSTANCE.provideAuthorizeProviders());
    }

    private static final class InstanceHolder {
        private static final FnacConfigModule_ProvideAuthorizeProvidersFactory INSTANCE = new FnacConfigModule_ProvideAuthorizeProvidersFactory();
    }
}
