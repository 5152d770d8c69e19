/*
 * Injects a BaseTransientConfigListService with two values: the ErrorTracker field reached through
 * its BaseConfigService supertype, and its own ObjectMapper. The ErrorTracker is set through
 * BaseConfigService_MembersInjector's static setter, so that field is written in one place; only
 * the ObjectMapper setter lives here.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseTransientConfigListService_MembersInjector<CONFIG> implements MembersInjector<BaseTransientConfigListService<CONFIG>> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public BaseTransientConfigListService_MembersInjector(
      Provider<ErrorTracker> errorTrackerProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static <CONFIG> MembersInjector<BaseTransientConfigListService<CONFIG>> create(
      Provider<ErrorTracker> errorTrackerProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new BaseTransientConfigListService_MembersInjector<CONFIG>(errorTrackerProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(BaseTransientConfigListService<CONFIG> instance) {
    // The supertype field is set first, then the subtype's. If the ObjectMapper provider throws,
    // the ErrorTracker is already assigned.
    BaseConfigService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static <CONFIG> void injectObjectMapper(
      BaseTransientConfigListService<CONFIG> instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
