/*
 * Sets the cartService and propertiesService fields of an already constructed
 * ProductNavigateHelper. Each instance holds two providers, and injectMembers draws one value from
 * each, cart first and then properties, and passes them to the static setters. Those setters write
 * the fields directly and are shared with ProductNavigateHelper_Factory, so both paths assign
 * fields the same way.
 */
package com.dalsadex.util;

import com.dalsadex.service.CartService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductNavigateHelper_MembersInjector implements MembersInjector<ProductNavigateHelper> {
  private final Provider<CartService> cartServiceProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  public ProductNavigateHelper_MembersInjector(Provider<CartService> cartServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<ProductNavigateHelper> create(
      Provider<CartService> cartServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    return new ProductNavigateHelper_MembersInjector(cartServiceProvider, propertiesServiceProvider);
  }

  @Override
  public void injectMembers(ProductNavigateHelper instance) {
    // If the cart provider throws, injection stops and propertiesService keeps whatever value it
    // had.
    injectCartService(instance, cartServiceProvider.get());
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectCartService(ProductNavigateHelper instance,
      CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectPropertiesService(ProductNavigateHelper instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
