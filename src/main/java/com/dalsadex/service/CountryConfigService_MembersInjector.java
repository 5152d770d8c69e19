/*
 * Injects into an existing CountryConfigService the same two values that its factory sets on new
 * ones. It holds only the providers and delegates both writes to the setters of
 * BaseConfigService_MembersInjector and BaseTransientConfigListService_MembersInjector, with no
 * field setter of its own.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryConfigService_MembersInjector implements MembersInjector<CountryConfigService> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public CountryConfigService_MembersInjector(Provider<ErrorTracker> errorTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<CountryConfigService> create(
      Provider<ErrorTracker> errorTrackerProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new CountryConfigService_MembersInjector(errorTrackerProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(CountryConfigService instance) {
    // The error tracker is set before the object mapper, and each injectMembers call fetches a
    // value from both providers.
    BaseConfigService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
  }
}
