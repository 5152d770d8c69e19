/*
 * Fills three fields of an AuthService.Injections object: a PropertiesService, an AuthAPIProvider
 * and a UserTracker. The object is never created here; a caller passes an existing Injections to
 * injectMembers, which must run before those fields are read. Each static setter assigns one field
 * and can also be called with a value directly, bypassing the providers.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.UserTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthService_Injections_MembersInjector implements MembersInjector<AuthService.Injections> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<AuthAPIProvider> authApiProvider;

  private final Provider<UserTracker> userTrackerProvider;

  public AuthService_Injections_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<AuthAPIProvider> authApiProvider, Provider<UserTracker> userTrackerProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.authApiProvider = authApiProvider;
    this.userTrackerProvider = userTrackerProvider;
  }

  public static MembersInjector<AuthService.Injections> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<AuthAPIProvider> authApiProvider, Provider<UserTracker> userTrackerProvider) {
    return new AuthService_Injections_MembersInjector(propertiesServiceProvider, authApiProvider, userTrackerProvider);
  }

  @Override
  public void injectMembers(AuthService.Injections instance) {
    // Providers are read in the order properties, auth API, user tracker. If one throws, the
    // fields after it keep whatever they held before.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectAuthApi(instance, authApiProvider.get());
    injectUserTracker(instance, userTrackerProvider.get());
  }

  public static void injectPropertiesService(AuthService.Injections instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectAuthApi(AuthService.Injections instance, AuthAPIProvider authApi) {
    instance.authApi = authApi;
  }

  public static void injectUserTracker(AuthService.Injections instance, UserTracker userTracker) {
    instance.userTracker = userTracker;
  }
}
