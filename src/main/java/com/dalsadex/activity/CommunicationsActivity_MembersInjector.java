/*
 * Writes a PropertiesService from its provider into CommunicationsActivity.propertiesService. The
 * constructor and create only store the provider, and injectMembers reads it once per call. The
 * field is lateinit and updateSwitches reads it during onCreate, so injection must come before
 * that.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunicationsActivity_MembersInjector implements MembersInjector<CommunicationsActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public CommunicationsActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<CommunicationsActivity> create(Provider<PropertiesService> propertiesServiceProvider) {
    return new CommunicationsActivity_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(CommunicationsActivity instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectPropertiesService(CommunicationsActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
