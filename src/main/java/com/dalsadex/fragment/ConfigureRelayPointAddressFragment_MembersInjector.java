/*
 * Gives a ConfigureRelayPointAddressFragment a PublicAPIProvider, a HereAPIProvider and a
 * CountryConfigService. Each javax.inject Provider here yields one of those objects, which is
 * stored in the publicApi, hereApi or countryConfigService field. injectMembers fills the fields
 * in that order, one get per provider per call.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.CountryConfigService;
import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.service.PublicAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigureRelayPointAddressFragment_MembersInjector implements MembersInjector<ConfigureRelayPointAddressFragment> {
  /**
   * Wrapper that yields the PublicAPIProvider value; its get is called once per injectMembers
   * call, not at construction.
   */
  private final Provider<PublicAPIProvider> publicApiProvider;

  private final Provider<HereAPIProvider> hereApiProvider;

  private final Provider<CountryConfigService> countryConfigServiceProvider;

  public ConfigureRelayPointAddressFragment_MembersInjector(
      Provider<PublicAPIProvider> publicApiProvider, Provider<HereAPIProvider> hereApiProvider,
      Provider<CountryConfigService> countryConfigServiceProvider) {
    this.publicApiProvider = publicApiProvider;
    this.hereApiProvider = hereApiProvider;
    this.countryConfigServiceProvider = countryConfigServiceProvider;
  }

  public static MembersInjector<ConfigureRelayPointAddressFragment> create(
      Provider<PublicAPIProvider> publicApiProvider, Provider<HereAPIProvider> hereApiProvider,
      Provider<CountryConfigService> countryConfigServiceProvider) {
    return new ConfigureRelayPointAddressFragment_MembersInjector(publicApiProvider, hereApiProvider, countryConfigServiceProvider);
  }

  @Override
  public void injectMembers(ConfigureRelayPointAddressFragment instance) {
    injectPublicApi(instance, publicApiProvider.get());
    injectHereApi(instance, hereApiProvider.get());
    injectCountryConfigService(instance, countryConfigServiceProvider.get());
  }

  /**
   * The setter is named after the field publicApi, not the type, so renaming the field means
   * changing this setter and its call in injectMembers together.
   */
  public static void injectPublicApi(ConfigureRelayPointAddressFragment instance,
      PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }

  public static void injectHereApi(ConfigureRelayPointAddressFragment instance,
      HereAPIProvider hereApi) {
    instance.hereApi = hereApi;
  }

  public static void injectCountryConfigService(ConfigureRelayPointAddressFragment instance,
      CountryConfigService countryConfigService) {
    instance.countryConfigService = countryConfigService;
  }
}
