/*
 * Fills the two injectable fields of a PromotionConfigService that already exists, for objects
 * Dagger did not construct. injectMembers takes a value from each provider and passes it to the
 * setters on BaseConfigService_MembersInjector and BaseTransientConfigListService_MembersInjector.
 * It follows the factory's order: the error tracker first, then the object mapper.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionConfigService_MembersInjector implements MembersInjector<PromotionConfigService> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public PromotionConfigService_MembersInjector(Provider<ErrorTracker> errorTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<PromotionConfigService> create(
      Provider<ErrorTracker> errorTrackerProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new PromotionConfigService_MembersInjector(errorTrackerProvider, objectMapperProvider);
  }

  /**
   * Overwrites whatever the fields already hold, so injecting the same instance twice replaces
   * both values.
   */
  @Override
  public void injectMembers(PromotionConfigService instance) {
    BaseConfigService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
  }
}
