/*
 * Fills three fields of a HomeBaseMainTabFragment: a prices service, a user service and a Market
 * value. The injector keeps one provider per field and holds no other state. injectMembers reads
 * the providers in that fixed order and passes each result to a matching static setter, which
 * assigns the field directly.
 */
package com.dalsadex.fragment;

import com.dalsadex.data.domain.Market;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBaseMainTabFragment_MembersInjector implements MembersInjector<HomeBaseMainTabFragment> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Market> appMarketProvider;

  public HomeBaseMainTabFragment_MembersInjector(
      Provider<PricesService> pricesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Market> appMarketProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.appMarketProvider = appMarketProvider;
  }

  public static MembersInjector<HomeBaseMainTabFragment> create(
      Provider<PricesService> pricesServiceProvider, Provider<UserService> userServiceProvider,
      Provider<Market> appMarketProvider) {
    return new HomeBaseMainTabFragment_MembersInjector(pricesServiceProvider, userServiceProvider, appMarketProvider);
  }

  @Override
  public void injectMembers(HomeBaseMainTabFragment instance) {
    // Each get() happens just before its own assignment. If a later provider throws, the fields
    // set earlier stay set on the fragment.
    injectPricesService(instance, pricesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAppMarket(instance, appMarketProvider.get());
  }

  public static void injectPricesService(HomeBaseMainTabFragment instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectUserService(HomeBaseMainTabFragment instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Market is supplied through a Provider exactly like the services and stored in the fragment's
   * appMarket field, replacing any earlier value.
   */
  public static void injectAppMarket(HomeBaseMainTabFragment instance, Market appMarket) {
    instance.appMarket = appMarket;
  }
}
