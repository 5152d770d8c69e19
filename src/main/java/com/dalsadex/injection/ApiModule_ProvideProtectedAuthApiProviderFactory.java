/*
 * Supplies a ProtectedAuthAPIProvider. get() draws the Application, an Interceptor and the
 * ApiFactory from stored providers and hands them to ApiModule's provideProtectedAuthApiProvider.
 * A null result is refused, and nothing is cached, so each get() calls the module again.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.ProtectedAuthAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvideProtectedAuthApiProviderFactory implements Factory<ProtectedAuthAPIProvider> {
  private final Provider<Application> contextProvider;

  /**
   * The provider is typed only as Interceptor, so the choice of interceptor for this API rests
   * entirely on what the constructor or create() receives.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvideProtectedAuthApiProviderFactory(Provider<Application> contextProvider,
      Provider<Interceptor> interceptorProvider, Provider<ApiFactory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ProtectedAuthAPIProvider get() {
    // Arguments are evaluated left to right: context, then interceptor, then ApiFactory.
    return provideProtectedAuthApiProvider(contextProvider.get(), interceptorProvider.get(), apiFactoryProvider.get());
  }

  public static ApiModule_ProvideProtectedAuthApiProviderFactory create(
      Provider<Application> contextProvider, Provider<Interceptor> interceptorProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new ApiModule_ProvideProtectedAuthApiProviderFactory(contextProvider, interceptorProvider, apiFactoryProvider);
  }

  public static ProtectedAuthAPIProvider provideProtectedAuthApiProvider(Application context,
      Interceptor interceptor, ApiFactory apiFactory) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // passing it on.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProtectedAuthApiProvider(context, interceptor, apiFactory));
  }
}
