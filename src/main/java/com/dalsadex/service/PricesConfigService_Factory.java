/*
 * Builds a PricesConfigService with its no-argument constructor, then sets the error tracker and
 * object mapper through BaseConfigService_MembersInjector and
 * BaseTransientConfigService_MembersInjector. Both fields therefore come from those base types'
 * setters instead of setters on this class. Each get() returns a new, fully injected instance.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.tracking.ErrorTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricesConfigService_Factory implements Factory<PricesConfigService> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public PricesConfigService_Factory(Provider<ErrorTracker> errorTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public PricesConfigService get() {
    PricesConfigService instance = newInstance();
    BaseConfigService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseTransientConfigService_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    return instance;
  }

  public static PricesConfigService_Factory create(Provider<ErrorTracker> errorTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new PricesConfigService_Factory(errorTrackerProvider, objectMapperProvider);
  }

  /**
   * Returns an instance with neither the error tracker nor the object mapper set.
   */
  public static PricesConfigService newInstance() {
    return new PricesConfigService();
  }
}
