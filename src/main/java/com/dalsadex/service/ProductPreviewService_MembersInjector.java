/*
 * Injects the image provider and pattern color config service into a ProductPreviewService that
 * already exists, taking each from its provider on every injectMembers call. It never supplies the
 * Application, which only the constructor receives. The two static setters are shared with
 * ProductPreviewService_Factory.get() and write non-private fields directly.
 */
package com.dalsadex.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPreviewService_MembersInjector implements MembersInjector<ProductPreviewService> {
  private final Provider<ProductImageProvider> imageProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public ProductPreviewService_MembersInjector(Provider<ProductImageProvider> imageProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.imageProvider = imageProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  public static MembersInjector<ProductPreviewService> create(
      Provider<ProductImageProvider> imageProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new ProductPreviewService_MembersInjector(imageProvider, patternColorConfigServiceProvider);
  }

  @Override
  public void injectMembers(ProductPreviewService instance) {
    // If the image provider throws, patternColorConfigService is left unchanged.
    injectImageProvider(instance, imageProvider.get());
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  public static void injectImageProvider(ProductPreviewService instance,
      ProductImageProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }

  public static void injectPatternColorConfigService(ProductPreviewService instance,
      PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }
}
