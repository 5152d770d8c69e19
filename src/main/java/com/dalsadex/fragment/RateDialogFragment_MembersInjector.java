/*
 * Sets the appMarket field of a RateDialogFragment from a Market provider. injectMembers reads the
 * provider once per call and passes the value to the static setter.
 */
package com.dalsadex.fragment;

import com.dalsadex.data.domain.Market;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDialogFragment_MembersInjector implements MembersInjector<RateDialogFragment> {
  private final Provider<Market> appMarketProvider;

  public RateDialogFragment_MembersInjector(Provider<Market> appMarketProvider) {
    this.appMarketProvider = appMarketProvider;
  }

  public static MembersInjector<RateDialogFragment> create(Provider<Market> appMarketProvider) {
    return new RateDialogFragment_MembersInjector(appMarketProvider);
  }

  @Override
  public void injectMembers(RateDialogFragment instance) {
    injectAppMarket(instance, appMarketProvider.get());
  }

  /**
   * Also usable without an injector; the last value assigned is the one that stays.
   */
  public static void injectAppMarket(RateDialogFragment instance, Market appMarket) {
    instance.appMarket = appMarket;
  }
}
