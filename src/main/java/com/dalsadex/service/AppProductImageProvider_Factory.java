/*
 * Produces AppProductImageProvider objects. get calls the no-argument constructor, then sets the
 * ProductConfigService and LayoutConfigService fields using
 * AppProductImageProvider_MembersInjector's static setters. create only wraps the two providers;
 * nothing is cached, so each get yields a fresh object.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppProductImageProvider_Factory implements Factory<AppProductImageProvider> {
  private final Provider<ProductConfigService> productConfigServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  public AppProductImageProvider_Factory(
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    this.productConfigServiceProvider = productConfigServiceProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
  }

  @Override
  public AppProductImageProvider get() {
    // The constructor takes no arguments, so both dependencies arrive only through field
    // assignment after construction. Code in the constructor would see them unset.
    AppProductImageProvider instance = newInstance();
    AppProductImageProvider_MembersInjector.injectProductConfigService(instance, productConfigServiceProvider.get());
    AppProductImageProvider_MembersInjector.injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
    return instance;
  }

  public static AppProductImageProvider_Factory create(
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    return new AppProductImageProvider_Factory(productConfigServiceProvider, layoutConfigServiceProvider);
  }

  public static AppProductImageProvider newInstance() {
    return new AppProductImageProvider();
  }
}
