/*
 * Fills nine fields of a HomeActivityViewModel: two it shares with deep-link handling and seven of
 * its own. The public config API and the product navigation helper are written through
 * DeepLinkViewModel_MembersInjector's static setters, which take this view model as their instance
 * argument. The other seven fields have setters in this class. The constructor or create only
 * keeps the providers, and injectMembers fetches each value once per call. Besides services, the
 * view model receives a plain String for the app version name and a Market value, both supplied
 * through providers in the same way.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.data.domain.Market;
import com.dalsadex.service.CartService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.PublicConfigAPIProvider;
import com.dalsadex.service.UpdateConfigService;
import com.dalsadex.util.ProductNavigateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityViewModel_MembersInjector implements MembersInjector<HomeActivityViewModel> {
  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  private final Provider<ProductNavigateHelper> productNavigateHelperProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<UpdateConfigService> updateConfigServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<String> appVersionNameProvider;

  private final Provider<Market> appMarketProvider;

  /**
   * Nine providers, with the deep-link pair first. Two of them are keyed only by type,
   * Provider<String> and Provider<Market>. Which string or market arrives is decided by whatever
   * supplies this constructor, not here.
   */
  public HomeActivityViewModel_MembersInjector(
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<UpdateConfigService> updateConfigServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<String> appVersionNameProvider,
      Provider<Market> appMarketProvider) {
    this.publicConfigApiProvider = publicConfigApiProvider;
    this.productNavigateHelperProvider = productNavigateHelperProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
    this.updateConfigServiceProvider = updateConfigServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.appMarketProvider = appMarketProvider;
  }

  public static MembersInjector<HomeActivityViewModel> create(
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<UpdateConfigService> updateConfigServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<String> appVersionNameProvider,
      Provider<Market> appMarketProvider) {
    return new HomeActivityViewModel_MembersInjector(publicConfigApiProvider, productNavigateHelperProvider, propertiesServiceProvider, protectedApiProvider, updateConfigServiceProvider, productServiceProvider, cartServiceProvider, appVersionNameProvider, appMarketProvider);
  }

  /**
   * The deep-link fields are set before any of the activity's own fields. If a later provider
   * throws, those two are already in place while the remaining fields keep their old values. Every
   * value is stored without a null check.
   */
  @Override
  public void injectMembers(HomeActivityViewModel instance) {
    DeepLinkViewModel_MembersInjector.injectPublicConfigApi(instance, publicConfigApiProvider.get());
    DeepLinkViewModel_MembersInjector.injectProductNavigateHelper(instance, productNavigateHelperProvider.get());
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
    injectUpdateConfigService(instance, updateConfigServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectAppVersionName(instance, appVersionNameProvider.get());
    injectAppMarket(instance, appMarketProvider.get());
  }

  public static void injectPropertiesService(HomeActivityViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  /**
   * Stores the ProtectedAPIProvider object as given. The GDPR view model's injector has its own
   * setter for a field with the same name and type.
   */
  public static void injectProtectedApi(HomeActivityViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectUpdateConfigService(HomeActivityViewModel instance,
      UpdateConfigService updateConfigService) {
    instance.updateConfigService = updateConfigService;
  }

  public static void injectProductService(HomeActivityViewModel instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectCartService(HomeActivityViewModel instance, CartService cartService) {
    instance.cartService = cartService;
  }

  /**
   * Stores the version name string as given; an empty or null string is kept unchanged.
   */
  public static void injectAppVersionName(HomeActivityViewModel instance, String appVersionName) {
    instance.appVersionName = appVersionName;
  }

  /**
   * Writes the market value directly; nothing here checks which market it is.
   */
  public static void injectAppMarket(HomeActivityViewModel instance, Market appMarket) {
    instance.appMarket = appMarket;
  }
}
