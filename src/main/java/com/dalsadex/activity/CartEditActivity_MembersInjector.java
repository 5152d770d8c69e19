/*
 * Fills the dependency fields of a CartEditActivity from Dagger providers. The constructor, or the
 * static create factory, only stores eleven providers; nothing is fetched until injectMembers
 * runs, and then each provider's get is called once for that activity. Of the eleven values, two
 * are written through the static setters of MainNavigationActivity_MembersInjector, three through
 * those of BaseCartEditActivity_MembersInjector, and six through this class's own setters. Since
 * the setters of those other two injectors accept a CartEditActivity, the fields they fill are
 * declared in types it inherits from.
 */
package com.dalsadex.activity;

import com.dalsadex.service.CartService;
import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductPreviewService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.UserService;
import com.dalsadex.tracking.ErrorTracker;
import com.dalsadex.util.ProductNavigateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartEditActivity_MembersInjector implements MembersInjector<CartEditActivity> {
  /**
   * There is one provider per injected field. The providers are kept rather than their values, so
   * each injectMembers call asks them afresh and one injector can fill several activity instances.
   */
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ProductPreviewService> productPreviewServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  private final Provider<ProductNavigateHelper> productNavigateHelperProvider;

  /**
   * Each parameter is stored under the field of the same type. All eleven types differ, so passing
   * the providers in the wrong order fails to compile instead of filling the wrong field.
   */
  public CartEditActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProductPreviewService> productPreviewServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.productPreviewServiceProvider = productPreviewServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
    this.productEditServiceProvider = productEditServiceProvider;
    this.productNavigateHelperProvider = productNavigateHelperProvider;
  }

  /**
   * This factory takes the constructor's parameters in the same order, and callers only see the
   * result as a MembersInjector<CartEditActivity>.
   */
  public static MembersInjector<CartEditActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProductPreviewService> productPreviewServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider) {
    return new CartEditActivity_MembersInjector(propertiesServiceProvider, cartServiceProvider, productServiceProvider, productPreviewServiceProvider, errorTrackerProvider, checkoutServiceProvider, pricesServiceProvider, userServiceProvider, patternColorConfigServiceProvider, productEditServiceProvider, productNavigateHelperProvider);
  }

  /**
   * Fields declared higher up are set first: the properties and cart services, then the product
   * service, preview service and error tracker. The six fields of CartEditActivity itself follow.
   * Each step is a plain assignment, so none of them depends on an earlier one.
   */
  @Override
  public void injectMembers(CartEditActivity instance) {
    MainNavigationActivity_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    MainNavigationActivity_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    BaseCartEditActivity_MembersInjector.injectProductService(instance, productServiceProvider.get());
    BaseCartEditActivity_MembersInjector.injectProductPreviewService(instance, productPreviewServiceProvider.get());
    BaseCartEditActivity_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
    injectProductEditService(instance, productEditServiceProvider.get());
    injectProductNavigateHelper(instance, productNavigateHelperProvider.get());
  }

  /**
   * The setters are public and static, so a single field can be set without building an injector,
   * just as injectMembers reuses the parent injectors' setters. The value is assigned as given,
   * with no check.
   */
  public static void injectCheckoutService(CartEditActivity instance, CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectPricesService(CartEditActivity instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectUserService(CartEditActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectPatternColorConfigService(CartEditActivity instance, PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }

  public static void injectProductEditService(CartEditActivity instance, ProductEditService productEditService) {
    instance.productEditService = productEditService;
  }

  /**
   * This is the last field set by injectMembers; once it returns, all eleven fields hold the
   * providers' values.
   */
  public static void injectProductNavigateHelper(CartEditActivity instance, ProductNavigateHelper productNavigateHelper) {
    instance.productNavigateHelper = productNavigateHelper;
  }
}
