/*
 * Puts an address service from its provider into an EditAddressViewModel each time injectMembers
 * runs.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.AddressService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressViewModel_MembersInjector implements MembersInjector<EditAddressViewModel> {
  private final Provider<AddressService> addressServiceProvider;

  public EditAddressViewModel_MembersInjector(Provider<AddressService> addressServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
  }

  public static MembersInjector<EditAddressViewModel> create(
      Provider<AddressService> addressServiceProvider) {
    return new EditAddressViewModel_MembersInjector(addressServiceProvider);
  }

  /**
   * With a null instance the provider is still asked first, and then the field write throws a
   * NullPointerException.
   */
  @Override
  public void injectMembers(EditAddressViewModel instance) {
    injectAddressService(instance, addressServiceProvider.get());
  }

  /**
   * No copy or validation; the passed reference is stored as is.
   */
  public static void injectAddressService(
      EditAddressViewModel instance, AddressService addressService) {
    instance.addressService = addressService;
  }
}
