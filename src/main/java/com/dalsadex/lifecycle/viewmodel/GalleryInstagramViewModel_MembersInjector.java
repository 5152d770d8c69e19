/*
 * Gives a GalleryInstagramViewModel its properties service. The provider stored by the constructor
 * or create is asked for a value each time injectMembers runs, and the static setter assigns that
 * value straight to the view model's field.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryInstagramViewModel_MembersInjector implements MembersInjector<GalleryInstagramViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public GalleryInstagramViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<GalleryInstagramViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider) {
    return new GalleryInstagramViewModel_MembersInjector(propertiesServiceProvider);
  }

  /**
   * Calling this twice on one instance fetches again and replaces the earlier value.
   */
  @Override
  public void injectMembers(GalleryInstagramViewModel instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectPropertiesService(GalleryInstagramViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
