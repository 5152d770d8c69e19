/*
 * Injects a BaseTransientConfigService. injectMembers assigns the ErrorTracker through
 * BaseConfigService_MembersInjector.injectErrorTracker, then the ObjectMapper through this class's
 * own static setter. The ErrorTracker setter is shared with the other config-service injectors, so
 * a change to how that field is set belongs there. Both providers are asked on every injectMembers
 * call.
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
public final class BaseTransientConfigService_MembersInjector<CONFIG> implements MembersInjector<BaseTransientConfigService<CONFIG>> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public BaseTransientConfigService_MembersInjector(
      Provider<ErrorTracker> errorTrackerProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static <CONFIG> MembersInjector<BaseTransientConfigService<CONFIG>> create(
      Provider<ErrorTracker> errorTrackerProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new BaseTransientConfigService_MembersInjector<CONFIG>(errorTrackerProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(BaseTransientConfigService<CONFIG> instance) {
    // The explicit <CONFIG> only pins the generic method's type argument; the call behaves the
    // same as an inferred one.
    BaseConfigService_MembersInjector.<CONFIG>injectErrorTracker(instance, errorTrackerProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static <CONFIG> void injectObjectMapper(BaseTransientConfigService<CONFIG> instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
