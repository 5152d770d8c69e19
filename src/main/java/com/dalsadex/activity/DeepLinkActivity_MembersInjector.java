/*
 * Keeps a provider of the properties service and writes one service from it into each
 * DeepLinkActivity passed to injectMembers. The field must be set before onStartNavigation runs,
 * because saveNavigationDeepLink stores the link through it and reading an unset lateinit field
 * throws.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the properties service on a DeepLinkActivity. SplashActivity's injection calls the static
 * setter here for this inherited field.
 */
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public DeepLinkActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(Provider<PropertiesService> propertiesServiceProvider) {
    return new DeepLinkActivity_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // The provider is asked once per injected activity.
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectPropertiesService(DeepLinkActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
