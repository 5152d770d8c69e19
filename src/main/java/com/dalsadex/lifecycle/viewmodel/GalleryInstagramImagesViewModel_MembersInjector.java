/*
 * Fills a GalleryInstagramImagesViewModel with its properties service, an Instagram media API
 * handle and a Jackson ObjectMapper. Providers are kept at construction and queried only inside
 * injectMembers, once each per call and in that order. Each value goes to a static setter that
 * writes the matching field. The view model gets whichever ObjectMapper the provider returns, so
 * any configuration of that mapper comes from its binding, not from here.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.service.InstagramMediaAPIProvider;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryInstagramImagesViewModel_MembersInjector implements MembersInjector<GalleryInstagramImagesViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<InstagramMediaAPIProvider> instagramMediaApiProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public GalleryInstagramImagesViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<InstagramMediaAPIProvider> instagramMediaApiProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.instagramMediaApiProvider = instagramMediaApiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<GalleryInstagramImagesViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<InstagramMediaAPIProvider> instagramMediaApiProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new GalleryInstagramImagesViewModel_MembersInjector(propertiesServiceProvider, instagramMediaApiProvider, mapperProvider);
  }

  /**
   * Order matters only on failure: a throw from the mapper provider leaves the two service fields
   * set and the mapper field unchanged.
   */
  @Override
  public void injectMembers(GalleryInstagramImagesViewModel instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectInstagramMediaApi(instance, instagramMediaApiProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  public static void injectPropertiesService(GalleryInstagramImagesViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectInstagramMediaApi(GalleryInstagramImagesViewModel instance,
      InstagramMediaAPIProvider instagramMediaApi) {
    instance.instagramMediaApi = instagramMediaApi;
  }

  /**
   * Stores the mapper reference as given; no copy or configuration is made here.
   */
  public static void injectMapper(GalleryInstagramImagesViewModel instance, ObjectMapper mapper) {
    instance.mapper = mapper;
  }
}
