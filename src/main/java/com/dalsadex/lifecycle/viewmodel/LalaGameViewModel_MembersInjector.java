/*
 * Gives a LalaGameViewModel its PublicAPIProvider. injectMembers takes one value from the stored
 * provider on each call, and the static setter assigns it straight to the field.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PublicAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LalaGameViewModel_MembersInjector implements MembersInjector<LalaGameViewModel> {
  private final Provider<PublicAPIProvider> publicApiProvider;

  public LalaGameViewModel_MembersInjector(Provider<PublicAPIProvider> publicApiProvider) {
    this.publicApiProvider = publicApiProvider;
  }

  public static MembersInjector<LalaGameViewModel> create(
      Provider<PublicAPIProvider> publicApiProvider) {
    return new LalaGameViewModel_MembersInjector(publicApiProvider);
  }

  @Override
  public void injectMembers(LalaGameViewModel instance) {
    injectPublicApi(instance, publicApiProvider.get());
  }

  /**
   * Usable alone to set the field to a chosen instance; it writes whatever is passed, null
   * included.
   */
  public static void injectPublicApi(LalaGameViewModel instance, PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }
}
