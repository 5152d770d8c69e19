/*
 * Sets the single checkoutService field of a CheckoutSendToViewModel from one provider, asking
 * that provider afresh on each injectMembers call.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.CheckoutService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutSendToViewModel_MembersInjector implements MembersInjector<CheckoutSendToViewModel> {
  private final Provider<CheckoutService> checkoutServiceProvider;

  public CheckoutSendToViewModel_MembersInjector(
      Provider<CheckoutService> checkoutServiceProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
  }

  public static MembersInjector<CheckoutSendToViewModel> create(
      Provider<CheckoutService> checkoutServiceProvider) {
    return new CheckoutSendToViewModel_MembersInjector(checkoutServiceProvider);
  }

  /**
   * With a null instance, checkoutServiceProvider.get() still runs first, because arguments are
   * evaluated before the call, and then the field write throws a NullPointerException.
   */
  @Override
  public void injectMembers(CheckoutSendToViewModel instance) {
    injectCheckoutService(instance, checkoutServiceProvider.get());
  }

  public static void injectCheckoutService(
      CheckoutSendToViewModel instance, CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }
}
