/*
 * Supplies a CheckoutUploadViewModel with its checkout, order and upload services. Each is read
 * from its own provider when injectMembers runs and written straight into the view model's field
 * by a matching static method. The providers are kept in final fields, set by the constructor or
 * through create.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.UploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutUploadViewModel_MembersInjector implements MembersInjector<CheckoutUploadViewModel> {
  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  public CheckoutUploadViewModel_MembersInjector(
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  public static MembersInjector<CheckoutUploadViewModel> create(
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    return new CheckoutUploadViewModel_MembersInjector(
        checkoutServiceProvider, orderServiceProvider, uploadServiceProvider);
  }

  /**
   * The order is checkout, order, then upload. If orderServiceProvider.get() throws,
   * checkoutService has already been replaced while uploadService keeps its previous value.
   */
  @Override
  public void injectMembers(CheckoutUploadViewModel instance) {
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectOrderService(instance, orderServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
  }

  public static void injectCheckoutService(
      CheckoutUploadViewModel instance, CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectOrderService(
      CheckoutUploadViewModel instance, OrderService orderService) {
    instance.orderService = orderService;
  }

  /**
   * Writes directly into the view model, so uploadService there must stay accessible from this
   * package.
   */
  public static void injectUploadService(
      CheckoutUploadViewModel instance, UploadService uploadService) {
    instance.uploadService = uploadService;
  }
}
