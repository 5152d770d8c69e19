/*
 * Sets the one protected API client field of a DeleteAccountViewModel from a provider that is read
 * anew on each injectMembers call.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountViewModel_MembersInjector implements MembersInjector<DeleteAccountViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public DeleteAccountViewModel_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<DeleteAccountViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new DeleteAccountViewModel_MembersInjector(protectedApiProvider);
  }

  /**
   * Running this a second time replaces protectedApi with whatever the provider returns then.
   */
  @Override
  public void injectMembers(DeleteAccountViewModel instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  /**
   * A null argument is stored without complaint.
   */
  public static void injectProtectedApi(
      DeleteAccountViewModel instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
