/*
 * Fills the PropertiesService and StorageService fields of an already built RegularCartProvider.
 * injectMembers takes a value from each provider at call time and hands it to the static setters,
 * which RegularCartProvider_Factory also calls directly after construction. Calling injectMembers
 * again replaces both fields with fresh provider values.
 */
package com.dalsadex.cart;

import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.StorageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegularCartProvider_MembersInjector implements MembersInjector<RegularCartProvider> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  public RegularCartProvider_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<StorageService> storageServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  public static MembersInjector<RegularCartProvider> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<StorageService> storageServiceProvider) {
    return new RegularCartProvider_MembersInjector(propertiesServiceProvider, storageServiceProvider);
  }

  @Override
  public void injectMembers(RegularCartProvider instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectStorageService(instance, storageServiceProvider.get());
  }

  public static void injectPropertiesService(RegularCartProvider instance,
      PropertiesService propertiesService) {
    // Writes the field directly, so it must stay visible to this package; a private field would
    // not compile here.
    instance.propertiesService = propertiesService;
  }

  public static void injectStorageService(RegularCartProvider instance,
      StorageService storageService) {
    instance.storageService = storageService;
  }
}
