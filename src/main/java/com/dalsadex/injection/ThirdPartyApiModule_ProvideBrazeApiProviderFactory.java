/*
 * Supplies BrazeApiProvider to the Dagger graph: get() resolves the Application, ApiFactory and
 * okhttp Cache providers in that order and hands them to ThirdPartyApiModule's shared INSTANCE.
 * The static create builds the factory from providers, while provideBrazeApiProvider can be called
 * with already-resolved arguments.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.BrazeApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ThirdPartyApiModule_ProvideBrazeApiProviderFactory implements Factory<BrazeApiProvider> {
    private final Provider<Application> contextProvider;

    private final Provider<ApiFactory> apiFactoryProvider;

    private final Provider<Cache> cacheProvider;


    public ThirdPartyApiModule_ProvideBrazeApiProviderFactory(Provider<Application> contextProvider, Provider<ApiFactory> apiFactoryProvider, Provider<Cache> cacheProvider) {
        this.contextProvider = contextProvider;
        this.apiFactoryProvider = apiFactoryProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public BrazeApiProvider get() {
        // No memoization happens here; each call asks all three providers again and yields the
        // module's current result.
        return provideBrazeApiProvider(contextProvider.get(), apiFactoryProvider.get(), cacheProvider.get());
    }

    public static ThirdPartyApiModule_ProvideBrazeApiProviderFactory create(Provider<Application> contextProvider, Provider<ApiFactory> apiFactoryProvider, Provider<Cache> cacheProvider) {
        return new ThirdPartyApiModule_ProvideBrazeApiProviderFactory(contextProvider, apiFactoryProvider, cacheProvider);
    }

    public static BrazeApiProvider provideBrazeApiProvider(Application context, ApiFactory apiFactory, Cache cache) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null provider never enters the graph.
        return Preconditions.checkNotNullFromProvides(ThirdPartyApiModule.INSTANCE.provideBrazeApiProvider(context, apiFactory, cache));
    }
}
