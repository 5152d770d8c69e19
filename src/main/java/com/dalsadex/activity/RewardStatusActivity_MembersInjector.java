/*
 * Fills the propertiesService field of RewardStatusActivity from a Provider kept since
 * construction. Each injectMembers call takes a fresh value from the provider and assigns it
 * through the static injectPropertiesService, which can also set the field directly.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardStatusActivity_MembersInjector implements MembersInjector<RewardStatusActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public RewardStatusActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<RewardStatusActivity> create(Provider<PropertiesService> propertiesServiceProvider) {
    return new RewardStatusActivity_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(RewardStatusActivity instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectPropertiesService(RewardStatusActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
