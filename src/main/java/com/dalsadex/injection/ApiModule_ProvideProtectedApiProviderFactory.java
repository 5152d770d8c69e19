/*
 * Supplies a ProtectedAPIProvider by resolving the Application, Interceptor and ApiFactory
 * providers and forwarding them to ApiModule's provideProtectedApiProvider. The static method
 * works on its own with ready values, while get() is the Factory entry point that fills them from
 * providers.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvideProtectedApiProviderFactory implements Factory<ProtectedAPIProvider> {
  private final Provider<Application> contextProvider;

  /**
   * This Interceptor is not further typed, so whichever interceptor provider is passed in decides
   * how requests from this API are handled.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvideProtectedApiProviderFactory(Provider<Application> contextProvider,
      Provider<Interceptor> interceptorProvider, Provider<ApiFactory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ProtectedAPIProvider get() {
    // Providers are queried in argument order, left to right, and afresh on every get(), with no
    // result kept.
    return provideProtectedApiProvider(contextProvider.get(), interceptorProvider.get(), apiFactoryProvider.get());
  }

  public static ApiModule_ProvideProtectedApiProviderFactory create(
      Provider<Application> contextProvider, Provider<Interceptor> interceptorProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new ApiModule_ProvideProtectedApiProviderFactory(contextProvider, interceptorProvider, apiFactoryProvider);
  }

  public static ProtectedAPIProvider provideProtectedApiProvider(Application context,
      Interceptor interceptor, ApiFactory apiFactory) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProtectedApiProvider(context, interceptor, apiFactory));
  }
}
