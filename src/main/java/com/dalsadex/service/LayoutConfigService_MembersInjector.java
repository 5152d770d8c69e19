/*
 * Fills the error tracker and object mapper of a LayoutConfigService that already exists. It
 * delegates both writes to the setters of the two base injectors and has no setter of its own.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LayoutConfigService_MembersInjector implements MembersInjector<LayoutConfigService> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public LayoutConfigService_MembersInjector(Provider<ErrorTracker> errorTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<LayoutConfigService> create(
      Provider<ErrorTracker> errorTrackerProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new LayoutConfigService_MembersInjector(errorTrackerProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(LayoutConfigService instance) {
    // Values come from the providers at call time, so injecting the same instance twice replaces
    // both fields with whatever the providers return then.
    BaseConfigService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
  }
}
