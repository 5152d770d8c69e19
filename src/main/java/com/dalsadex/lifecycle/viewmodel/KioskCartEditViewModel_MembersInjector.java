/*
 * Injects a KioskCartEditViewModel in two stages. First come the nine fields it shares with
 * BaseCartEditViewModel, set through that class's static setters. Between the stages,
 * BaseCartEditViewModel_MembersInjector.injectOnInit is called with the instance. Then the three
 * kiosk-only fields are set through the setters defined here. The twelve providers given to the
 * constructor or to create are each queried once per injectMembers call, in the order they are
 * listed.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.AppNavigation;
import com.dalsadex.service.CartService;
import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.KioskUploadService;
import com.dalsadex.service.LayoutConfigService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedKioskAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskCartEditViewModel_MembersInjector implements MembersInjector<KioskCartEditViewModel> {
  /**
   * There is one provider per injected field. Every provider has a distinct type, so passing
   * constructor or create arguments in the wrong order fails to compile instead of filling the
   * wrong field.
   */
  private final Provider<AppNavigation> navigationProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  private final Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<KioskUploadService> uploadServiceProvider;

  public KioskCartEditViewModel_MembersInjector(
      Provider<AppNavigation> navigationProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<KioskUploadService> uploadServiceProvider) {
    this.navigationProvider = navigationProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.productEditServiceProvider = productEditServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
    this.productConfigServiceProvider = productConfigServiceProvider;
    this.protectedKioskApiProvider = protectedKioskApiProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  /**
   * Static factory that returns the interface type and simply forwards all twelve providers to the
   * constructor, in the same order.
   */
  public static MembersInjector<KioskCartEditViewModel> create(
      Provider<AppNavigation> navigationProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<KioskUploadService> uploadServiceProvider) {
    return new KioskCartEditViewModel_MembersInjector(navigationProvider, propertiesServiceProvider, pricesServiceProvider, cartServiceProvider, productServiceProvider, productEditServiceProvider, patternColorConfigServiceProvider, layoutConfigServiceProvider, productConfigServiceProvider, protectedKioskApiProvider, checkoutServiceProvider, uploadServiceProvider);
  }

  @Override
  public void injectMembers(KioskCartEditViewModel instance) {
    // Base-class fields go first, through the base injector's static setters. That keeps one
    // definition of how those fields are written instead of assigning them again here.
    BaseCartEditViewModel_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseCartEditViewModel_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectProductService(instance, productServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectProductEditService(instance, productEditServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
    BaseCartEditViewModel_MembersInjector.injectProductConfigService(instance, productConfigServiceProvider.get());
    // Runs after all nine base fields are set but before protectedKioskApi, checkoutService and
    // uploadService are assigned below. Whatever this step invokes therefore sees those three
    // fields still holding their pre-injection values, and moving the three lines above it would
    // change what it sees.
    BaseCartEditViewModel_MembersInjector.injectOnInit(instance);
    // If any provider above threw, these three assignments never happen and the instance is left
    // partly injected.
    injectProtectedKioskApi(instance, protectedKioskApiProvider.get());
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
  }

  /**
   * Each of the three static setters writes one field and accepts any value, null included. They
   * can also be called on their own to set a single field without going through the providers.
   */
  public static void injectProtectedKioskApi(KioskCartEditViewModel instance,
      ProtectedKioskAPIProvider protectedKioskApi) {
    instance.protectedKioskApi = protectedKioskApi;
  }

  public static void injectCheckoutService(KioskCartEditViewModel instance,
      CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectUploadService(KioskCartEditViewModel instance,
      KioskUploadService uploadService) {
    instance.uploadService = uploadService;
  }
}
