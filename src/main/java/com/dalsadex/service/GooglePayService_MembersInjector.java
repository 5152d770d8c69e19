/*
 * Sets the single pricesService field of a GooglePayService built elsewhere, fetching the value
 * from its provider on each injectMembers call; GooglePayService_Factory calls the static
 * injectPricesService directly instead.
 */
package com.dalsadex.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePayService_MembersInjector implements MembersInjector<GooglePayService> {
  private final Provider<PricesService> pricesServiceProvider;

  public GooglePayService_MembersInjector(Provider<PricesService> pricesServiceProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
  }

  public static MembersInjector<GooglePayService> create(
      Provider<PricesService> pricesServiceProvider) {
    return new GooglePayService_MembersInjector(pricesServiceProvider);
  }

  @Override
  public void injectMembers(GooglePayService instance) {
    injectPricesService(instance, pricesServiceProvider.get());
  }

  public static void injectPricesService(GooglePayService instance, PricesService pricesService) {
    // This is a direct field write, so pricesService must stay visible from this package.
    instance.pricesService = pricesService;
  }
}
