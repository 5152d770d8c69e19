/*
 * Fills five fields of a HomeMainTabViewModel: user service, product navigation helper, prices
 * service, public API and public config API. The constructor or create keeps the providers. Each
 * injectMembers call asks every provider once, in that order, and passes the result to a static
 * setter that assigns the field directly. Its injectProductNavigateHelper and
 * injectPublicConfigApi set the same two kinds of values that HomeActivityViewModel receives
 * through DeepLinkViewModel_MembersInjector. Here, though, they are typed to HomeMainTabViewModel.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PricesService;
import com.dalsadex.service.PublicAPIProvider;
import com.dalsadex.service.PublicConfigAPIProvider;
import com.dalsadex.service.UserService;
import com.dalsadex.util.ProductNavigateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainTabViewModel_MembersInjector implements MembersInjector<HomeMainTabViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<ProductNavigateHelper> productNavigateHelperProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<PublicAPIProvider> publicApiProvider;

  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  public HomeMainTabViewModel_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicAPIProvider> publicApiProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider) {
    this.userServiceProvider = userServiceProvider;
    this.productNavigateHelperProvider = productNavigateHelperProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.publicApiProvider = publicApiProvider;
    this.publicConfigApiProvider = publicConfigApiProvider;
  }

  public static MembersInjector<HomeMainTabViewModel> create(
      Provider<UserService> userServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicAPIProvider> publicApiProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider) {
    return new HomeMainTabViewModel_MembersInjector(userServiceProvider, productNavigateHelperProvider, pricesServiceProvider, publicApiProvider, publicConfigApiProvider);
  }

  /**
   * If a provider throws, the fields set before it stay set. The public config API is fetched
   * last, so any earlier failure leaves it unset.
   */
  @Override
  public void injectMembers(HomeMainTabViewModel instance) {
    injectUserService(instance, userServiceProvider.get());
    injectProductNavigateHelper(instance, productNavigateHelperProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectPublicApi(instance, publicApiProvider.get());
    injectPublicConfigApi(instance, publicConfigApiProvider.get());
  }

  public static void injectUserService(HomeMainTabViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectProductNavigateHelper(HomeMainTabViewModel instance,
      ProductNavigateHelper productNavigateHelper) {
    instance.productNavigateHelper = productNavigateHelper;
  }

  public static void injectPricesService(HomeMainTabViewModel instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  /**
   * The public API and the public config API are distinct types with separate providers, so each
   * setter accepts only its own value.
   */
  public static void injectPublicApi(HomeMainTabViewModel instance, PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }

  public static void injectPublicConfigApi(HomeMainTabViewModel instance,
      PublicConfigAPIProvider publicConfigApi) {
    instance.publicConfigApi = publicConfigApi;
  }
}
