/*
 * Fills the injectable fields of KioskCartEditActivity from seven providers. create wraps the
 * providers in an injector, and injectMembers calls get() on each one and passes the value to a
 * static setter, working up the class chain. MainNavigationActivity's setters set the properties
 * and cart services, BaseCartEditActivity's set the product, preview and error services, and this
 * class's own setters set the last two. Those two setters write the Kotlin lateinit fields
 * directly, so the fields must stay non-private. The activity's lazy adapter reads both fields, so
 * injection has to happen before the adapter is first touched; otherwise lateinit throws.
 */
package com.dalsadex.activity;

import com.dalsadex.service.CartService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductPreviewService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is kept rather than its value, so every injectMembers call gets whatever the
 * provider returns at that moment.
 */
public final class KioskCartEditActivity_MembersInjector implements MembersInjector<KioskCartEditActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ProductPreviewService> productPreviewServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public KioskCartEditActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProductPreviewService> productPreviewServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.productPreviewServiceProvider = productPreviewServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  /**
   * Static factory taking the same seven providers in the same order as the constructor; swapping
   * two of the same type would go unnoticed.
   */
  public static MembersInjector<KioskCartEditActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProductPreviewService> productPreviewServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new KioskCartEditActivity_MembersInjector(propertiesServiceProvider, cartServiceProvider, productServiceProvider, productPreviewServiceProvider, errorTrackerProvider, pricesServiceProvider, patternColorConfigServiceProvider);
  }

  @Override
  public void injectMembers(KioskCartEditActivity instance) {
    // Fields of the topmost class are set first: the properties and cart services that
    // MainNavigationActivity declares.
    MainNavigationActivity_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    MainNavigationActivity_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    // Then the three fields BaseCartEditActivity declares, through that class's own static
    // setters.
    BaseCartEditActivity_MembersInjector.injectProductService(instance, productServiceProvider.get());
    BaseCartEditActivity_MembersInjector.injectProductPreviewService(instance, productPreviewServiceProvider.get());
    BaseCartEditActivity_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    // Last come the fields KioskCartEditActivity declares itself, which its adapter and price
    // total read.
    injectPricesService(instance, pricesServiceProvider.get());
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  /**
   * Static, like the MainNavigationActivity setters called above, so it can run without an
   * injector instance.
   */
  public static void injectPricesService(KioskCartEditActivity instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectPatternColorConfigService(KioskCartEditActivity instance, PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }
}
