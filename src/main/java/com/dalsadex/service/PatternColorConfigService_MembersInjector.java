/*
 * Fills the error tracker and object mapper of an existing PatternColorConfigService by passing it
 * to the setters of the two base injectors, with values read from the stored providers on each
 * injectMembers call. It defines no setters of its own.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatternColorConfigService_MembersInjector implements MembersInjector<PatternColorConfigService> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public PatternColorConfigService_MembersInjector(Provider<ErrorTracker> errorTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<PatternColorConfigService> create(
      Provider<ErrorTracker> errorTrackerProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new PatternColorConfigService_MembersInjector(errorTrackerProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(PatternColorConfigService instance) {
    // Re-injecting the same instance overwrites both fields with whatever the providers return at
    // that moment.
    BaseConfigService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
  }
}
