/*
 * Injects fourteen dependencies into a CartEditViewModel and then calls its onInit, following
 * Dagger's MembersInjector contract. The first nine fields are the ones BaseCartEditViewModel
 * declares. They are written through BaseCartEditViewModel_MembersInjector's static setters, which
 * accept a CartEditViewModel, so CartEditViewModel is a subtype of that class. The remaining five
 * (checkout, protected API, order, user service and error tracker) have setters here, and
 * injectOnInit runs once all fourteen are written.
 * BaseCartEditViewModel_MembersInjector.injectOnInit is not called, so onInit runs once per
 * injection, not twice.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.AppNavigation;
import com.dalsadex.service.CartService;
import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.LayoutConfigService;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.UserService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartEditViewModel_MembersInjector implements MembersInjector<CartEditViewModel> {
  // One Provider per field, kept for the injector's lifetime. Each injectMembers call asks every
  // Provider again, so repeated injections may or may not share instances, depending on binding
  // scope.
  private final Provider<AppNavigation> navigationProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  // Fourteen Providers, all of distinct types, so an argument in the wrong slot fails to compile;
  // they are stored unresolved until injectMembers.
  public CartEditViewModel_MembersInjector(Provider<AppNavigation> navigationProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider, Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<OrderService> orderServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.navigationProvider = navigationProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.productEditServiceProvider = productEditServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
    this.productConfigServiceProvider = productConfigServiceProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  public static MembersInjector<CartEditViewModel> create(
      Provider<AppNavigation> navigationProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider, Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<OrderService> orderServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new CartEditViewModel_MembersInjector(navigationProvider, propertiesServiceProvider, pricesServiceProvider, cartServiceProvider, productServiceProvider, productEditServiceProvider, patternColorConfigServiceProvider, layoutConfigServiceProvider, productConfigServiceProvider, checkoutServiceProvider, protectedApiProvider, orderServiceProvider, userServiceProvider, errorTrackerProvider);
  }

  // Base-class fields are written first and this class's own fields after them; onInit comes last
  // so it can read both groups. If a get() throws partway, the fields before it stay written, the
  // rest stay unset and onInit does not run.
  @Override
  public void injectMembers(CartEditViewModel instance) {
    // Uses this injector's own Provider, not one held by BaseCartEditViewModel_MembersInjector.
    // Only the static setter is shared, so the field it writes is the one BaseCartEditViewModel
    // declares.
    BaseCartEditViewModel_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseCartEditViewModel_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectProductService(instance, productServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectProductEditService(instance, productEditServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectProductConfigService(instance, productConfigServiceProvider.get());
    // From here on, the setters write fields declared on CartEditViewModel itself.
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
    injectOrderService(instance, orderServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    // Calls onInit a single time, with every inherited and own field already set. Because the call
    // dispatches on the runtime type, an onInit override in CartEditViewModel is what runs.
    injectOnInit(instance);
  }

  public static void injectCheckoutService(CartEditViewModel instance,
      CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectProtectedApi(CartEditViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectOrderService(CartEditViewModel instance, OrderService orderService) {
    instance.orderService = orderService;
  }

  public static void injectUserService(CartEditViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  // Direct assignment; injectMembers writes this field after the user service and before onInit.
  public static void injectErrorTracker(CartEditViewModel instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }

  // Sets no field. Calling it on a view model that was never injected runs onInit against whatever
  // the fields hold at that moment.
  public static void injectOnInit(CartEditViewModel instance) {
    instance.onInit();
  }
}
