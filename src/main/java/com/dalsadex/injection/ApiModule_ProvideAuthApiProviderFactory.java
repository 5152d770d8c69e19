/*
 * Supplies an AuthAPIProvider. get() resolves the Application, an Interceptor and the ApiFactory,
 * passes them to ApiModule's provideAuthApiProvider and rejects a null result. The factory holds
 * only providers, never a built value.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.AuthAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvideAuthApiProviderFactory implements Factory<AuthAPIProvider> {
  private final Provider<Application> contextProvider;

  /**
   * This field is typed only as Interceptor, so the interceptor that feeds this API is fixed by
   * the provider handed to the constructor or create().
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvideAuthApiProviderFactory(Provider<Application> contextProvider,
      Provider<Interceptor> interceptorProvider, Provider<ApiFactory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public AuthAPIProvider get() {
    // Providers are queried left to right, and again on every call.
    return provideAuthApiProvider(contextProvider.get(), interceptorProvider.get(), apiFactoryProvider.get());
  }

  public static ApiModule_ProvideAuthApiProviderFactory create(
      Provider<Application> contextProvider, Provider<Interceptor> interceptorProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new ApiModule_ProvideAuthApiProviderFactory(contextProvider, interceptorProvider, apiFactoryProvider);
  }

  public static AuthAPIProvider provideAuthApiProvider(Application context, Interceptor interceptor,
      ApiFactory apiFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthApiProvider(context, interceptor, apiFactory));
  }
}
