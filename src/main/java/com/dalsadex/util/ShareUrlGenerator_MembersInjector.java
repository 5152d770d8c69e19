/*
 * Injects a PricesService into the pricesService field of an existing ShareUrlGenerator. The
 * provider is held in a final field and queried afresh on every injectMembers call. The static
 * injectPricesService performs the write and is reused by ShareUrlGenerator_Factory for newly
 * built instances.
 */
package com.dalsadex.util;

import com.dalsadex.service.PricesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareUrlGenerator_MembersInjector implements MembersInjector<ShareUrlGenerator> {
  private final Provider<PricesService> pricesServiceProvider;

  public ShareUrlGenerator_MembersInjector(Provider<PricesService> pricesServiceProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
  }

  public static MembersInjector<ShareUrlGenerator> create(
      Provider<PricesService> pricesServiceProvider) {
    return new ShareUrlGenerator_MembersInjector(pricesServiceProvider);
  }

  @Override
  public void injectMembers(ShareUrlGenerator instance) {
    injectPricesService(instance, pricesServiceProvider.get());
  }

  public static void injectPricesService(ShareUrlGenerator instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }
}
