/*
 * Supplies HereAPIProvider to the Dagger graph: each get() resolves the Application, ApiFactory
 * and Cache providers, in that order, and passes the values to
 * ThirdPartyApiModule.INSTANCE.provideHereApiProvider. create wraps providers in a new factory,
 * and the static provideHereApiProvider serves callers that already hold the three arguments.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.HereAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ThirdPartyApiModule_ProvideHereApiProviderFactory implements Factory<HereAPIProvider> {
    private final Provider<Application> contextProvider;

    private final Provider<ApiFactory> apiFactoryProvider;

    private final Provider<Cache> cacheProvider;


    public ThirdPartyApiModule_ProvideHereApiProviderFactory(Provider<Application> contextProvider, Provider<ApiFactory> apiFactoryProvider, Provider<Cache> cacheProvider) {
        this.contextProvider = contextProvider;
        this.apiFactoryProvider = apiFactoryProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public HereAPIProvider get() {
        // Nothing is cached by this factory; every call resolves all three providers again and
        // reruns the module method.
        return provideHereApiProvider(contextProvider.get(), apiFactoryProvider.get(), cacheProvider.get());
    }

    public static ThirdPartyApiModule_ProvideHereApiProviderFactory create(Provider<Application> contextProvider, Provider<ApiFactory> apiFactoryProvider, Provider<Cache> cacheProvider) {
        return new ThirdPartyApiModule_ProvideHereApiProviderFactory(contextProvider, apiFactoryProvider, cacheProvider);
    }

    public static HereAPIProvider provideHereApiProvider(Application context, ApiFactory apiFactory, Cache cache) {
        // A null result from the module fails here with NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(ThirdPartyApiModule.INSTANCE.provideHereApiProvider(context, apiFactory, cache));
    }
}
