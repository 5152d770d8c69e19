/*
 * Builds AddressService objects for Dagger. get pulls a StorageService from its provider and
 * passes it to the constructor, then sets the PropertiesService and ProtectedAPIProvider fields
 * through the static setters of AddressService_MembersInjector. Every get call asks each provider
 * again, so whether instances are shared depends on the providers passed in, not on this class.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressService_Factory implements Factory<AddressService> {
  private final Provider<StorageService> storageServiceProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public AddressService_Factory(Provider<StorageService> storageServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.storageServiceProvider = storageServiceProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
  }

  @Override
  public AddressService get() {
    // The constructor argument comes first and the two field setters run only after the object
    // exists, so the AddressService constructor cannot rely on the injected property and API
    // fields.
    AddressService instance = newInstance(storageServiceProvider.get());
    AddressService_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    AddressService_MembersInjector.injectProtectedApi(instance, protectedApiProvider.get());
    return instance;
  }

  public static AddressService_Factory create(Provider<StorageService> storageServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new AddressService_Factory(storageServiceProvider, propertiesServiceProvider, protectedApiProvider);
  }

  public static AddressService newInstance(StorageService storageService) {
    return new AddressService(storageService);
  }
}
