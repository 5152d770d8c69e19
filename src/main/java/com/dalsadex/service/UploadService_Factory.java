/*
 * Builds UploadService objects for Dagger from nine dependencies, all set as fields after the
 * no-argument constructor runs. get() first sets three fields through
 * BaseUploadService_MembersInjector: the prices service, the error tracker and the upload API
 * provider. It then sets the other six through UploadService_MembersInjector. Each call reads
 * every provider once, except the order service provider, which is wrapped so its value is fetched
 * only when first needed.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.ErrorTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadService_Factory implements Factory<UploadService> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<UploadAPIProvider> uploadAPIProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<String> appVersionNameProvider;

  public UploadService_Factory(Provider<PricesService> pricesServiceProvider,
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

  @Override
  public UploadService get() {
    // The constructor takes no arguments, so none of the nine fields is set while it runs. They
    // are assigned one by one below in a fixed order.
    UploadService instance = newInstance();
    BaseUploadService_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    BaseUploadService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    BaseUploadService_MembersInjector.injectUploadAPIProvider(instance, uploadAPIProvider.get());
    UploadService_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    UploadService_MembersInjector.injectProtectedApi(instance, protectedApiProvider.get());
    UploadService_MembersInjector.injectProductConfigService(instance, productConfigServiceProvider.get());
    // DoubleCheck.lazy wraps the provider instead of calling it, so no OrderService is obtained
    // here. The first get() on the Lazy asks the provider, and later calls return that same value,
    // which defers obtaining the OrderService until UploadService first reads it.
    UploadService_MembersInjector.injectOrderService(instance, DoubleCheck.lazy(orderServiceProvider));
    UploadService_MembersInjector.injectPaymentService(instance, paymentServiceProvider.get());
    // The version String is read from its provider once and stored as it is.
    UploadService_MembersInjector.injectAppVersionName(instance, appVersionNameProvider.get());
    return instance;
  }

  public static UploadService_Factory create(Provider<PricesService> pricesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<UploadAPIProvider> uploadAPIProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<String> appVersionNameProvider) {
    return new UploadService_Factory(pricesServiceProvider, errorTrackerProvider, uploadAPIProvider, propertiesServiceProvider, protectedApiProvider, productConfigServiceProvider, orderServiceProvider, paymentServiceProvider, appVersionNameProvider);
  }

  /**
   * Returns an instance with all nine fields unset.
   */
  public static UploadService newInstance() {
    return new UploadService();
  }
}
