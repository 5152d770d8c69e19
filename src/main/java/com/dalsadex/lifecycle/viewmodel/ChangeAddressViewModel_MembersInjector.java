/*
 * Sets the protected API and the error tracker on a ChangeAddressViewModel under Dagger's
 * MembersInjector contract. Each injectMembers call asks the two stored Providers for values,
 * protected API first. It writes them with static setters that have no other side effect, and no
 * onInit-style follow-up runs afterwards.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeAddressViewModel_MembersInjector implements MembersInjector<ChangeAddressViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public ChangeAddressViewModel_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.protectedApiProvider = protectedApiProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  public static MembersInjector<ChangeAddressViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new ChangeAddressViewModel_MembersInjector(protectedApiProvider, errorTrackerProvider);
  }

  // If the protected API provider's get() throws, the error tracker is not set in that call;
  // nothing is rolled back or retried.
  @Override
  public void injectMembers(ChangeAddressViewModel instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  public static void injectProtectedApi(ChangeAddressViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectErrorTracker(ChangeAddressViewModel instance,
      ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
