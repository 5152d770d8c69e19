/*
 * Supplies a ProtectedKioskAPIProvider. get() resolves the Application, Interceptor and ApiFactory
 * providers and forwards the values to ApiModule's provideProtectedKioskApiProvider, which must
 * not return null. Callers holding ready values can use the static method directly and skip the
 * providers.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.ProtectedKioskAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvideProtectedKioskApiProviderFactory implements Factory<ProtectedKioskAPIProvider> {
  private final Provider<Application> contextProvider;

  /**
   * Only the Interceptor type constrains this provider, so the interceptor wired in through the
   * constructor or create() determines how kiosk requests are handled.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvideProtectedKioskApiProviderFactory(Provider<Application> contextProvider,
      Provider<Interceptor> interceptorProvider, Provider<ApiFactory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ProtectedKioskAPIProvider get() {
    // Each call queries the three providers afresh, in argument order, and keeps no result.
    return provideProtectedKioskApiProvider(contextProvider.get(), interceptorProvider.get(), apiFactoryProvider.get());
  }

  public static ApiModule_ProvideProtectedKioskApiProviderFactory create(
      Provider<Application> contextProvider, Provider<Interceptor> interceptorProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new ApiModule_ProvideProtectedKioskApiProviderFactory(contextProvider, interceptorProvider, apiFactoryProvider);
  }

  public static ProtectedKioskAPIProvider provideProtectedKioskApiProvider(Application context,
      Interceptor interceptor, ApiFactory apiFactory) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProtectedKioskApiProvider(context, interceptor, apiFactory));
  }
}
