/*
 * Injects a properties service and a prices service into a ReferralsAvailableFragment. The
 * injector stores two providers. injectMembers calls get() on each, properties first, and passes
 * the results to static setters that assign the fragment's fields directly.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralsAvailableFragment_MembersInjector implements MembersInjector<ReferralsAvailableFragment> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  public ReferralsAvailableFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
  }

  public static MembersInjector<ReferralsAvailableFragment> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider) {
    return new ReferralsAvailableFragment_MembersInjector(propertiesServiceProvider, pricesServiceProvider);
  }

  @Override
  public void injectMembers(ReferralsAvailableFragment instance) {
    // Each call fetches both values again, so injecting a fragment a second time replaces both
    // fields with whatever the providers return then.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
  }

  public static void injectPropertiesService(ReferralsAvailableFragment instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  /**
   * Static, so it can set just this field without an injector instance, replacing any earlier
   * value.
   */
  public static void injectPricesService(ReferralsAvailableFragment instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }
}
