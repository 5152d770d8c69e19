/*
 * Fills productService, productPreviewService and errorTracker on a BaseCartEditActivity. Nothing
 * is fetched before injectMembers, which asks each provider once and writes the value straight
 * into the field. BaseCartEditActivity reads errorTracker when opening the product editor fails,
 * so these fields must be set before the cart is used.
 */
package com.dalsadex.activity;

import com.dalsadex.service.ProductPreviewService;
import com.dalsadex.service.ProductService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three fields BaseCartEditActivity declares. The MainNavigationActivity fields go through that class's injector.
 */
public final class BaseCartEditActivity_MembersInjector implements MembersInjector<BaseCartEditActivity> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<ProductPreviewService> productPreviewServiceProvider;

  /**
   * Supplies the tracker that logs failures to open the product editor.
   */
  private final Provider<ErrorTracker> errorTrackerProvider;

  public BaseCartEditActivity_MembersInjector(Provider<ProductService> productServiceProvider,
      Provider<ProductPreviewService> productPreviewServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.productServiceProvider = productServiceProvider;
    this.productPreviewServiceProvider = productPreviewServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  public static MembersInjector<BaseCartEditActivity> create(Provider<ProductService> productServiceProvider,
      Provider<ProductPreviewService> productPreviewServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new BaseCartEditActivity_MembersInjector(productServiceProvider, productPreviewServiceProvider, errorTrackerProvider);
  }

  @Override
  public void injectMembers(BaseCartEditActivity instance) {
    // Order matches the constructor. If one provider throws, the fields after it stay unset. Each
    // setter is public and static, so one field can be set without the others.
    injectProductService(instance, productServiceProvider.get());
    injectProductPreviewService(instance, productPreviewServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  public static void injectProductService(BaseCartEditActivity instance, ProductService productService) {
    instance.productService = productService;
  }

  public static void injectProductPreviewService(BaseCartEditActivity instance, ProductPreviewService productPreviewService) {
    instance.productPreviewService = productPreviewService;
  }

  public static void injectErrorTracker(BaseCartEditActivity instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
