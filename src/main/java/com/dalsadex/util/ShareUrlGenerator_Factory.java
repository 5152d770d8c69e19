/*
 * Builds ShareUrlGenerator objects. get creates one with the no-argument constructor, then stores
 * a PricesService from the provider into its pricesService field through
 * ShareUrlGenerator_MembersInjector, returning a new generator per call.
 */
package com.dalsadex.util;

import com.dalsadex.service.PricesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUrlGenerator_Factory implements Factory<ShareUrlGenerator> {
  private final Provider<PricesService> pricesServiceProvider;

  public ShareUrlGenerator_Factory(Provider<PricesService> pricesServiceProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
  }

  @Override
  public ShareUrlGenerator get() {
    ShareUrlGenerator instance = newInstance();
    ShareUrlGenerator_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    return instance;
  }

  public static ShareUrlGenerator_Factory create(Provider<PricesService> pricesServiceProvider) {
    return new ShareUrlGenerator_Factory(pricesServiceProvider);
  }

  /**
   * The returned generator has no pricesService until it is injected.
   */
  public static ShareUrlGenerator newInstance() {
    return new ShareUrlGenerator();
  }
}
