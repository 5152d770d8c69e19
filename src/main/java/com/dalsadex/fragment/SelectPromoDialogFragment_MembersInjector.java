/*
 * Fills the pricesService field of a SelectPromoDialogFragment. The stored provider is read on
 * each injectMembers call, and its value is written through the static setter.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.PricesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPromoDialogFragment_MembersInjector implements MembersInjector<SelectPromoDialogFragment> {
  private final Provider<PricesService> pricesServiceProvider;

  public SelectPromoDialogFragment_MembersInjector(
      Provider<PricesService> pricesServiceProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
  }

  public static MembersInjector<SelectPromoDialogFragment> create(
      Provider<PricesService> pricesServiceProvider) {
    return new SelectPromoDialogFragment_MembersInjector(pricesServiceProvider);
  }

  @Override
  public void injectMembers(SelectPromoDialogFragment instance) {
    // Any value the field held before this call is overwritten, so injection must happen before
    // the fragment first uses pricesService.
    injectPricesService(instance, pricesServiceProvider.get());
  }

  public static void injectPricesService(SelectPromoDialogFragment instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }
}
