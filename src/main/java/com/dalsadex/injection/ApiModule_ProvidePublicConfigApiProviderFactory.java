/*
 * Supplies a PublicConfigAPIProvider. get() resolves the Application, Interceptor and ApiFactory
 * providers and hands them to ApiModule's providePublicConfigApiProvider, then rejects null. The
 * static method accepts plain values for callers that already hold them, while get() is the
 * Factory path.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.PublicConfigAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvidePublicConfigApiProviderFactory implements Factory<PublicConfigAPIProvider> {
  private final Provider<Application> contextProvider;

  /**
   * Nothing beyond the Interceptor type selects this interceptor, so the provider supplied to the
   * constructor or create() decides what config requests pass through.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvidePublicConfigApiProviderFactory(Provider<Application> contextProvider,
      Provider<Interceptor> interceptorProvider, Provider<ApiFactory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public PublicConfigAPIProvider get() {
    // The three providers are queried in argument order on every call, and no value is cached
    // between calls.
    return providePublicConfigApiProvider(contextProvider.get(), interceptorProvider.get(), apiFactoryProvider.get());
  }

  public static ApiModule_ProvidePublicConfigApiProviderFactory create(
      Provider<Application> contextProvider, Provider<Interceptor> interceptorProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new ApiModule_ProvidePublicConfigApiProviderFactory(contextProvider, interceptorProvider, apiFactoryProvider);
  }

  public static PublicConfigAPIProvider providePublicConfigApiProvider(Application context,
      Interceptor interceptor, ApiFactory apiFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // always yields a non-null provider.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePublicConfigApiProvider(context, interceptor, apiFactory));
  }
}
