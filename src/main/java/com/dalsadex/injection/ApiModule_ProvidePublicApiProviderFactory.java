/*
 * Supplies a PublicAPIProvider by pulling the Application, an Interceptor and the ApiFactory from
 * providers and passing them to ApiModule's providePublicApiProvider, refusing a null result. The
 * factory keeps only providers, so every get() builds through the module again.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.PublicAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvidePublicApiProviderFactory implements Factory<PublicAPIProvider> {
  private final Provider<Application> contextProvider;

  /**
   * This field is typed as a bare Interceptor, so which interceptor this API uses is set by the
   * provider given to the constructor or create().
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvidePublicApiProviderFactory(Provider<Application> contextProvider,
      Provider<Interceptor> interceptorProvider, Provider<ApiFactory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public PublicAPIProvider get() {
    // Providers are resolved left to right, context first, and again on every call.
    return providePublicApiProvider(contextProvider.get(), interceptorProvider.get(), apiFactoryProvider.get());
  }

  public static ApiModule_ProvidePublicApiProviderFactory create(
      Provider<Application> contextProvider, Provider<Interceptor> interceptorProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new ApiModule_ProvidePublicApiProviderFactory(contextProvider, interceptorProvider, apiFactoryProvider);
  }

  public static PublicAPIProvider providePublicApiProvider(Application context,
      Interceptor interceptor, ApiFactory apiFactory) {
    // A null result from the module causes NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePublicApiProvider(context, interceptor, apiFactory));
  }
}
