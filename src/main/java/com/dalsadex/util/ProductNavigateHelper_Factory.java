/*
 * Builds ProductNavigateHelper objects for Dagger. get constructs a blank helper with newInstance,
 * then sets its cartService and propertiesService fields via the static methods of
 * ProductNavigateHelper_MembersInjector, fetching each value from its provider at that moment.
 * Each call yields a new helper, and whether the services it receives are shared depends on the
 * providers' own scoping.
 */
package com.dalsadex.util;

import com.dalsadex.service.CartService;
import com.dalsadex.service.PropertiesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNavigateHelper_Factory implements Factory<ProductNavigateHelper> {
  private final Provider<CartService> cartServiceProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  public ProductNavigateHelper_Factory(Provider<CartService> cartServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  @Override
  public ProductNavigateHelper get() {
    ProductNavigateHelper instance = newInstance();
    // The cart service is fetched and set before the properties service, so a throwing cart
    // provider stops the build before propertiesService is requested.
    ProductNavigateHelper_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    ProductNavigateHelper_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    return instance;
  }

  public static ProductNavigateHelper_Factory create(Provider<CartService> cartServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    return new ProductNavigateHelper_Factory(cartServiceProvider, propertiesServiceProvider);
  }

  /**
   * Both service fields are left unset here.
   */
  public static ProductNavigateHelper newInstance() {
    return new ProductNavigateHelper();
  }
}
