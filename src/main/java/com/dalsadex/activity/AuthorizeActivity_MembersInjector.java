/*
 * Fills the two service fields of an AuthorizeActivity from their providers when injectMembers
 * runs; the constructor and create only keep the providers. createAuthorizeFragment in that
 * activity reads propertiesService, so injection must come first. AuthorizeActivity passes true to
 * BaseActivity, which injects before super.onCreate.
 */
package com.dalsadex.activity;

import com.dalsadex.service.OrderService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizeActivity_MembersInjector implements MembersInjector<AuthorizeActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  public AuthorizeActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<AuthorizeActivity> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    return new AuthorizeActivity_MembersInjector(propertiesServiceProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(AuthorizeActivity instance) {
    // Properties are set before orders. If the properties provider throws, orderService stays
    // unset.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectOrderService(instance, orderServiceProvider.get());
  }

  public static void injectPropertiesService(AuthorizeActivity instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectOrderService(AuthorizeActivity instance, OrderService orderService) {
    instance.orderService = orderService;
  }
}
