/*
 * Sets the protected API client and the user service of a DeleteAccountConfirmationViewModel from
 * two providers kept since construction, fetching both again on every injectMembers call.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountConfirmationViewModel_MembersInjector implements MembersInjector<DeleteAccountConfirmationViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<UserService> userServiceProvider;

  public DeleteAccountConfirmationViewModel_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<UserService> userServiceProvider) {
    this.protectedApiProvider = protectedApiProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<DeleteAccountConfirmationViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<UserService> userServiceProvider) {
    return new DeleteAccountConfirmationViewModel_MembersInjector(
        protectedApiProvider, userServiceProvider);
  }

  /**
   * Each field is fetched and assigned in turn, protectedApi before userService. Each get() may
   * return a shared or a new object, depending on how that provider is bound.
   */
  @Override
  public void injectMembers(DeleteAccountConfirmationViewModel instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectProtectedApi(
      DeleteAccountConfirmationViewModel instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  /**
   * Assigns the field directly, so DeleteAccountConfirmationViewModel must keep userService
   * accessible from this package.
   */
  public static void injectUserService(
      DeleteAccountConfirmationViewModel instance, UserService userService) {
    instance.userService = userService;
  }
}
