package com.dalsadex.activity;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhotobookActivity_MembersInjector implements MembersInjector<EditPhotobookActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public EditPhotobookActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<EditPhotobookActivity> create(Provider<PropertiesService> propertiesServiceProvider) {
    return new EditPhotobookActivity_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(EditPhotobookActivity instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectPropertiesService(EditPhotobookActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
