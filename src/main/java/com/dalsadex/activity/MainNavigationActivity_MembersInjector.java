/*
 * Injects the properties and cart services that MainNavigationActivity declares. injectMembers
 * reads each provider once and passes the value to a static setter that assigns the field. The
 * kiosk cart and subscription injectors call those setters directly with their own providers,
 * instead of building this class.
 */
package com.dalsadex.activity;

import com.dalsadex.service.CartService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two fields MainNavigationActivity declares; the screens below it run this first, then their own injectors.
 */
public final class MainNavigationActivity_MembersInjector implements MembersInjector<MainNavigationActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  public MainNavigationActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
  }

  public static MembersInjector<MainNavigationActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider) {
    return new MainNavigationActivity_MembersInjector(propertiesServiceProvider, cartServiceProvider);
  }

  @Override
  public void injectMembers(MainNavigationActivity instance) {
    // Both values are fetched and assigned in turn; a provider that throws leaves the second field
    // unset.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectCartService(instance, cartServiceProvider.get());
  }

  /**
   * Takes any MainNavigationActivity, which is how KioskCartEditActivity and
   * MySubscriptionActivity instances reach it.
   */
  public static void injectPropertiesService(MainNavigationActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectCartService(MainNavigationActivity instance, CartService cartService) {
    instance.cartService = cartService;
  }
}
