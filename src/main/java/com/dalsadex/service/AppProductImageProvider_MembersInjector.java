/*
 * Assigns the ProductConfigService and LayoutConfigService fields of an existing
 * AppProductImageProvider. injectMembers reads both stored providers. The static setters take
 * ready values and are what AppProductImageProvider_Factory uses when it builds a new object, so
 * either route writes the same two fields.
 */
package com.dalsadex.service;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppProductImageProvider_MembersInjector implements MembersInjector<AppProductImageProvider> {
  private final Provider<ProductConfigService> productConfigServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  public AppProductImageProvider_MembersInjector(
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    this.productConfigServiceProvider = productConfigServiceProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
  }

  public static MembersInjector<AppProductImageProvider> create(
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    return new AppProductImageProvider_MembersInjector(productConfigServiceProvider, layoutConfigServiceProvider);
  }

  @Override
  public void injectMembers(AppProductImageProvider instance) {
    // Each injectMembers call asks the providers again. Injecting the same object twice can
    // therefore replace its fields with different objects if the providers do not return a shared
    // instance.
    injectProductConfigService(instance, productConfigServiceProvider.get());
    injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
  }

  public static void injectProductConfigService(AppProductImageProvider instance,
      ProductConfigService productConfigService) {
    instance.productConfigService = productConfigService;
  }

  public static void injectLayoutConfigService(AppProductImageProvider instance,
      LayoutConfigService layoutConfigService) {
    instance.layoutConfigService = layoutConfigService;
  }
}
