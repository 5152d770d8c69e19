/*
 * Fills the protectedApi field of an ActivateSubscriptionViewModel under Dagger's MembersInjector
 * contract. The constructor or create stores a Provider, and each injectMembers call asks it for
 * an instance and writes that instance through the static injectProtectedApi setter.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActivateSubscriptionViewModel_MembersInjector implements MembersInjector<ActivateSubscriptionViewModel> {
  // Held unresolved: get() is called only inside injectMembers, so the lookup waits until a view
  // model is injected.
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public ActivateSubscriptionViewModel_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<ActivateSubscriptionViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new ActivateSubscriptionViewModel_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(ActivateSubscriptionViewModel instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(ActivateSubscriptionViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
