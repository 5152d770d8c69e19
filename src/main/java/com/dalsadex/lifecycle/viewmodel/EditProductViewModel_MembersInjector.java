/*
 * Fills six service fields of an EditProductViewModel after the view model has been built. The
 * constructor, or the matching create factory, only keeps the six providers. Nothing is fetched
 * until injectMembers runs. Each time it runs, it asks every provider for a value once and passes
 * that value to a static setter, which writes straight into the view model's field. The setters
 * are static and take the instance as a parameter, so other injectors can reuse them, as the
 * enhanced edit view model's injector does. The fields must be reachable from this package because
 * they are assigned directly.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.CartService;
import com.dalsadex.service.LayoutConfigService;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProductViewModel_MembersInjector implements MembersInjector<EditProductViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no services. A
   * null provider would only fail later, when injectMembers calls get on it.
   */
  public EditProductViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.productEditServiceProvider = productEditServiceProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
  }

  /**
   * Returns a new injector over the given providers, typed as the Dagger MembersInjector
   * interface, so callers never need to name this class.
   */
  public static MembersInjector<EditProductViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    return new EditProductViewModel_MembersInjector(propertiesServiceProvider, cartServiceProvider, productServiceProvider, errorTrackerProvider, productEditServiceProvider, layoutConfigServiceProvider);
  }

  /**
   * Sets fields in a fixed order: properties, cart, product, error tracker, product edit, layout
   * config. If a provider throws, the fields before it stay set and the rest keep whatever they
   * held. Values are stored without a null check.
   */
  @Override
  public void injectMembers(EditProductViewModel instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectProductEditService(instance, productEditServiceProvider.get());
    injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
  }

  /**
   * Plain field write, called from injectMembers here and from the enhanced edit view model's
   * injector. Calling it again replaces the earlier value.
   */
  public static void injectPropertiesService(EditProductViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectCartService(EditProductViewModel instance, CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectProductService(EditProductViewModel instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectErrorTracker(EditProductViewModel instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }

  public static void injectProductEditService(EditProductViewModel instance,
      ProductEditService productEditService) {
    instance.productEditService = productEditService;
  }

  public static void injectLayoutConfigService(EditProductViewModel instance,
      LayoutConfigService layoutConfigService) {
    instance.layoutConfigService = layoutConfigService;
  }
}
