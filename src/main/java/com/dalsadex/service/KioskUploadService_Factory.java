/*
 * Creates a new KioskUploadService on each get() and fills five fields in two groups. First come
 * the three that the setters of BaseUploadService_MembersInjector handle: the prices service, the
 * error tracker and the upload API provider. Then come the two that
 * KioskUploadService_MembersInjector handles: the properties service and the protected kiosk API.
 * The constructor only stores the providers, and get() reads each of them once per call.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.ErrorTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskUploadService_Factory implements Factory<KioskUploadService> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  /**
   * Holds a provider whose values are themselves UploadAPIProvider objects; get() returns such an
   * object, which is stored in the instance as is.
   */
  private final Provider<UploadAPIProvider> uploadAPIProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider;

  public KioskUploadService_Factory(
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

  @Override
  public KioskUploadService get() {
    // The base-class setters run before the kiosk-specific ones, and all five run after the
    // no-argument constructor, so none of these fields is set while the constructor executes.
    KioskUploadService instance = newInstance();
    BaseUploadService_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    BaseUploadService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseUploadService_MembersInjector.injectUploadAPIProvider(instance, uploadAPIProvider.get());
    KioskUploadService_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    KioskUploadService_MembersInjector.injectProtectedKioskApi(instance, protectedKioskApiProvider.get());
    return instance;
  }

  public static KioskUploadService_Factory create(
      Provider<PricesService> pricesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<UploadAPIProvider> uploadAPIProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider) {
    return new KioskUploadService_Factory(pricesServiceProvider, errorTrackerProvider, uploadAPIProvider, propertiesServiceProvider, protectedKioskApiProvider);
  }

  public static KioskUploadService newInstance() {
    return new KioskUploadService();
  }
}
