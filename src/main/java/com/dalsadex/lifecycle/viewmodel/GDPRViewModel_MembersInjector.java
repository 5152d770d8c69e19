/*
 * Fills three fields of a GDPRViewModel: properties service, protected API and user service. The
 * constructor or create only stores the providers. injectMembers then calls each provider once, in
 * that order, and passes each value to a static setter that assigns the view model's field
 * directly.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GDPRViewModel_MembersInjector implements MembersInjector<GDPRViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<UserService> userServiceProvider;

  public GDPRViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<UserService> userServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<GDPRViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<UserService> userServiceProvider) {
    return new GDPRViewModel_MembersInjector(propertiesServiceProvider, protectedApiProvider, userServiceProvider);
  }

  /**
   * If fetching the protected API fails, the properties service is already set but the user
   * service is not, because the setters run one after another with no rollback.
   */
  @Override
  public void injectMembers(GDPRViewModel instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectPropertiesService(GDPRViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  /**
   * Stores the ProtectedAPIProvider object itself in the field; nothing is obtained from it here.
   */
  public static void injectProtectedApi(GDPRViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectUserService(GDPRViewModel instance, UserService userService) {
    instance.userService = userService;
  }
}
