/*
 * Fills the properties service and prices service fields of a CreditsInfoActivity. injectMembers
 * takes one value from each of the two providers, properties first and then prices, and passes it
 * to a public static setter that assigns the field directly. Those setters can also be called on
 * their own with a service already in hand.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditsInfoActivity_MembersInjector implements MembersInjector<CreditsInfoActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  public CreditsInfoActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
  }

  public static MembersInjector<CreditsInfoActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider) {
    return new CreditsInfoActivity_MembersInjector(propertiesServiceProvider, pricesServiceProvider);
  }

  @Override
  public void injectMembers(CreditsInfoActivity instance) {
    // Each call asks the providers again, so whether instances are shared between activities
    // depends on how the providers were bound.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
  }

  public static void injectPropertiesService(CreditsInfoActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectPricesService(CreditsInfoActivity instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }
}
