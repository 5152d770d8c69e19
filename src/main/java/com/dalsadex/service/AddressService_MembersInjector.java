/*
 * Fills the PropertiesService and ProtectedAPIProvider fields of an AddressService that already
 * exists. injectMembers fetches one value from each stored provider and hands it to a static
 * setter. AddressService_Factory calls the same static setters directly, so both paths assign the
 * fields the same way.
 */
package com.dalsadex.service;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressService_MembersInjector implements MembersInjector<AddressService> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public AddressService_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<AddressService> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new AddressService_MembersInjector(propertiesServiceProvider, protectedApiProvider);
  }

  @Override
  public void injectMembers(AddressService instance) {
    // Properties go first, then the protected API. If the second provider throws, the first field
    // is already set and the second is left unassigned.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectPropertiesService(AddressService instance,
      PropertiesService propertiesService) {
    // This is a direct field write, so the field cannot be private to AddressService.
    instance.propertiesService = propertiesService;
  }

  public static void injectProtectedApi(AddressService instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
