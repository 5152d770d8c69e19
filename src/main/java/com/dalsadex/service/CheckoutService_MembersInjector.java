/*
 * Assigns the six dependency fields of an existing CheckoutService. This is done either all at
 * once through injectMembers, or one by one through the static setters that
 * CheckoutService_Factory also calls. Five fields receive the provider's current value.
 * orderService holds a Lazy<OrderService> built with DoubleCheck.lazy, so its OrderService is
 * created at most once per Lazy, and only when first asked for. The setters are plain field
 * writes, so these fields must be visible from this package.
 */
package com.dalsadex.service;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutService_MembersInjector implements MembersInjector<CheckoutService> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<AddressService> addressServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  public CheckoutService_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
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

  public static MembersInjector<CheckoutService> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    return new CheckoutService_MembersInjector(propertiesServiceProvider, addressServiceProvider, pricesServiceProvider, uploadServiceProvider, orderServiceProvider, productConfigServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutService instance) {
    // This order matches the factory's: properties, address, prices, upload, order (lazy), product
    // config. A provider that throws leaves the remaining fields unassigned.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectAddressService(instance, addressServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
    // A new Lazy is made on each injectMembers call. Injecting the same CheckoutService twice
    // replaces the earlier Lazy, and any OrderService it cached, with a fresh one that has not
    // been filled yet.
    injectOrderService(instance, DoubleCheck.lazy(orderServiceProvider));
    injectProductConfigService(instance, productConfigServiceProvider.get());
  }

  public static void injectPropertiesService(CheckoutService instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectAddressService(CheckoutService instance,
      AddressService addressService) {
    instance.addressService = addressService;
  }

  public static void injectPricesService(CheckoutService instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectUploadService(CheckoutService instance, UploadService uploadService) {
    instance.uploadService = uploadService;
  }

  // The setter takes a Lazy rather than an OrderService, so a caller passing a value directly must
  // wrap it first.
  public static void injectOrderService(CheckoutService instance,
      Lazy<OrderService> orderService) {
    instance.orderService = orderService;
  }

  public static void injectProductConfigService(CheckoutService instance,
      ProductConfigService productConfigService) {
    instance.productConfigService = productConfigService;
  }
}
