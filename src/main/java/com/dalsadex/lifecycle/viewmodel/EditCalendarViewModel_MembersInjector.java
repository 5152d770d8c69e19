/*
 * Fills seven fields of an EditCalendarViewModel from seven providers. Six of them are written by
 * the static setters of EditProductViewModel_MembersInjector, and only publicConfigApi is assigned
 * by this class. Any change to how one of those six fields is set is made in
 * EditProductViewModel_MembersInjector and applies here as well.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.CartService;
import com.dalsadex.service.LayoutConfigService;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.PublicConfigAPIProvider;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCalendarViewModel_MembersInjector implements MembersInjector<EditCalendarViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  /**
   * The argument order here and in create matches the field order; the providers are only stored,
   * not called.
   */
  public EditCalendarViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.productEditServiceProvider = productEditServiceProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
    this.publicConfigApiProvider = publicConfigApiProvider;
  }

  public static MembersInjector<EditCalendarViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider) {
    return new EditCalendarViewModel_MembersInjector(
        propertiesServiceProvider,
        cartServiceProvider,
        productServiceProvider,
        errorTrackerProvider,
        productEditServiceProvider,
        layoutConfigServiceProvider,
        publicConfigApiProvider);
  }

  /**
   * Passing the calendar view model to those setters compiles only because their parameter types
   * accept an EditCalendarViewModel. The six shared fields are set before publicConfigApi, so if
   * publicConfigApiProvider throws, all six are already in place.
   */
  @Override
  public void injectMembers(EditCalendarViewModel instance) {
    EditProductViewModel_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    EditProductViewModel_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    EditProductViewModel_MembersInjector.injectProductService(instance, productServiceProvider.get());
    EditProductViewModel_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    EditProductViewModel_MembersInjector.injectProductEditService(instance, productEditServiceProvider.get());
    EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
    injectPublicConfigApi(instance, publicConfigApiProvider.get());
  }

  /**
   * Writes the field directly with no null check, so publicConfigApi must stay accessible from
   * this package.
   */
  public static void injectPublicConfigApi(
      EditCalendarViewModel instance, PublicConfigAPIProvider publicConfigApi) {
    instance.publicConfigApi = publicConfigApi;
  }
}
