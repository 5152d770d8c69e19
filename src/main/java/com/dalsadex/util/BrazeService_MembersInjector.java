/*
 * Fills the brazeApi field of an existing BrazeService from a stored Provider of BrazeApiProvider.
 * injectMembers fetches a value on each call and passes it to the static injectBrazeApi.
 * BrazeService_Factory also calls injectBrazeApi directly for the objects it builds.
 */
package com.dalsadex.util;

import com.dalsadex.service.BrazeApiProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrazeService_MembersInjector implements MembersInjector<BrazeService> {
  private final Provider<BrazeApiProvider> brazeApiProvider;

  public BrazeService_MembersInjector(Provider<BrazeApiProvider> brazeApiProvider) {
    this.brazeApiProvider = brazeApiProvider;
  }

  public static MembersInjector<BrazeService> create(
      Provider<BrazeApiProvider> brazeApiProvider) {
    return new BrazeService_MembersInjector(brazeApiProvider);
  }

  @Override
  public void injectMembers(BrazeService instance) {
    injectBrazeApi(instance, brazeApiProvider.get());
  }

  public static void injectBrazeApi(BrazeService instance, BrazeApiProvider brazeApi) {
    instance.brazeApi = brazeApi;
  }
}
