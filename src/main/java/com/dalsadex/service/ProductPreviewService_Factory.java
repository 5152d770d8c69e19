/*
 * Builds a ProductPreviewService by passing the Application to its constructor, then injects the
 * image provider and pattern color config service through ProductPreviewService_MembersInjector.
 * Each get() resolves all three providers and returns a new instance.
 */
package com.dalsadex.service;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPreviewService_Factory implements Factory<ProductPreviewService> {
  private final Provider<Application> contextProvider;

  private final Provider<ProductImageProvider> imageProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public ProductPreviewService_Factory(Provider<Application> contextProvider,
      Provider<ProductImageProvider> imageProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.contextProvider = contextProvider;
    this.imageProvider = imageProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  @Override
  public ProductPreviewService get() {
    // The context is the only injected value available inside the constructor. imageProvider and
    // patternColorConfigService are written after it returns, so during construction they still
    // hold their default values.
    ProductPreviewService instance = newInstance(contextProvider.get());
    ProductPreviewService_MembersInjector.injectImageProvider(instance, imageProvider.get());
    ProductPreviewService_MembersInjector.injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
    return instance;
  }

  public static ProductPreviewService_Factory create(Provider<Application> contextProvider,
      Provider<ProductImageProvider> imageProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new ProductPreviewService_Factory(contextProvider, imageProvider, patternColorConfigServiceProvider);
  }

  /**
   * Returns an instance whose two injected fields are not yet set.
   */
  public static ProductPreviewService newInstance(Application context) {
    return new ProductPreviewService(context);
  }
}
