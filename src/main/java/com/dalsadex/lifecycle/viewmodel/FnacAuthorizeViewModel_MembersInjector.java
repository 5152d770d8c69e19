/*
 * Gives an FnacAuthorizeViewModel its properties service. The provider handed to the constructor
 * or create is queried only inside injectMembers, once per call. The static setter assigns the
 * result directly to the view model's field, so that field must be visible to this package.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FnacAuthorizeViewModel_MembersInjector implements MembersInjector<FnacAuthorizeViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public FnacAuthorizeViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<FnacAuthorizeViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider) {
    return new FnacAuthorizeViewModel_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(FnacAuthorizeViewModel instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance.
   */
  public static void injectPropertiesService(FnacAuthorizeViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
