/*
 * Supplies the device token String. get() resolves the Application, PropertiesService and
 * ErrorTracker providers and forwards them to ApiConfigModule's provideDeviceToken. The factory
 * stores only providers, so each get() runs the module method again.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.service.PropertiesService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiConfigModule_ProvideDeviceTokenFactory implements Factory<String> {
  private final Provider<Application> contextProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public ApiConfigModule_ProvideDeviceTokenFactory(Provider<Application> contextProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.contextProvider = contextProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
  public String get() {
    // Java evaluates the arguments left to right, so the context provider is queried first, then
    // the properties service, then the error tracker.
    return provideDeviceToken(contextProvider.get(), propertiesServiceProvider.get(), errorTrackerProvider.get());
  }

  public static ApiConfigModule_ProvideDeviceTokenFactory create(
      Provider<Application> contextProvider, Provider<PropertiesService> propertiesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new ApiConfigModule_ProvideDeviceTokenFactory(contextProvider, propertiesServiceProvider, errorTrackerProvider);
  }

  public static String provideDeviceToken(Application context,
      PropertiesService propertiesService, ErrorTracker errorTracker) {
    // Unlike the sibling factories, this result goes through no null check, so a null token
    // reaches the caller unchanged.
    return ApiConfigModule.INSTANCE.provideDeviceToken(context, propertiesService, errorTracker);
  }
}
