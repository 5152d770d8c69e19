/*
 * Gives a RedeemCreditsViewModel its protectedApi field. The provider is kept from the constructor
 * or create. On each injectMembers call, one ProtectedAPIProvider is fetched through get() and
 * assigned via injectProtectedApi.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemCreditsViewModel_MembersInjector implements MembersInjector<RedeemCreditsViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public RedeemCreditsViewModel_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<RedeemCreditsViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new RedeemCreditsViewModel_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(RedeemCreditsViewModel instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  /**
   * Plain field write with no null check. Callers that already hold a ProtectedAPIProvider can use
   * it without going through a Provider.
   */
  public static void injectProtectedApi(RedeemCreditsViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
