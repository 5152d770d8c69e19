/*
 * Injects PhotoCropActivity's one @Inject field, propertiesService. create wraps the provider, and
 * injectMembers passes the provider's value to a static setter that assigns the field directly, so
 * the field cannot be private.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoCropActivity_MembersInjector implements MembersInjector<PhotoCropActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public PhotoCropActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<PhotoCropActivity> create(Provider<PropertiesService> propertiesServiceProvider) {
    return new PhotoCropActivity_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(PhotoCropActivity instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectPropertiesService(PhotoCropActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
