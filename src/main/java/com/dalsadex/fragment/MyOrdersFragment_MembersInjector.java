/*
 * Injects a country-configuration service into a MyOrdersFragment. The injector keeps only its
 * provider; each injectMembers call fetches a value and stores it through the static setter.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.CountryConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  private final Provider<CountryConfigService> countryConfigServiceProvider;

  public MyOrdersFragment_MembersInjector(
      Provider<CountryConfigService> countryConfigServiceProvider) {
    this.countryConfigServiceProvider = countryConfigServiceProvider;
  }

  public static MembersInjector<MyOrdersFragment> create(
      Provider<CountryConfigService> countryConfigServiceProvider) {
    return new MyOrdersFragment_MembersInjector(countryConfigServiceProvider);
  }

  @Override
  public void injectMembers(MyOrdersFragment instance) {
    injectCountryConfigService(instance, countryConfigServiceProvider.get());
  }

  /**
   * Simply overwrites the fragment's existing value, so whether this runs before or after
   * injectMembers decides which object remains.
   */
  public static void injectCountryConfigService(MyOrdersFragment instance,
      CountryConfigService countryConfigService) {
    instance.countryConfigService = countryConfigService;
  }
}
