/*
 * Sets the six injected fields of an existing ProductService, with one static setter per field,
 * and these are the same setters ProductService_Factory.get() uses. injectMembers takes every
 * dependency straight from its provider, with no Lazy wrapping. The cart, storage, image, preview,
 * edit and tracking objects therefore all exist once it returns. Running it again on the same
 * instance overwrites each field with the providers' next results.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.ProductEventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductService_MembersInjector implements MembersInjector<ProductService> {
  /**
   * Providers are held unresolved, so injecting two ProductService instances calls each provider
   * twice; whether the instances share objects depends on the providers.
   */
  private final Provider<CartService> cartServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<ProductImageProvider> imageProvider;

  private final Provider<ProductPreviewService> productPreviewServiceProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  private final Provider<ProductEventTracker> productEventTrackerProvider;

  public ProductService_MembersInjector(Provider<CartService> cartServiceProvider,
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

  public static MembersInjector<ProductService> create(Provider<CartService> cartServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<ProductImageProvider> imageProvider,
      Provider<ProductPreviewService> productPreviewServiceProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<ProductEventTracker> productEventTrackerProvider) {
    return new ProductService_MembersInjector(cartServiceProvider, storageServiceProvider, imageProvider, productPreviewServiceProvider, productEditServiceProvider, productEventTrackerProvider);
  }

  @Override
  public void injectMembers(ProductService instance) {
    // The order matches the factory; a provider that throws part way leaves earlier fields written
    // and later ones unchanged.
    injectCartService(instance, cartServiceProvider.get());
    injectStorageService(instance, storageServiceProvider.get());
    injectImageProvider(instance, imageProvider.get());
    injectProductPreviewService(instance, productPreviewServiceProvider.get());
    injectProductEditService(instance, productEditServiceProvider.get());
    injectProductEventTracker(instance, productEventTrackerProvider.get());
  }

  /**
   * Direct field writes mean ProductService's fields must stay non-private and the class must stay
   * in com.dalsadex.service.
   */
  public static void injectCartService(ProductService instance, CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectStorageService(ProductService instance,
      StorageService storageService) {
    instance.storageService = storageService;
  }

  /**
   * The image provider stored here and the one injected into ProductPreviewService come from
   * separate provider calls, so they are the same object only if that provider returns a shared
   * instance.
   */
  public static void injectImageProvider(ProductService instance,
      ProductImageProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }

  public static void injectProductPreviewService(ProductService instance,
      ProductPreviewService productPreviewService) {
    instance.productPreviewService = productPreviewService;
  }

  /**
   * Accepts any ProductEditService, including a new one per call from ProductEditService_Factory,
   * and makes no null check.
   */
  public static void injectProductEditService(ProductService instance,
      ProductEditService productEditService) {
    instance.productEditService = productEditService;
  }

  public static void injectProductEventTracker(ProductService instance,
      ProductEventTracker productEventTracker) {
    instance.productEventTracker = productEventTracker;
  }
}
