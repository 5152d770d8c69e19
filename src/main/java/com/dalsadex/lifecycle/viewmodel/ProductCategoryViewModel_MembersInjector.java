/*
 * Sets the configAPIProvider field of a ProductCategoryViewModel from a stored provider of
 * PublicConfigAPIProvider. Each injectMembers call asks that provider for a value and assigns it
 * through the static setter.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PublicConfigAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCategoryViewModel_MembersInjector implements MembersInjector<ProductCategoryViewModel> {
  private final Provider<PublicConfigAPIProvider> configAPIProvider;

  public ProductCategoryViewModel_MembersInjector(
      Provider<PublicConfigAPIProvider> configAPIProvider) {
    this.configAPIProvider = configAPIProvider;
  }

  public static MembersInjector<ProductCategoryViewModel> create(
      Provider<PublicConfigAPIProvider> configAPIProvider) {
    return new ProductCategoryViewModel_MembersInjector(configAPIProvider);
  }

  @Override
  public void injectMembers(ProductCategoryViewModel instance) {
    injectConfigAPIProvider(instance, configAPIProvider.get());
  }

  /**
   * Writes the field directly, so the view model's configAPIProvider field must keep that name and
   * stay visible to this package. It assigns whatever is passed, null included.
   */
  public static void injectConfigAPIProvider(ProductCategoryViewModel instance,
      PublicConfigAPIProvider configAPIProvider) {
    instance.configAPIProvider = configAPIProvider;
  }
}
