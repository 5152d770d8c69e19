/*
 * Fills five service fields of a GalleryViewModel: cart, product, error tracker, product edit and
 * layout config. These are the EditProductViewModel fields minus the properties service. This
 * injector does not reuse that injector's setters; it has its own, typed to GalleryViewModel. The
 * constructor or create only stores the providers, and injectMembers fetches from each once per
 * call in the listed order.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.CartService;
import com.dalsadex.service.LayoutConfigService;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryViewModel_MembersInjector implements MembersInjector<GalleryViewModel> {
  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  /**
   * Parameter order decides which provider lands in which field, and it matches the order
   * injectMembers uses.
   */
  public GalleryViewModel_MembersInjector(
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.productEditServiceProvider = productEditServiceProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
  }

  public static MembersInjector<GalleryViewModel> create(
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    return new GalleryViewModel_MembersInjector(cartServiceProvider, productServiceProvider, errorTrackerProvider, productEditServiceProvider, layoutConfigServiceProvider);
  }

  /**
   * A provider that throws stops the sequence, leaving earlier fields set and later ones
   * untouched. Nothing is checked for null.
   */
  @Override
  public void injectMembers(GalleryViewModel instance) {
    injectCartService(instance, cartServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectProductEditService(instance, productEditServiceProvider.get());
    injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
  }

  public static void injectCartService(GalleryViewModel instance, CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectProductService(GalleryViewModel instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectErrorTracker(GalleryViewModel instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }

  public static void injectProductEditService(GalleryViewModel instance,
      ProductEditService productEditService) {
    instance.productEditService = productEditService;
  }

  /**
   * Last field written by injectMembers. The setter can also be called on its own to put in a
   * different layout config service.
   */
  public static void injectLayoutConfigService(GalleryViewModel instance,
      LayoutConfigService layoutConfigService) {
    instance.layoutConfigService = layoutConfigService;
  }
}
