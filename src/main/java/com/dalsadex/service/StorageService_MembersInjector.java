/*
 * Sets the propertiesService and errorTracker fields on a StorageService by direct assignment.
 * injectMembers reads each provider once per call. StorageService_Factory calls the same static
 * setters, so both paths assign the two fields in the same order.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageService_MembersInjector implements MembersInjector<StorageService> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public StorageService_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  public static MembersInjector<StorageService> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new StorageService_MembersInjector(propertiesServiceProvider, errorTrackerProvider);
  }

  @Override
  public void injectMembers(StorageService instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   * injectErrorTracker below behaves the same way.
   */
  public static void injectPropertiesService(StorageService instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectErrorTracker(StorageService instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
