/*
 * Sets the checkout and address service fields of a ReorderCartFragment from two Dagger providers.
 * The constructor or create stores the providers, and injectMembers asks each one for a value. It
 * then hands that value to the matching static setter, which assigns the field directly, so both
 * fields must be visible to this package.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.CheckoutService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReorderCartFragment_MembersInjector implements MembersInjector<ReorderCartFragment> {
  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<AddressService> addressServiceProvider;

  public ReorderCartFragment_MembersInjector(
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<AddressService> addressServiceProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.addressServiceProvider = addressServiceProvider;
  }

  public static MembersInjector<ReorderCartFragment> create(
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<AddressService> addressServiceProvider) {
    return new ReorderCartFragment_MembersInjector(checkoutServiceProvider, addressServiceProvider);
  }

  @Override
  public void injectMembers(ReorderCartFragment instance) {
    // Checkout service is set before address service. Each call asks its provider again, so
    // whether the instance is shared depends on how the binding is scoped.
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectAddressService(instance, addressServiceProvider.get());
  }

  public static void injectCheckoutService(ReorderCartFragment instance,
      CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectAddressService(ReorderCartFragment instance,
      AddressService addressService) {
    instance.addressService = addressService;
  }
}
