/*
 * Builds StorageService objects in two stages. The LocalDatabase goes to the constructor. The
 * properties service and the error tracker are then set as fields through
 * StorageService_MembersInjector's static setters. Both fields are therefore present only once
 * get() returns.
 */
package com.dalsadex.service;

import com.dalsadex.data.LocalDatabase;
import com.dalsadex.tracking.ErrorTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageService_Factory implements Factory<StorageService> {
  private final Provider<LocalDatabase> databaseProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public StorageService_Factory(Provider<LocalDatabase> databaseProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.databaseProvider = databaseProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
  public StorageService get() {
    // Field values are assigned after the constructor returns, so code inside the constructor sees
    // propertiesService and errorTracker still unset.
    StorageService instance = newInstance(databaseProvider.get());
    StorageService_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    StorageService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    return instance;
  }

  public static StorageService_Factory create(Provider<LocalDatabase> databaseProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new StorageService_Factory(databaseProvider, propertiesServiceProvider, errorTrackerProvider);
  }

  /**
   * An instance made here has only its database until injectMembers or the two static setters run.
   */
  public static StorageService newInstance(LocalDatabase database) {
    return new StorageService(database);
  }
}
