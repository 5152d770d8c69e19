/*
 * Creates a CheckoutService with the no-argument constructor, then assigns six dependencies
 * through CheckoutService_MembersInjector's static setters. Five of them (properties, address,
 * prices, upload and product config) are fetched at once from their providers. OrderService is
 * wrapped in a DoubleCheck lazy holder instead, so the checkout object is complete without an
 * OrderService having been built. The constructor only stores the providers; they are read inside
 * get.
 */
package com.dalsadex.service;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutService_Factory implements Factory<CheckoutService> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<AddressService> addressServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  // Each CheckoutService gets its own Lazy around this same provider, so the caching is per
  // checkout object. Whether different checkouts share one OrderService depends on the provider.
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  public CheckoutService_Factory(Provider<PropertiesService> propertiesServiceProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.productConfigServiceProvider = productConfigServiceProvider;
  }

  @Override
  public CheckoutService get() {
    // Nothing is assigned before construction, so the CheckoutService constructor sees all six
    // fields unset.
    CheckoutService instance = newInstance();
    CheckoutService_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    CheckoutService_MembersInjector.injectAddressService(instance, addressServiceProvider.get());
    CheckoutService_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    CheckoutService_MembersInjector.injectUploadService(instance, uploadServiceProvider.get());
    // DoubleCheck.lazy postpones creating OrderService until the first get on the Lazy, then
    // keeps that value for this CheckoutService. If it is never used, it is never created.
    CheckoutService_MembersInjector.injectOrderService(instance, DoubleCheck.lazy(orderServiceProvider));
    CheckoutService_MembersInjector.injectProductConfigService(instance, productConfigServiceProvider.get());
    return instance;
  }

  public static CheckoutService_Factory create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    return new CheckoutService_Factory(propertiesServiceProvider, addressServiceProvider, pricesServiceProvider, uploadServiceProvider, orderServiceProvider, productConfigServiceProvider);
  }

  public static CheckoutService newInstance() {
    return new CheckoutService();
  }
}
