/*
 * Writes a properties service from its provider into each DeleteAccountConfirmationActivity passed
 * to injectMembers. This has to happen before onCreate, which reads the stored email from that
 * field for the confirmation message; an unset lateinit field throws when read.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountConfirmationActivity_MembersInjector implements MembersInjector<DeleteAccountConfirmationActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public DeleteAccountConfirmationActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<DeleteAccountConfirmationActivity> create(Provider<PropertiesService> propertiesServiceProvider) {
    return new DeleteAccountConfirmationActivity_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(DeleteAccountConfirmationActivity instance) {
    // A fresh provider call for each injected activity.
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectPropertiesService(DeleteAccountConfirmationActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
