/*
 * Sets the address and order service fields of a ReorderCartViewModel. Its two providers are held
 * from the constructor or create. injectMembers asks each provider for a value once per call and
 * writes it through injectAddressService and injectOrderService.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReorderCartViewModel_MembersInjector implements MembersInjector<ReorderCartViewModel> {
  private final Provider<AddressService> addressServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  public ReorderCartViewModel_MembersInjector(Provider<AddressService> addressServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<ReorderCartViewModel> create(
      Provider<AddressService> addressServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    return new ReorderCartViewModel_MembersInjector(addressServiceProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(ReorderCartViewModel instance) {
    injectAddressService(instance, addressServiceProvider.get());
    injectOrderService(instance, orderServiceProvider.get());
  }

  public static void injectAddressService(ReorderCartViewModel instance,
      AddressService addressService) {
    instance.addressService = addressService;
  }

  public static void injectOrderService(ReorderCartViewModel instance,
      OrderService orderService) {
    instance.orderService = orderService;
  }
}
