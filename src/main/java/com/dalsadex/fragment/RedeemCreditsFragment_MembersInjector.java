/*
 * Supplies a RedeemCreditsFragment with its product navigation helper. Each time injectMembers is
 * called, the helper is drawn from the provider given to the constructor or to the equivalent
 * static create.
 */
package com.dalsadex.fragment;

import com.dalsadex.util.ProductNavigateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemCreditsFragment_MembersInjector implements MembersInjector<RedeemCreditsFragment> {
  private final Provider<ProductNavigateHelper> productNavigateHelperProvider;

  public RedeemCreditsFragment_MembersInjector(
      Provider<ProductNavigateHelper> productNavigateHelperProvider) {
    this.productNavigateHelperProvider = productNavigateHelperProvider;
  }

  public static MembersInjector<RedeemCreditsFragment> create(
      Provider<ProductNavigateHelper> productNavigateHelperProvider) {
    return new RedeemCreditsFragment_MembersInjector(productNavigateHelperProvider);
  }

  @Override
  public void injectMembers(RedeemCreditsFragment instance) {
    injectProductNavigateHelper(instance, productNavigateHelperProvider.get());
  }

  /**
   * A plain field assignment: a null argument is stored as null, and a second call replaces the
   * first helper.
   */
  public static void injectProductNavigateHelper(RedeemCreditsFragment instance,
      ProductNavigateHelper productNavigateHelper) {
    instance.productNavigateHelper = productNavigateHelper;
  }
}
