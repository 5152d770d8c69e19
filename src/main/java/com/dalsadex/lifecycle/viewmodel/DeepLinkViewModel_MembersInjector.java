/*
 * Wires a DeepLinkViewModel with a public configuration API client and a product navigation
 * helper. Both are read from two providers on each injectMembers call and stored by two static
 * setters that write the fields directly.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PublicConfigAPIProvider;
import com.dalsadex.util.ProductNavigateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkViewModel_MembersInjector implements MembersInjector<DeepLinkViewModel> {
  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  private final Provider<ProductNavigateHelper> productNavigateHelperProvider;

  public DeepLinkViewModel_MembersInjector(
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider) {
    this.publicConfigApiProvider = publicConfigApiProvider;
    this.productNavigateHelperProvider = productNavigateHelperProvider;
  }

  public static MembersInjector<DeepLinkViewModel> create(
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider) {
    return new DeepLinkViewModel_MembersInjector(
        publicConfigApiProvider, productNavigateHelperProvider);
  }

  /**
   * The config client is set first, then the helper. If productNavigateHelperProvider throws,
   * publicConfigApi has already been replaced.
   */
  @Override
  public void injectMembers(DeepLinkViewModel instance) {
    injectPublicConfigApi(instance, publicConfigApiProvider.get());
    injectProductNavigateHelper(instance, productNavigateHelperProvider.get());
  }

  public static void injectPublicConfigApi(
      DeepLinkViewModel instance, PublicConfigAPIProvider publicConfigApi) {
    instance.publicConfigApi = publicConfigApi;
  }

  /**
   * No null check: a null helper is stored as is.
   */
  public static void injectProductNavigateHelper(
      DeepLinkViewModel instance, ProductNavigateHelper productNavigateHelper) {
    instance.productNavigateHelper = productNavigateHelper;
  }
}
