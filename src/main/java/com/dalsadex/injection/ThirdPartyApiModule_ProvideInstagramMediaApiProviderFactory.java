/*
 * Supplies InstagramMediaAPIProvider to the Dagger graph: get() resolves one ApiFactory and passes
 * it to ThirdPartyApiModule.INSTANCE, while create and the static provide method let component
 * code use providers or resolved values.
 */
package com.dalsadex.injection;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.InstagramMediaAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyApiModule_ProvideInstagramMediaApiProviderFactory implements Factory<InstagramMediaAPIProvider> {
    private final Provider<ApiFactory> apiFactoryProvider;


    public ThirdPartyApiModule_ProvideInstagramMediaApiProviderFactory(Provider<ApiFactory> apiFactoryProvider) {
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public InstagramMediaAPIProvider get() {
        // The provider is asked again on each call; this class keeps no result between calls.
        return provideInstagramMediaApiProvider(apiFactoryProvider.get());
    }

    public static ThirdPartyApiModule_ProvideInstagramMediaApiProviderFactory create(Provider<ApiFactory> apiFactoryProvider) {
        return new ThirdPartyApiModule_ProvideInstagramMediaApiProviderFactory(apiFactoryProvider);
    }

    public static InstagramMediaAPIProvider provideInstagramMediaApiProvider(ApiFactory apiFactory) {
        // NullPointerException is thrown here if the module hands back null.
        return Preconditions.checkNotNullFromProvides(ThirdPartyApiModule.INSTANCE.provideInstagramMediaApiProvider(apiFactory));
    }
}
