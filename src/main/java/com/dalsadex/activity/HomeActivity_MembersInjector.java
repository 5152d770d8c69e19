/*
 * Sets five dependencies on a HomeActivity from stored Dagger providers. injectMembers resolves
 * each provider with get and writes the result into a field through a static setter. Two of the
 * values go through MainNavigationActivity_MembersInjector's setters and three through this
 * class's own. All of this has to finish before onCreate runs, because onCreate reads userService
 * and calls selectTab, which reads cartService. Reading a Kotlin lateinit property before it is
 * set throws.
 */
package com.dalsadex.activity;

import com.dalsadex.data.domain.Market;
import com.dalsadex.service.CartService;
import com.dalsadex.service.ConfigManager;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a HomeActivity: the MainNavigationActivity members through its injector first, then the
 * config manager, user service and app market.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  /**
   * Feeds the parent's cartService, which selectTab uses to count the products in cart 1 when the
   * cart tab is chosen.
   */
  private final Provider<CartService> cartServiceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * The Market that the update-accepted event handler passes to openAppMarket.
   */
  private final Provider<Market> appMarketProvider;

  public HomeActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<Market> appMarketProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.configManagerProvider = configManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.appMarketProvider = appMarketProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<Market> appMarketProvider) {
    // The argument order matches the constructor, so two providers of the same type would be
    // swapped without any error.
    return new HomeActivity_MembersInjector(propertiesServiceProvider, cartServiceProvider, configManagerProvider, userServiceProvider, appMarketProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The parent's setters are reused for the two fields declared on MainNavigationActivity, since
    // this class declares no setters for them.
    MainNavigationActivity_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    MainNavigationActivity_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectUserService(instance, userServiceProvider.get());
    // appMarket is only read later, when the required-update dialog is accepted.
    injectAppMarket(instance, appMarketProvider.get());
  }

  public static void injectConfigManager(HomeActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectUserService(HomeActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAppMarket(HomeActivity instance, Market appMarket) {
    instance.appMarket = appMarket;
  }
}
