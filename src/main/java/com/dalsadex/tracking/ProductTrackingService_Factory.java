/*
 * Builds ProductTrackingService instances for a Dagger graph. get() creates each one with the
 * no-argument constructor and then fills its pricesService and productConfigService fields through
 * the members injector's static setters. Every get() call asks both providers again.
 */
package com.dalsadex.tracking;

import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductTrackingService_Factory implements Factory<ProductTrackingService> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  public ProductTrackingService_Factory(Provider<PricesService> pricesServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.productConfigServiceProvider = productConfigServiceProvider;
  }

  @Override
  public ProductTrackingService get() {
    // Construction comes first, so the two services are only set once the constructor has
    // returned.
    ProductTrackingService instance = newInstance();
    ProductTrackingService_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    ProductTrackingService_MembersInjector.injectProductConfigService(instance, productConfigServiceProvider.get());
    return instance;
  }

  public static ProductTrackingService_Factory create(Provider<PricesService> pricesServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    return new ProductTrackingService_Factory(pricesServiceProvider, productConfigServiceProvider);
  }

  /**
   * Creates a bare instance with neither service injected.
   */
  public static ProductTrackingService newInstance() {
    return new ProductTrackingService();
  }
}
