/*
 * Fills ProductTrackingService's two dependency fields by direct assignment. injectMembers takes
 * one value from each provider and passes it to the static setters, which the factory also calls
 * directly, so both paths set the fields the same way. The assignments compile only if those
 * fields are visible from this package.
 */
package com.dalsadex.tracking;

import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductTrackingService_MembersInjector implements MembersInjector<ProductTrackingService> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  public ProductTrackingService_MembersInjector(Provider<PricesService> pricesServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.productConfigServiceProvider = productConfigServiceProvider;
  }

  public static MembersInjector<ProductTrackingService> create(
      Provider<PricesService> pricesServiceProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    return new ProductTrackingService_MembersInjector(pricesServiceProvider, productConfigServiceProvider);
  }

  @Override
  public void injectMembers(ProductTrackingService instance) {
    // The prices service is set before the product config service, and each provider's get() runs
    // once per call.
    injectPricesService(instance, pricesServiceProvider.get());
    injectProductConfigService(instance, productConfigServiceProvider.get());
  }

  public static void injectPricesService(ProductTrackingService instance,
      PricesService pricesService) {
    // Plain field write with no null check, so a null from the provider is stored as it is.
    instance.pricesService = pricesService;
  }

  public static void injectProductConfigService(ProductTrackingService instance,
      ProductConfigService productConfigService) {
    instance.productConfigService = productConfigService;
  }
}
