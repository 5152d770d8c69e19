/*
 * Builds the okhttp Interceptor for public localized requests. It pulls the Application, device
 * token, app version name and ApiFactory from their providers and hands them to ApiConfigModule's
 * providePublicLocalizedRequestInterceptor. The static method can be called with plain values,
 * bypassing providers, and get() fills those values from the stored providers.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiConfigModule_ProvidePublicLocalizedRequestInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Application> contextProvider;

  // The device token shares the Provider<String> type with the app version name. The constructor's
  // argument order alone decides which string lands where, and the compiler cannot flag a swap.
  private final Provider<String> deviceTokenProvider;

  private final Provider<String> appVersionNameProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiConfigModule_ProvidePublicLocalizedRequestInterceptorFactory(
      Provider<Application> contextProvider, Provider<String> deviceTokenProvider,
      Provider<String> appVersionNameProvider, Provider<ApiFactory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public Interceptor get() {
    // Arguments are resolved left to right, context first, and no value is kept between calls.
    return providePublicLocalizedRequestInterceptor(contextProvider.get(), deviceTokenProvider.get(), appVersionNameProvider.get(), apiFactoryProvider.get());
  }

  public static ApiConfigModule_ProvidePublicLocalizedRequestInterceptorFactory create(
      Provider<Application> contextProvider, Provider<String> deviceTokenProvider,
      Provider<String> appVersionNameProvider, Provider<ApiFactory> apiFactoryProvider) {
    return new ApiConfigModule_ProvidePublicLocalizedRequestInterceptorFactory(contextProvider, deviceTokenProvider, appVersionNameProvider, apiFactoryProvider);
  }

  public static Interceptor providePublicLocalizedRequestInterceptor(Application context,
      String deviceToken, String appVersionName, ApiFactory apiFactory) {
    // A null from the module triggers NullPointerException in checkNotNullFromProvides, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(ApiConfigModule.INSTANCE.providePublicLocalizedRequestInterceptor(context, deviceToken, appVersionName, apiFactory));
  }
}
