/*
 * Sets three service fields on a BaseHomeProfileTabFragment from three providers. Each
 * injectMembers call asks every provider once and hands the result to the matching static setter,
 * in the order prices, user, properties. The setters only assign, and they can also be called one
 * by one.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHomeProfileTabFragment_MembersInjector implements MembersInjector<BaseHomeProfileTabFragment> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  /**
   * The constructor only stores the providers. None of them is asked for a value until
   * injectMembers runs, so the injector can be built before any service exists.
   */
  public BaseHomeProfileTabFragment_MembersInjector(Provider<PricesService> pricesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<BaseHomeProfileTabFragment> create(
      Provider<PricesService> pricesServiceProvider, Provider<UserService> userServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    return new BaseHomeProfileTabFragment_MembersInjector(pricesServiceProvider, userServiceProvider, propertiesServiceProvider);
  }

  @Override
  public void injectMembers(BaseHomeProfileTabFragment instance) {
    // If a provider throws here, the fields set by earlier lines stay set and the later fields
    // keep their old values.
    injectPricesService(instance, pricesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectPricesService(BaseHomeProfileTabFragment instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectUserService(BaseHomeProfileTabFragment instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectPropertiesService(BaseHomeProfileTabFragment instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
