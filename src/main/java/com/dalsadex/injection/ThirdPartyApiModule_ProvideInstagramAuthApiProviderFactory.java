/*
 * Supplies InstagramAuthAPIProvider to the Dagger graph from a single ApiFactory dependency: get()
 * resolves it and delegates to ThirdPartyApiModule.INSTANCE, and create or the static provide
 * method serve as entry points for component code.
 */
package com.dalsadex.injection;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.InstagramAuthAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyApiModule_ProvideInstagramAuthApiProviderFactory implements Factory<InstagramAuthAPIProvider> {
    private final Provider<ApiFactory> apiFactoryProvider;


    public ThirdPartyApiModule_ProvideInstagramAuthApiProviderFactory(Provider<ApiFactory> apiFactoryProvider) {
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public InstagramAuthAPIProvider get() {
        // The ApiFactory provider is queried on every call, with no caching in this class.
        return provideInstagramAuthApiProvider(apiFactoryProvider.get());
    }

    public static ThirdPartyApiModule_ProvideInstagramAuthApiProviderFactory create(Provider<ApiFactory> apiFactoryProvider) {
        return new ThirdPartyApiModule_ProvideInstagramAuthApiProviderFactory(apiFactoryProvider);
    }

    public static InstagramAuthAPIProvider provideInstagramAuthApiProvider(ApiFactory apiFactory) {
        // A null from the module raises NullPointerException rather than being returned.
        return Preconditions.checkNotNullFromProvides(ThirdPartyApiModule.INSTANCE.provideInstagramAuthApiProvider(apiFactory));
    }
}
