/*
 * Assigns the countryConfigService field of SelectConcernedOrderActivity from a Provider kept
 * since construction. Each injectMembers call takes a value from the provider and passes it to the
 * static injectCountryConfigService, which can also set the field directly. The field has to be
 * set before onCreate builds the orders adapter with it.
 */
package com.dalsadex.activity;

import com.dalsadex.service.CountryConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectConcernedOrderActivity_MembersInjector implements MembersInjector<SelectConcernedOrderActivity> {
  private final Provider<CountryConfigService> countryConfigServiceProvider;

  public SelectConcernedOrderActivity_MembersInjector(Provider<CountryConfigService> countryConfigServiceProvider) {
    this.countryConfigServiceProvider = countryConfigServiceProvider;
  }

  public static MembersInjector<SelectConcernedOrderActivity> create(Provider<CountryConfigService> countryConfigServiceProvider) {
    return new SelectConcernedOrderActivity_MembersInjector(countryConfigServiceProvider);
  }

  @Override
  public void injectMembers(SelectConcernedOrderActivity instance) {
    injectCountryConfigService(instance, countryConfigServiceProvider.get());
  }

  public static void injectCountryConfigService(SelectConcernedOrderActivity instance, CountryConfigService countryConfigService) {
    instance.countryConfigService = countryConfigService;
  }
}
