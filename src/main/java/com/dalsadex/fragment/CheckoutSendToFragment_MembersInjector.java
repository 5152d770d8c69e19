/*
 * Injects PropertiesService, CheckoutService and OrderService into a CheckoutSendToFragment. The
 * providers are stored at construction. Each injectMembers call draws one value from each, in that
 * order, and writes it through the static setter of the same name, which is public and can also be
 * called on its own.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutSendToFragment_MembersInjector implements MembersInjector<CheckoutSendToFragment> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  /**
   * The three Provider types differ, so the compiler rejects any swapped argument order.
   */
  public CheckoutSendToFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<CheckoutSendToFragment> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    return new CheckoutSendToFragment_MembersInjector(propertiesServiceProvider, checkoutServiceProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutSendToFragment instance) {
    // One get per provider per call: injecting two fragments asks each provider twice, and whether
    // they share an instance is up to that provider.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectOrderService(instance, orderServiceProvider.get());
  }

  public static void injectPropertiesService(CheckoutSendToFragment instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectCheckoutService(CheckoutSendToFragment instance,
      CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectOrderService(CheckoutSendToFragment instance,
      OrderService orderService) {
    // Direct assignment, so the fragment field must not be private, and null passes through.
    instance.orderService = orderService;
  }
}
