/*
 * Builds BrazeService objects for Dagger. get creates a fresh instance with the no-argument
 * constructor, then sets its brazeApi field through BrazeService_MembersInjector, so each call
 * returns a new object.
 */
package com.dalsadex.util;

import com.dalsadex.service.BrazeApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeService_Factory implements Factory<BrazeService> {
  private final Provider<BrazeApiProvider> brazeApiProvider;

  public BrazeService_Factory(Provider<BrazeApiProvider> brazeApiProvider) {
    this.brazeApiProvider = brazeApiProvider;
  }

  @Override
  public BrazeService get() {
    BrazeService instance = newInstance();
    BrazeService_MembersInjector.injectBrazeApi(instance, brazeApiProvider.get());
    return instance;
  }

  public static BrazeService_Factory create(Provider<BrazeApiProvider> brazeApiProvider) {
    return new BrazeService_Factory(brazeApiProvider);
  }

  /**
   * The returned object has no brazeApi yet, so the caller must inject it.
   */
  public static BrazeService newInstance() {
    return new BrazeService();
  }
}
