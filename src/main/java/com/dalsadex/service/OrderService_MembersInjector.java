/*
 * Injects an existing OrderService in two phases. injectMembers first writes six fields through
 * the public static setters, each fed by one get() on its stored provider, and then calls
 * injectOnInit, which invokes onInit on the instance. OrderService_Factory uses the same static
 * setters and the same final injectOnInit call for the instances it creates, so both paths end
 * with onInit running after the fields are set.
 */
package com.dalsadex.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderService_MembersInjector implements MembersInjector<OrderService> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  /**
   * Supplies a String that is stored as is; unlike a primitive field, a null from this provider
   * would be assigned without error.
   */
  private final Provider<String> appVersionNameProvider;

  public OrderService_MembersInjector(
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

  public static MembersInjector<OrderService> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<String> appVersionNameProvider) {
    return new OrderService_MembersInjector(propertiesServiceProvider, productServiceProvider, protectedApiProvider, checkoutServiceProvider, uploadServiceProvider, appVersionNameProvider);
  }

  @Override
  public void injectMembers(OrderService instance) {
    // Each provider is read once per call, so re-injecting an instance replaces all six fields and
    // runs onInit again.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
    injectAppVersionName(instance, appVersionNameProvider.get());
    // Placed last so that onInit runs only once every field above holds the value fetched in this
    // call.
    injectOnInit(instance);
  }

  public static void injectPropertiesService(OrderService instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectProductService(OrderService instance, ProductService productService) {
    instance.productService = productService;
  }

  public static void injectProtectedApi(OrderService instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectCheckoutService(OrderService instance,
      CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectUploadService(OrderService instance, UploadService uploadService) {
    instance.uploadService = uploadService;
  }

  public static void injectAppVersionName(OrderService instance, String appVersionName) {
    instance.appVersionName = appVersionName;
  }

  /**
   * Calls a method rather than setting a field; each call runs onInit again, so calling it
   * directly on an already initialized instance repeats whatever onInit does.
   */
  public static void injectOnInit(OrderService instance) {
    instance.onInit();
  }
}
