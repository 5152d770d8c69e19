/*
 * Supplies a RewardStatusViewModel with its prices service and protected API. Both providers are
 * stored by the constructor or create. Each injectMembers call gets one value from each provider,
 * in that order, and assigns it through the matching static setter.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardStatusViewModel_MembersInjector implements MembersInjector<RewardStatusViewModel> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public RewardStatusViewModel_MembersInjector(Provider<PricesService> pricesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<RewardStatusViewModel> create(
      Provider<PricesService> pricesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new RewardStatusViewModel_MembersInjector(pricesServiceProvider, protectedApiProvider);
  }

  @Override
  public void injectMembers(RewardStatusViewModel instance) {
    injectPricesService(instance, pricesServiceProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  /**
   * Plain assignment with no null check. The target field must be reachable from this package, so
   * it cannot be private.
   */
  public static void injectPricesService(RewardStatusViewModel instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectProtectedApi(RewardStatusViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
