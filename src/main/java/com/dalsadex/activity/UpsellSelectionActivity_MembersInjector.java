/*
 * Sets the three dependencies of an UpsellSelectionActivity from providers held since
 * construction. The properties and cart services are fields of the parent class, so injectMembers
 * uses MainNavigationActivity_MembersInjector's setters for them. It then writes the prices
 * service through the one setter declared here.
 */
package com.dalsadex.activity;

import com.dalsadex.service.CartService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpsellSelectionActivity_MembersInjector implements MembersInjector<UpsellSelectionActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  public UpsellSelectionActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<PricesService> pricesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
  }

  public static MembersInjector<UpsellSelectionActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<PricesService> pricesServiceProvider) {
    return new UpsellSelectionActivity_MembersInjector(propertiesServiceProvider, cartServiceProvider, pricesServiceProvider);
  }

  @Override
  public void injectMembers(UpsellSelectionActivity instance) {
    MainNavigationActivity_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    MainNavigationActivity_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    // pricesService is lateinit and is read in onProductChange for the currency. It must therefore
    // be set before the first load result arrives.
    injectPricesService(instance, pricesServiceProvider.get());
  }

  public static void injectPricesService(UpsellSelectionActivity instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }
}
