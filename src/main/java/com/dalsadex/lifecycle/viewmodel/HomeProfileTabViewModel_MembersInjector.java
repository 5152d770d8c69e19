/*
 * Fills the two service fields of a HomeProfileTabViewModel that already exists, through Dagger's
 * MembersInjector interface. Both providers are kept from construction. Each injectMembers call
 * asks each provider for a value and hands it to a static setter that writes the field directly.
 * Because the setters assign the fields without accessors, those fields on the view model have to
 * stay visible to this package.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeProfileTabViewModel_MembersInjector implements MembersInjector<HomeProfileTabViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public HomeProfileTabViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<HomeProfileTabViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new HomeProfileTabViewModel_MembersInjector(propertiesServiceProvider, protectedApiProvider);
  }

  @Override
  public void injectMembers(HomeProfileTabViewModel instance) {
    // The properties service is fetched and set before the protected API, so if the first get
    // throws, neither field is written.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectPropertiesService(HomeProfileTabViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectProtectedApi(HomeProfileTabViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
