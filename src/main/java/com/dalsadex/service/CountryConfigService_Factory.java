/*
 * Creates a new CountryConfigService on each get() with its no-argument constructor and fills two
 * fields, an ErrorTracker and a Jackson ObjectMapper. It does so by passing the instance to the
 * setters of BaseConfigService_MembersInjector and BaseTransientConfigListService_MembersInjector,
 * so those setters must accept a CountryConfigService as their instance argument.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.tracking.ErrorTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryConfigService_Factory implements Factory<CountryConfigService> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public CountryConfigService_Factory(Provider<ErrorTracker> errorTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public CountryConfigService get() {
    // Neither field is set while the constructor runs; both are assigned afterwards, the error
    // tracker first.
    CountryConfigService instance = newInstance();
    BaseConfigService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    return instance;
  }

  public static CountryConfigService_Factory create(
      Provider<ErrorTracker> errorTrackerProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new CountryConfigService_Factory(errorTrackerProvider, objectMapperProvider);
  }

  public static CountryConfigService newInstance() {
    return new CountryConfigService();
  }
}
