/*
 * Injects an already constructed PricesConfigService by resolving the error tracker and object
 * mapper from their providers. It passes them to the base types' static setters, the same calls
 * PricesConfigService_Factory.get() makes.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PricesConfigService_MembersInjector implements MembersInjector<PricesConfigService> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public PricesConfigService_MembersInjector(Provider<ErrorTracker> errorTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<PricesConfigService> create(
      Provider<ErrorTracker> errorTrackerProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new PricesConfigService_MembersInjector(errorTrackerProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(PricesConfigService instance) {
    // Providers are read on every call; if the error tracker provider throws, the object mapper is
    // never set.
    BaseConfigService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseTransientConfigService_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
  }
}
