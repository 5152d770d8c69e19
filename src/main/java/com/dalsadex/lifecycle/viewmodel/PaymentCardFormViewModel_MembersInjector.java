/*
 * Gives a PaymentCardFormViewModel its protected API and prices service. Both providers are kept
 * from construction, read once per injectMembers call, and passed to static setters that assign
 * the fields directly.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCardFormViewModel_MembersInjector implements MembersInjector<PaymentCardFormViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<PricesService> pricesServiceProvider;

  public PaymentCardFormViewModel_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<PricesService> pricesServiceProvider) {
    this.protectedApiProvider = protectedApiProvider;
    this.pricesServiceProvider = pricesServiceProvider;
  }

  public static MembersInjector<PaymentCardFormViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<PricesService> pricesServiceProvider) {
    return new PaymentCardFormViewModel_MembersInjector(protectedApiProvider, pricesServiceProvider);
  }

  @Override
  public void injectMembers(PaymentCardFormViewModel instance) {
    // The protected API is set first, so if its provider throws, the prices service is never
    // fetched. Nothing is called on the instance afterward.
    injectProtectedApi(instance, protectedApiProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
  }

  public static void injectProtectedApi(PaymentCardFormViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  /**
   * Usable alone to set just the prices service to a chosen instance; any value, null included, is
   * written as given.
   */
  public static void injectPricesService(PaymentCardFormViewModel instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }
}
