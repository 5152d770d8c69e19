/*
 * Fills eight service fields of an existing CheckoutPaymentViewModel, taking one value from each
 * of eight javax.inject providers. The providers are captured once, by the constructor or through
 * the static create factory. Every injectMembers call asks each provider again, in a fixed order,
 * for the value to store. Each static inject method writes a single field and can also be called
 * on its own to set just that field.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.PaymentService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class is final and holds only final fields, so an injector cannot change after construction
 * and one instance can serve any number of view models; each call simply re-reads the providers.
 */
public final class CheckoutPaymentViewModel_MembersInjector implements MembersInjector<CheckoutPaymentViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<HereAPIProvider> hereApiProvider;

  private final Provider<AddressService> addressServiceProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  /**
   * Stores the providers without calling them or checking for null. A null provider only fails
   * later, with a NullPointerException when injectMembers calls get() on it.
   */
  public CheckoutPaymentViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<HereAPIProvider> hereApiProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
    this.hereApiProvider = hereApiProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  /**
   * Only wraps the constructor, keeping the argument order; the declared return type is the
   * MembersInjector interface.
   */
  public static MembersInjector<CheckoutPaymentViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<HereAPIProvider> hereApiProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new CheckoutPaymentViewModel_MembersInjector(
        propertiesServiceProvider,
        protectedApiProvider,
        hereApiProvider,
        addressServiceProvider,
        checkoutServiceProvider,
        orderServiceProvider,
        paymentServiceProvider,
        errorTrackerProvider);
  }

  /**
   * Each line evaluates provider.get() before its setter runs. If a provider throws, fields set by
   * earlier lines keep their new values and later fields stay as they were: a failure from
   * hereApiProvider leaves propertiesService and protectedApi set, while addressService through
   * errorTracker are untouched. Whether two calls receive the same object depends on how each
   * provider is bound, not on this class.
   */
  @Override
  public void injectMembers(CheckoutPaymentViewModel instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
    injectHereApi(instance, hereApiProvider.get());
    injectAddressService(instance, addressServiceProvider.get());
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectOrderService(instance, orderServiceProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  /**
   * Plain field write with no null check. It reaches the field directly, so propertiesService in
   * CheckoutPaymentViewModel must stay visible to this package, or this line stops compiling; the
   * setters below work the same way.
   */
  public static void injectPropertiesService(
      CheckoutPaymentViewModel instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectProtectedApi(
      CheckoutPaymentViewModel instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectHereApi(CheckoutPaymentViewModel instance, HereAPIProvider hereApi) {
    instance.hereApi = hereApi;
  }

  public static void injectAddressService(
      CheckoutPaymentViewModel instance, AddressService addressService) {
    instance.addressService = addressService;
  }

  public static void injectCheckoutService(
      CheckoutPaymentViewModel instance, CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectOrderService(
      CheckoutPaymentViewModel instance, OrderService orderService) {
    instance.orderService = orderService;
  }

  public static void injectPaymentService(
      CheckoutPaymentViewModel instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectErrorTracker(
      CheckoutPaymentViewModel instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
