/*
 * Fills the addressService and countryConfigService fields of SelectAddressActivity from two
 * Providers kept since construction. Each injectMembers call takes one value from each provider,
 * addressService first, and assigns them through the static inject methods. Those methods can also
 * set a single field directly.
 */
package com.dalsadex.activity;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.CountryConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressActivity_MembersInjector implements MembersInjector<SelectAddressActivity> {
  private final Provider<AddressService> addressServiceProvider;

  private final Provider<CountryConfigService> countryConfigServiceProvider;

  public SelectAddressActivity_MembersInjector(Provider<AddressService> addressServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
    this.countryConfigServiceProvider = countryConfigServiceProvider;
  }

  public static MembersInjector<SelectAddressActivity> create(Provider<AddressService> addressServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider) {
    return new SelectAddressActivity_MembersInjector(addressServiceProvider, countryConfigServiceProvider);
  }

  @Override
  public void injectMembers(SelectAddressActivity instance) {
    // Each get() asks its provider again. Whether that gives a shared instance depends on how the
    // provider is bound.
    injectAddressService(instance, addressServiceProvider.get());
    injectCountryConfigService(instance, countryConfigServiceProvider.get());
  }

  public static void injectAddressService(SelectAddressActivity instance, AddressService addressService) {
    instance.addressService = addressService;
  }

  public static void injectCountryConfigService(SelectAddressActivity instance, CountryConfigService countryConfigService) {
    instance.countryConfigService = countryConfigService;
  }
}
