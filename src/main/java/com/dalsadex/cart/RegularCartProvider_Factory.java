/*
 * Dagger factory for RegularCartProvider: each get calls the no-argument constructor, then sets
 * the PropertiesService and StorageService fields through the members injector's static setters.
 * Both providers are asked afresh on every get, so whether those services are shared is up to the
 * providers.
 */
package com.dalsadex.cart;

import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegularCartProvider_Factory implements Factory<RegularCartProvider> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  public RegularCartProvider_Factory(Provider<PropertiesService> propertiesServiceProvider,
      Provider<StorageService> storageServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public RegularCartProvider get() {
    // The fields are set only after construction, so the constructor and initializers of
    // RegularCartProvider cannot use them yet.
    RegularCartProvider instance = newInstance();
    RegularCartProvider_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    RegularCartProvider_MembersInjector.injectStorageService(instance, storageServiceProvider.get());
    return instance;
  }

  public static RegularCartProvider_Factory create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<StorageService> storageServiceProvider) {
    return new RegularCartProvider_Factory(propertiesServiceProvider, storageServiceProvider);
  }

  public static RegularCartProvider newInstance() {
    return new RegularCartProvider();
  }
}
