/*
 * Sets the address service and country config service fields of a SelectAddressViewModel. The two
 * providers come in through the constructor or create. injectMembers gets one value from each and
 * assigns it through the static injectAddressService and injectCountryConfigService setters, which
 * can also be called alone.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.CountryConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressViewModel_MembersInjector implements MembersInjector<SelectAddressViewModel> {
  private final Provider<AddressService> addressServiceProvider;

  private final Provider<CountryConfigService> countryConfigServiceProvider;

  public SelectAddressViewModel_MembersInjector(Provider<AddressService> addressServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
    this.countryConfigServiceProvider = countryConfigServiceProvider;
  }

  public static MembersInjector<SelectAddressViewModel> create(
      Provider<AddressService> addressServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider) {
    return new SelectAddressViewModel_MembersInjector(addressServiceProvider, countryConfigServiceProvider);
  }

  @Override
  public void injectMembers(SelectAddressViewModel instance) {
    // Address service is assigned before country config. Each call fetches fresh values from the
    // providers, so repeated injection overwrites both fields.
    injectAddressService(instance, addressServiceProvider.get());
    injectCountryConfigService(instance, countryConfigServiceProvider.get());
  }

  public static void injectAddressService(SelectAddressViewModel instance,
      AddressService addressService) {
    instance.addressService = addressService;
  }

  public static void injectCountryConfigService(SelectAddressViewModel instance,
      CountryConfigService countryConfigService) {
    instance.countryConfigService = countryConfigService;
  }
}
