/*
 * Creates PromotionConfigService objects for Dagger. get() builds an instance with the no-argument
 * constructor and then sets two fields on it: an error tracker and an object mapper, each taken
 * from its stored provider. Every call asks both providers again, so whether instances share these
 * objects depends on the providers given to create.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.tracking.ErrorTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionConfigService_Factory implements Factory<PromotionConfigService> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public PromotionConfigService_Factory(Provider<ErrorTracker> errorTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public PromotionConfigService get() {
    PromotionConfigService instance = newInstance();
    // These fields are assigned only after the constructor has returned, so the constructor cannot
    // use the error tracker or the object mapper.
    BaseConfigService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    return instance;
  }

  public static PromotionConfigService_Factory create(Provider<ErrorTracker> errorTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new PromotionConfigService_Factory(errorTrackerProvider, objectMapperProvider);
  }

  /**
   * Returns an instance with neither field set, so a caller that skips get() must inject the
   * members itself.
   */
  public static PromotionConfigService newInstance() {
    return new PromotionConfigService();
  }
}
