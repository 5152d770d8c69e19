/*
 * Builds a ProductService with its no-argument constructor, then sets six dependencies through
 * ProductService_MembersInjector's static setters: cart, storage, image provider, preview service,
 * edit service and product event tracker. All six providers are resolved inside get() and none
 * lazily, so one call can also create a ProductPreviewService and a ProductEditService. Each get()
 * returns a new ProductService, and the factory keeps no reference to it.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.ProductEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductService_Factory implements Factory<ProductService> {
  private final Provider<CartService> cartServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<ProductImageProvider> imageProvider;

  private final Provider<ProductPreviewService> productPreviewServiceProvider;

  /**
   * When this is wired to ProductEditService_Factory, it returns a new edit service on each call,
   * so each ProductService gets its own.
   */
  private final Provider<ProductEditService> productEditServiceProvider;

  private final Provider<ProductEventTracker> productEventTrackerProvider;

  public ProductService_Factory(Provider<CartService> cartServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<ProductImageProvider> imageProvider,
      Provider<ProductPreviewService> productPreviewServiceProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<ProductEventTracker> productEventTrackerProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.imageProvider = imageProvider;
    this.productPreviewServiceProvider = productPreviewServiceProvider;
    this.productEditServiceProvider = productEditServiceProvider;
    this.productEventTrackerProvider = productEventTrackerProvider;
  }

  @Override
  public ProductService get() {
    // The constructor runs first and sees all six fields unset; the setters follow in a fixed
    // order.
    ProductService instance = newInstance();
    ProductService_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    ProductService_MembersInjector.injectStorageService(instance, storageServiceProvider.get());
    ProductService_MembersInjector.injectImageProvider(instance, imageProvider.get());
    // When the provider is ProductPreviewService_Factory, resolving it runs the preview service's
    // constructor with the Application and its two field injections before this setter is reached.
    ProductService_MembersInjector.injectProductPreviewService(instance, productPreviewServiceProvider.get());
    ProductService_MembersInjector.injectProductEditService(instance, productEditServiceProvider.get());
    ProductService_MembersInjector.injectProductEventTracker(instance, productEventTrackerProvider.get());
    return instance;
  }

  public static ProductService_Factory create(Provider<CartService> cartServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<ProductImageProvider> imageProvider,
      Provider<ProductPreviewService> productPreviewServiceProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<ProductEventTracker> productEventTrackerProvider) {
    return new ProductService_Factory(cartServiceProvider, storageServiceProvider, imageProvider, productPreviewServiceProvider, productEditServiceProvider, productEventTrackerProvider);
  }

  public static ProductService newInstance() {
    return new ProductService();
  }
}
