/*
 * Sets the ErrorTracker field on any BaseConfigService, whatever its CONFIG type. The static
 * injectErrorTracker is also called by the injectors for BaseTransientConfigService and
 * BaseTransientConfigListService, so those subtypes get this field through the same setter.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseConfigService_MembersInjector<CONFIG> implements MembersInjector<BaseConfigService<CONFIG>> {
  private final Provider<ErrorTracker> errorTrackerProvider;

  public BaseConfigService_MembersInjector(Provider<ErrorTracker> errorTrackerProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
  }

  public static <CONFIG> MembersInjector<BaseConfigService<CONFIG>> create(
      Provider<ErrorTracker> errorTrackerProvider) {
    // CONFIG is erased at run time, so the type parameter only keeps the call sites type-checked.
    return new BaseConfigService_MembersInjector<CONFIG>(errorTrackerProvider);
  }

  @Override
  public void injectMembers(BaseConfigService<CONFIG> instance) {
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  public static <CONFIG> void injectErrorTracker(BaseConfigService<CONFIG> instance,
      ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
