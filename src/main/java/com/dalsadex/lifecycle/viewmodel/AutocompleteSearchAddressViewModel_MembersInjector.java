/*
 * Injects the three dependencies an AutocompleteSearchAddressViewModel needs: an API provider, a
 * country config service and a location helper. It follows Dagger's MembersInjector contract.
 * Providers are stored at construction and queried in injectMembers with one get() per field, in
 * declaration order. Each value is written by a public static setter that any caller holding a
 * view model can reuse.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.CountryConfigService;
import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.util.LocationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutocompleteSearchAddressViewModel_MembersInjector implements MembersInjector<AutocompleteSearchAddressViewModel> {
  private final Provider<HereAPIProvider> hereApiProvider;

  private final Provider<CountryConfigService> countryConfigServiceProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public AutocompleteSearchAddressViewModel_MembersInjector(
      Provider<HereAPIProvider> hereApiProvider,
      Provider<CountryConfigService> countryConfigServiceProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.hereApiProvider = hereApiProvider;
    this.countryConfigServiceProvider = countryConfigServiceProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  // Static factory that returns the same injector the constructor would build, typed as the
  // MembersInjector interface.
  public static MembersInjector<AutocompleteSearchAddressViewModel> create(
      Provider<HereAPIProvider> hereApiProvider,
      Provider<CountryConfigService> countryConfigServiceProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new AutocompleteSearchAddressViewModel_MembersInjector(hereApiProvider, countryConfigServiceProvider, locationHelperProvider);
  }

  // The three writes are independent, and no method on the view model runs between or after them,
  // so their order has no effect here.
  @Override
  public void injectMembers(AutocompleteSearchAddressViewModel instance) {
    injectHereApi(instance, hereApiProvider.get());
    injectCountryConfigService(instance, countryConfigServiceProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
  }

  public static void injectHereApi(AutocompleteSearchAddressViewModel instance,
      HereAPIProvider hereApi) {
    instance.hereApi = hereApi;
  }

  public static void injectCountryConfigService(AutocompleteSearchAddressViewModel instance,
      CountryConfigService countryConfigService) {
    instance.countryConfigService = countryConfigService;
  }

  public static void injectLocationHelper(AutocompleteSearchAddressViewModel instance,
      LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }
}
