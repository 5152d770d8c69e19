/*
 * Supplies a GalleryImagesFragment with its properties service. Each time injectMembers runs, it
 * reads the service from the provider passed at construction and stores it through the static
 * setter.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryImagesFragment_MembersInjector implements MembersInjector<GalleryImagesFragment> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public GalleryImagesFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<GalleryImagesFragment> create(
      Provider<PropertiesService> propertiesServiceProvider) {
    return new GalleryImagesFragment_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(GalleryImagesFragment instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  /**
   * Overwrites any earlier value on the fragment, so calling it again replaces the service rather
   * than adding to it.
   */
  public static void injectPropertiesService(GalleryImagesFragment instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
