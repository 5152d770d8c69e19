/*
 * Builds a ready OrderService on each get(). The no-argument constructor runs first. Six fields
 * are then assigned through the static setters of OrderService_MembersInjector: the properties,
 * product, protected API, checkout and upload services and the version name string. Only after
 * that is onInit called on the instance. The providers are held until get() runs, and each is read
 * once per call.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderService_Factory implements Factory<OrderService> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  private final Provider<String> appVersionNameProvider;

  public OrderService_Factory(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<String> appVersionNameProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.appVersionNameProvider = appVersionNameProvider;
  }

  @Override
  public OrderService get() {
    // Fields are set in the order of the constructor's parameters, and all six come before
    // injectOnInit.
    OrderService instance = newInstance();
    OrderService_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    OrderService_MembersInjector.injectProductService(instance, productServiceProvider.get());
    OrderService_MembersInjector.injectProtectedApi(instance, protectedApiProvider.get());
    OrderService_MembersInjector.injectCheckoutService(instance, checkoutServiceProvider.get());
    OrderService_MembersInjector.injectUploadService(instance, uploadServiceProvider.get());
    OrderService_MembersInjector.injectAppVersionName(instance, appVersionNameProvider.get());
    // onInit runs last, after every field above is assigned; moving it earlier would let onInit
    // see fields this method has not yet set, and an exception from onInit propagates out of get()
    // with no instance returned.
    OrderService_MembersInjector.injectOnInit(instance);
    return instance;
  }

  public static OrderService_Factory create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<String> appVersionNameProvider) {
    return new OrderService_Factory(propertiesServiceProvider, productServiceProvider, protectedApiProvider, checkoutServiceProvider, uploadServiceProvider, appVersionNameProvider);
  }

  public static OrderService newInstance() {
    return new OrderService();
  }
}
