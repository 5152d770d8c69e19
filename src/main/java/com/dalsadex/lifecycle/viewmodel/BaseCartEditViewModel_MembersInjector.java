/*
 * Populates nine service and navigation fields of a BaseCartEditViewModel and then calls its
 * onInit method, following Dagger's MembersInjector contract. The nine Providers are captured at
 * construction. injectMembers calls get() on each and stores the result through the matching
 * static setter; only after the last field is written does it trigger injectOnInit. The static
 * setters are public, and the CartEditViewModel injector calls them for the nine fields it shares
 * with this class.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.AppNavigation;
import com.dalsadex.service.CartService;
import com.dalsadex.service.LayoutConfigService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseCartEditViewModel_MembersInjector implements MembersInjector<BaseCartEditViewModel> {
  private final Provider<AppNavigation> navigationProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  // Keeps the nine Providers unresolved: nothing is created until injectMembers runs, and each
  // later call resolves them again.
  public BaseCartEditViewModel_MembersInjector(Provider<AppNavigation> navigationProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider, Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    this.navigationProvider = navigationProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.productEditServiceProvider = productEditServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
    this.productConfigServiceProvider = productConfigServiceProvider;
  }

  // Takes the same nine Providers in the same order as the constructor. Every parameter has a
  // distinct type, so an argument passed in the wrong position fails to compile rather than
  // landing in the wrong field.
  public static MembersInjector<BaseCartEditViewModel> create(
      Provider<AppNavigation> navigationProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider, Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    return new BaseCartEditViewModel_MembersInjector(navigationProvider, propertiesServiceProvider, pricesServiceProvider, cartServiceProvider, productServiceProvider, productEditServiceProvider, patternColorConfigServiceProvider, layoutConfigServiceProvider, productConfigServiceProvider);
  }

  // Field writes come first and onInit comes last, so onInit can read any of the nine fields and
  // find them assigned. Moving injectOnInit earlier would let onInit run before some fields are
  // assigned. If any get() throws, the remaining fields stay unset and onInit is never reached.
  @Override
  public void injectMembers(BaseCartEditViewModel instance) {
    injectNavigation(instance, navigationProvider.get());
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectProductEditService(instance, productEditServiceProvider.get());
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
    injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
    injectProductConfigService(instance, productConfigServiceProvider.get());
    // Runs once per injectMembers call; injecting the same instance twice reassigns every field
    // and calls onInit a second time.
    injectOnInit(instance);
  }

  // Plain assignment with no null check; it sets only this field and leaves the onInit call to the
  // caller.
  public static void injectNavigation(BaseCartEditViewModel instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPropertiesService(BaseCartEditViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectPricesService(BaseCartEditViewModel instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectCartService(BaseCartEditViewModel instance, CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectProductService(BaseCartEditViewModel instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectProductEditService(BaseCartEditViewModel instance,
      ProductEditService productEditService) {
    instance.productEditService = productEditService;
  }

  public static void injectPatternColorConfigService(BaseCartEditViewModel instance,
      PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }

  public static void injectLayoutConfigService(BaseCartEditViewModel instance,
      LayoutConfigService layoutConfigService) {
    instance.layoutConfigService = layoutConfigService;
  }

  public static void injectProductConfigService(BaseCartEditViewModel instance,
      ProductConfigService productConfigService) {
    instance.productConfigService = productConfigService;
  }

  // Dispatches on the runtime type of instance, so when a subclass overrides onInit, that override
  // is what runs. It takes no dependencies, only the view model.
  public static void injectOnInit(BaseCartEditViewModel instance) {
    instance.onInit();
  }
}
