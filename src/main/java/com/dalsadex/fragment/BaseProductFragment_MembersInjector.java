/*
 * Fills five fields of a BaseProductFragment. PropertiesService and ProductService belong to the
 * parent BaseProductCreateFragment and are set through that class's injector, while the price,
 * cart and error tracker fields are set by the setters here. injectMembers takes one value from
 * each provider per call, parent fields first.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.CartService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseProductFragment_MembersInjector implements MembersInjector<BaseProductFragment> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  /**
   * Also holds providers for the inherited fields, because the parent's injector is used only for
   * its static setters, never as an object.
   */
  public BaseProductFragment_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<PricesService> pricesServiceProvider, Provider<CartService> cartServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  public static MembersInjector<BaseProductFragment> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<PricesService> pricesServiceProvider, Provider<CartService> cartServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new BaseProductFragment_MembersInjector(propertiesServiceProvider, productServiceProvider, pricesServiceProvider, cartServiceProvider, errorTrackerProvider);
  }

  @Override
  public void injectMembers(BaseProductFragment instance) {
    // This compiles only because BaseProductFragment is a BaseProductCreateFragment. If the parent
    // gains another injected field, this list needs a matching line, or that field stays unset for
    // this type.
    BaseProductCreateFragment_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    BaseProductCreateFragment_MembersInjector.injectProductService(instance, productServiceProvider.get());
    // The fields declared on this type follow, in the order price, cart, error tracker.
    injectPricesService(instance, pricesServiceProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  public static void injectPricesService(BaseProductFragment instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectCartService(BaseProductFragment instance, CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectErrorTracker(BaseProductFragment instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
