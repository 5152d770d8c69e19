/*
 * Supplies an UploadAPIProvider by pulling an Application and an ApiFactory from two injected
 * providers and passing them to ApiModule.INSTANCE.provideUploadApiProvider. get() is the instance
 * path, while the static create and provideUploadApiProvider let callers build the factory or call
 * the module method directly.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.UploadAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see ApiModule#provideUploadApiProvider(Application, ApiFactory)
 */
public final class ApiModule_ProvideUploadApiProviderFactory implements Factory<UploadAPIProvider> {
    private final Provider<Application> contextProvider;

    private final Provider<ApiFactory> apiFactoryProvider;

    public ApiModule_ProvideUploadApiProviderFactory(Provider<Application> contextProvider, Provider<ApiFactory> apiFactoryProvider) {
        this.contextProvider = contextProvider;
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public UploadAPIProvider get() {
        // Both providers are queried on every call, context first. Nothing is cached here, so each
        // get() runs the module method again.
        return provideUploadApiProvider(contextProvider.get(), apiFactoryProvider.get());
    }

    public static ApiModule_ProvideUploadApiProviderFactory create(Provider<Application> contextProvider,
            Provider<ApiFactory> apiFactoryProvider) {
        return new ApiModule_ProvideUploadApiProviderFactory(contextProvider, apiFactoryProvider);
    }

    /**
     * Proxies {@link ApiModule#provideUploadApiProvider(Application, ApiFactory)}.
     */
    public static UploadAPIProvider provideUploadApiProvider(Application context,
            ApiFactory apiFactory) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUploadApiProvider(context, apiFactory));
    }
}
