/*
 * Fills the nine injectable fields of an UploadService that already exists. injectMembers sends
 * the first three values to BaseUploadService_MembersInjector and the other six to its own static
 * setters, in the same order UploadService_Factory uses. The static setters assign fields directly
 * and that factory calls them too, so renaming a field or changing its type affects both classes.
 * The order service is stored as a Lazy rather than as a resolved value.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.ErrorTracker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UploadService_MembersInjector implements MembersInjector<UploadService> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<UploadAPIProvider> uploadAPIProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  /**
   * This provider is only wrapped during injection, never called, so building this injector or
   * injecting members does not obtain an OrderService.
   */
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<String> appVersionNameProvider;

  public UploadService_MembersInjector(Provider<PricesService> pricesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<UploadAPIProvider> uploadAPIProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<String> appVersionNameProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.uploadAPIProvider = uploadAPIProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
    this.productConfigServiceProvider = productConfigServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.appVersionNameProvider = appVersionNameProvider;
  }

  public static MembersInjector<UploadService> create(
      Provider<PricesService> pricesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<UploadAPIProvider> uploadAPIProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<String> appVersionNameProvider) {
    return new UploadService_MembersInjector(pricesServiceProvider, errorTrackerProvider, uploadAPIProvider, propertiesServiceProvider, protectedApiProvider, productConfigServiceProvider, orderServiceProvider, paymentServiceProvider, appVersionNameProvider);
  }

  /**
   * Each call reads the eight other providers again and overwrites all nine fields, so injecting
   * twice replaces the earlier values.
   */
  @Override
  public void injectMembers(UploadService instance) {
    BaseUploadService_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    BaseUploadService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseUploadService_MembersInjector.injectUploadAPIProvider(instance, uploadAPIProvider.get());
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
    injectProductConfigService(instance, productConfigServiceProvider.get());
    // Each call makes a new Lazy. Two injected UploadService objects therefore do not share a
    // cached value through this wrapper, though the provider underneath may hand both the same
    // OrderService.
    injectOrderService(instance, DoubleCheck.lazy(orderServiceProvider));
    injectPaymentService(instance, paymentServiceProvider.get());
    injectAppVersionName(instance, appVersionNameProvider.get());
  }

  /**
   * Like every setter in this class, it assigns with no checks, so a null argument is stored as it
   * is.
   */
  public static void injectPropertiesService(UploadService instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectProtectedApi(UploadService instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectProductConfigService(UploadService instance,
      ProductConfigService productConfigService) {
    instance.productConfigService = productConfigService;
  }

  /**
   * Stores a Lazy handle. Code in UploadService must call get() on it to reach the OrderService.
   */
  public static void injectOrderService(UploadService instance, Lazy<OrderService> orderService) {
    instance.orderService = orderService;
  }

  public static void injectPaymentService(UploadService instance,
      PaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  /**
   * Stores the version String exactly as given.
   */
  public static void injectAppVersionName(UploadService instance, String appVersionName) {
    instance.appVersionName = appVersionName;
  }
}
