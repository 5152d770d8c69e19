/*
 * Fills the dependency fields of a CheckoutActivity from seven Dagger providers. The constructor
 * and create only keep the providers. injectMembers calls each provider's get once and writes the
 * result: the properties service through BaseCheckoutActivity_MembersInjector and the other six
 * through this class's setters. CheckoutActivity declares those six as lateinit, and its onCreate
 * reads checkoutService, paymentService and googlePayService. So injectMembers has to run before
 * onCreate's body, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.dalsadex.activity;

import com.dalsadex.AppNavigation;
import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.GooglePayService;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.PaymentService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.UploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<AppNavigation> navigationProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<GooglePayService> googlePayServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  /**
   * Parameters are stored by type under the matching fields; the seven types differ, so a swapped
   * argument is a compile error.
   */
  public CheckoutActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<GooglePayService> googlePayServiceProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.navigationProvider = navigationProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.googlePayServiceProvider = googlePayServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  /**
   * This static factory uses the constructor's exact parameter order and returns the injector as
   * the MembersInjector interface.
   */
  public static MembersInjector<CheckoutActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<GooglePayService> googlePayServiceProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<PaymentService> paymentServiceProvider) {
    return new CheckoutActivity_MembersInjector(propertiesServiceProvider, navigationProvider, checkoutServiceProvider, googlePayServiceProvider, uploadServiceProvider, orderServiceProvider, paymentServiceProvider);
  }

  /**
   * The inherited properties service is set first, then CheckoutActivity's own fields; each step
   * is an independent assignment.
   */
  @Override
  public void injectMembers(CheckoutActivity instance) {
    BaseCheckoutActivity_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    // navigation is what createPhaseFragment uses to build the summary step's payment fragment.
    injectNavigation(instance, navigationProvider.get());
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectGooglePayService(instance, googlePayServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
    injectOrderService(instance, orderServiceProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  public static void injectNavigation(CheckoutActivity instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }

  /**
   * These public static setters let a single field be assigned directly; the value is stored as
   * passed, with no null check.
   */
  public static void injectCheckoutService(CheckoutActivity instance, CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectGooglePayService(CheckoutActivity instance, GooglePayService googlePayService) {
    instance.googlePayService = googlePayService;
  }

  public static void injectUploadService(CheckoutActivity instance, UploadService uploadService) {
    instance.uploadService = uploadService;
  }

  public static void injectOrderService(CheckoutActivity instance, OrderService orderService) {
    instance.orderService = orderService;
  }

  /**
   * CheckoutActivity clears this service's payment LiveData on a fresh start and observes it for
   * the finished payment.
   */
  public static void injectPaymentService(CheckoutActivity instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
