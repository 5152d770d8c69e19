/*
 * Fills the injected fields of an existing PaymentService, with one static setter per dependency,
 * so the same setters serve both injectMembers and PaymentService_Factory.get(). injectMembers
 * reads the cart service, protected API and error tracker from their providers immediately. It
 * hands over the product, checkout, order and user services as DoubleCheck.lazy wrappers that
 * resolve on first use. It does not call the constructor, so the PropertiesService constructor
 * argument is left to whoever built the instance.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.ErrorTracker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentService_MembersInjector implements MembersInjector<PaymentService> {
  /**
   * Providers are kept unresolved and injectMembers calls get() on them each time it runs.
   * Injecting two instances therefore gives them the same cart service only if the provider
   * returns the same object.
   */
  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public PaymentService_MembersInjector(
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  public static MembersInjector<PaymentService> create(
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new PaymentService_MembersInjector(cartServiceProvider, productServiceProvider, checkoutServiceProvider, orderServiceProvider, userServiceProvider, protectedApiProvider, errorTrackerProvider);
  }

  @Override
  public void injectMembers(PaymentService instance) {
    // A provider that throws aborts injectMembers, leaving the fields set before it in place and
    // the later ones untouched; the order here matches the factory's.
    injectCartService(instance, cartServiceProvider.get());
    // Wrapping in DoubleCheck.lazy means no ProductService is created during injection. The first
    // productService.get() on this instance resolves it under a lock, and later calls reuse that
    // value.
    injectProductService(instance, DoubleCheck.lazy(productServiceProvider));
    injectCheckoutService(instance, DoubleCheck.lazy(checkoutServiceProvider));
    injectOrderService(instance, DoubleCheck.lazy(orderServiceProvider));
    injectUserService(instance, DoubleCheck.lazy(userServiceProvider));
    injectProtectedApi(instance, protectedApiProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  /**
   * These setters write the fields directly, so the fields must stay non-private and
   * PaymentService must stay in com.dalsadex.service.
   */
  public static void injectCartService(PaymentService instance, CartService cartService) {
    instance.cartService = cartService;
  }

  /**
   * Stores the Lazy handle itself, not a ProductService, so the matching PaymentService field must
   * be typed Lazy<ProductService>.
   */
  public static void injectProductService(PaymentService instance, Lazy<ProductService> productService) {
    instance.productService = productService;
  }

  public static void injectCheckoutService(PaymentService instance,
      Lazy<CheckoutService> checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectOrderService(PaymentService instance, Lazy<OrderService> orderService) {
    instance.orderService = orderService;
  }

  public static void injectUserService(PaymentService instance, Lazy<UserService> userService) {
    instance.userService = userService;
  }

  public static void injectProtectedApi(PaymentService instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectErrorTracker(PaymentService instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
