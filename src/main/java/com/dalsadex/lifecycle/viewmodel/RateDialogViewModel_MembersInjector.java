/*
 * Sets the single appMarket field of a RateDialogViewModel. injectMembers calls get() on the
 * stored Market provider and hands the result to the static injectAppMarket, which assigns it
 * directly.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.data.domain.Market;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDialogViewModel_MembersInjector implements MembersInjector<RateDialogViewModel> {
  private final Provider<Market> appMarketProvider;

  public RateDialogViewModel_MembersInjector(Provider<Market> appMarketProvider) {
    this.appMarketProvider = appMarketProvider;
  }

  public static MembersInjector<RateDialogViewModel> create(Provider<Market> appMarketProvider) {
    return new RateDialogViewModel_MembersInjector(appMarketProvider);
  }

  @Override
  public void injectMembers(RateDialogViewModel instance) {
    // A new get() runs on every injectMembers call, so injecting the same instance twice replaces
    // its Market.
    injectAppMarket(instance, appMarketProvider.get());
  }

  public static void injectAppMarket(RateDialogViewModel instance, Market appMarket) {
    instance.appMarket = appMarket;
  }
}
