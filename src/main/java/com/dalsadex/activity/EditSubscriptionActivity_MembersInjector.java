/*
 * Dagger members injector for EditSubscriptionActivity that fills three service fields from three
 * providers held since construction. injectMembers writes the properties and cart services through
 * the static setters of MainNavigationActivity_MembersInjector, which accept this activity. Only
 * the prices service is set by this class's own setter. Each injectMembers call asks all three
 * providers again.
 */
package com.dalsadex.activity;

import com.dalsadex.service.CartService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSubscriptionActivity_MembersInjector implements MembersInjector<EditSubscriptionActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  public EditSubscriptionActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<PricesService> pricesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
  }

  public static MembersInjector<EditSubscriptionActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<PricesService> pricesServiceProvider) {
    return new EditSubscriptionActivity_MembersInjector(propertiesServiceProvider, cartServiceProvider, pricesServiceProvider);
  }

  @Override
  public void injectMembers(EditSubscriptionActivity instance) {
    // The first two fields go through the other injector's setters, so any change to those setters
    // also affects this activity.
    MainNavigationActivity_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    MainNavigationActivity_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
  }

  /**
   * Writes only pricesService, stores any value passed, and can be called alone without a
   * provider.
   */
  public static void injectPricesService(EditSubscriptionActivity instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }
}
