/*
 * Builds a PaymentService for the injector. get() passes the PropertiesService to the constructor,
 * then fills the remaining seven dependencies through the static setters of
 * PaymentService_MembersInjector. The cart service, protected API and error tracker are fetched
 * from their providers at once. The product, checkout, order and user services are wrapped with
 * DoubleCheck.lazy, so they are resolved only when PaymentService first asks for them. The factory
 * keeps no instance, so each get() call constructs and injects a new PaymentService.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.ErrorTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentService_Factory implements Factory<PaymentService> {
  /**
   * Each provider is held rather than its value, so dependencies are resolved on each get() call,
   * not when the factory is created.
   */
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public PaymentService_Factory(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
  public PaymentService get() {
    // Constructor injection comes first and the field setters run only after the constructor
    // returns, so PaymentService's constructor cannot rely on any of those fields being set.
    PaymentService instance = newInstance(propertiesServiceProvider.get());
    PaymentService_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    // Each lazy wrapper is new for each PaymentService and calls the provider at most once, on its
    // first get(), then returns the cached value. Whether separate PaymentService instances share
    // one ProductService depends on the provider passed in.
    PaymentService_MembersInjector.injectProductService(instance, DoubleCheck.lazy(productServiceProvider));
    PaymentService_MembersInjector.injectCheckoutService(instance, DoubleCheck.lazy(checkoutServiceProvider));
    PaymentService_MembersInjector.injectOrderService(instance, DoubleCheck.lazy(orderServiceProvider));
    PaymentService_MembersInjector.injectUserService(instance, DoubleCheck.lazy(userServiceProvider));
    PaymentService_MembersInjector.injectProtectedApi(instance, protectedApiProvider.get());
    PaymentService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    return instance;
  }

  public static PaymentService_Factory create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new PaymentService_Factory(propertiesServiceProvider, cartServiceProvider, productServiceProvider, checkoutServiceProvider, orderServiceProvider, userServiceProvider, protectedApiProvider, errorTrackerProvider);
  }

  /**
   * Lets code that already holds a PropertiesService build the object without the factory; the
   * result has none of its seven fields injected.
   */
  public static PaymentService newInstance(PropertiesService propertiesService) {
    return new PaymentService(propertiesService);
  }
}
