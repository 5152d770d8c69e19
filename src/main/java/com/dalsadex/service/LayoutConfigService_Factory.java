/*
 * Produces a new LayoutConfigService from its no-argument constructor on each get(). It then
 * assigns an ErrorTracker and a Jackson ObjectMapper through the setters of
 * BaseConfigService_MembersInjector and BaseTransientConfigListService_MembersInjector, reading
 * each provider once per call.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.tracking.ErrorTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LayoutConfigService_Factory implements Factory<LayoutConfigService> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public LayoutConfigService_Factory(Provider<ErrorTracker> errorTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public LayoutConfigService get() {
    // The constructor finishes before either value is assigned, so it cannot depend on the error
    // tracker or the object mapper.
    LayoutConfigService instance = newInstance();
    BaseConfigService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    return instance;
  }

  public static LayoutConfigService_Factory create(
      Provider<ErrorTracker> errorTrackerProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new LayoutConfigService_Factory(errorTrackerProvider, objectMapperProvider);
  }

  public static LayoutConfigService newInstance() {
    return new LayoutConfigService();
  }
}
