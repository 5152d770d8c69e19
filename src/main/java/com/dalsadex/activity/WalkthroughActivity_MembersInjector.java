/*
 * Holds one provider. Each injectMembers call reads it and writes the value into the activity's
 * propertiesService field through the static setter, which can also be called directly with a
 * ready instance. The field is lateinit, so it must be set before the activity reads it in
 * onValidate or completeWalkthrough.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the properties service on a WalkthroughActivity.
 */
public final class WalkthroughActivity_MembersInjector implements MembersInjector<WalkthroughActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public WalkthroughActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<WalkthroughActivity> create(Provider<PropertiesService> propertiesServiceProvider) {
    return new WalkthroughActivity_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(WalkthroughActivity instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectPropertiesService(WalkthroughActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
