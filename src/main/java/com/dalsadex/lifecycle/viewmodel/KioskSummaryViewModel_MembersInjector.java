/*
 * Assigns five services to a KioskSummaryViewModel: properties, protected kiosk API, upload, cart
 * and product. The providers are captured by the constructor or create and read on every
 * injectMembers call, one get per field, in declaration order. Each value goes through a static
 * setter that writes the field directly. Unlike the checkout injector, nothing is invoked on the
 * instance after the fields are written.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.CartService;
import com.dalsadex.service.KioskUploadService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedKioskAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskSummaryViewModel_MembersInjector implements MembersInjector<KioskSummaryViewModel> {
  /**
   * The five providers are fixed at construction. Their types all differ, so a mismatched argument
   * order is caught at compile time.
   */
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider;

  private final Provider<KioskUploadService> uploadServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  public KioskSummaryViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider,
      Provider<KioskUploadService> uploadServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.protectedKioskApiProvider = protectedKioskApiProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<KioskSummaryViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider,
      Provider<KioskUploadService> uploadServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider) {
    return new KioskSummaryViewModel_MembersInjector(propertiesServiceProvider, protectedKioskApiProvider, uploadServiceProvider, cartServiceProvider, productServiceProvider);
  }

  @Override
  public void injectMembers(KioskSummaryViewModel instance) {
    // Fields are set in this sequence, and a get that throws leaves that field and all later ones
    // unassigned. For example, a failing cartServiceProvider leaves cartService and productService
    // untouched while the first three are already set.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProtectedKioskApi(instance, protectedKioskApiProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
  }

  public static void injectPropertiesService(KioskSummaryViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectProtectedKioskApi(KioskSummaryViewModel instance,
      ProtectedKioskAPIProvider protectedKioskApi) {
    instance.protectedKioskApi = protectedKioskApi;
  }

  public static void injectUploadService(KioskSummaryViewModel instance,
      KioskUploadService uploadService) {
    instance.uploadService = uploadService;
  }

  /**
   * Accepts any value, null included, and can be used alone to inject just the cart service.
   */
  public static void injectCartService(KioskSummaryViewModel instance, CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectProductService(KioskSummaryViewModel instance,
      ProductService productService) {
    instance.productService = productService;
  }
}
