/*
 * Gives a MyCreditsFragment its prices service. The provider stored at construction is queried on
 * every injectMembers call, and the result goes to the static setter, which assigns the field.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.PricesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCreditsFragment_MembersInjector implements MembersInjector<MyCreditsFragment> {
  private final Provider<PricesService> pricesServiceProvider;

  public MyCreditsFragment_MembersInjector(Provider<PricesService> pricesServiceProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
  }

  public static MembersInjector<MyCreditsFragment> create(
      Provider<PricesService> pricesServiceProvider) {
    return new MyCreditsFragment_MembersInjector(pricesServiceProvider);
  }

  @Override
  public void injectMembers(MyCreditsFragment instance) {
    injectPricesService(instance, pricesServiceProvider.get());
  }

  /**
   * Callable without an injector instance, and it replaces any earlier service on the fragment.
   */
  public static void injectPricesService(MyCreditsFragment instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }
}
