/*
 * Injects the five dependencies of an existing KioskUploadService. injectMembers hands three
 * values to the setters of BaseUploadService_MembersInjector and writes the other two through its
 * own public static setters, which KioskUploadService_Factory also calls for new instances. It
 * keeps the same five providers as the factory, in the same order, and reads each one once per
 * call.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskUploadService_MembersInjector implements MembersInjector<KioskUploadService> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<UploadAPIProvider> uploadAPIProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider;

  public KioskUploadService_MembersInjector(
      Provider<PricesService> pricesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<UploadAPIProvider> uploadAPIProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.uploadAPIProvider = uploadAPIProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.protectedKioskApiProvider = protectedKioskApiProvider;
  }

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public static MembersInjector<KioskUploadService> create(
      Provider<PricesService> pricesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<UploadAPIProvider> uploadAPIProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider) {
    return new KioskUploadService_MembersInjector(pricesServiceProvider, errorTrackerProvider, uploadAPIProvider, propertiesServiceProvider, protectedKioskApiProvider);
  }

  @Override
  public void injectMembers(KioskUploadService instance) {
    // The base setters run first, then this class's own; if a provider throws, the fields after it
    // keep the values they held before.
    BaseUploadService_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    BaseUploadService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseUploadService_MembersInjector.injectUploadAPIProvider(instance, uploadAPIProvider.get());
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProtectedKioskApi(instance, protectedKioskApiProvider.get());
  }

  /**
   * Writes the field directly, so propertiesService must stay accessible from this package, and
   * the same holds for protectedKioskApi below.
   */
  public static void injectPropertiesService(KioskUploadService instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectProtectedKioskApi(KioskUploadService instance,
      ProtectedKioskAPIProvider protectedKioskApi) {
    instance.protectedKioskApi = protectedKioskApi;
  }
}
