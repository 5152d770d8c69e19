/*
 * Makes a new PatternColorConfigService on each get() and sets its error tracker and Jackson
 * ObjectMapper through the setters of BaseConfigService_MembersInjector and
 * BaseTransientConfigListService_MembersInjector. This is the same two-step wiring used for the
 * country and layout config services.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.tracking.ErrorTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatternColorConfigService_Factory implements Factory<PatternColorConfigService> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public PatternColorConfigService_Factory(Provider<ErrorTracker> errorTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public PatternColorConfigService get() {
    // Both values are assigned after the no-argument constructor returns, the error tracker first,
    // and each is fetched from its provider once per call.
    PatternColorConfigService instance = newInstance();
    BaseConfigService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    return instance;
  }

  public static PatternColorConfigService_Factory create(
      Provider<ErrorTracker> errorTrackerProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new PatternColorConfigService_Factory(errorTrackerProvider, objectMapperProvider);
  }

  public static PatternColorConfigService newInstance() {
    return new PatternColorConfigService();
  }
}
