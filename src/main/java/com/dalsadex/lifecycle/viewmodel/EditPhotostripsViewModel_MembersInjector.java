/*
 * Performs Dagger member injection for EditPhotostripsViewModel by delegating each field write to
 * EditProductViewModel_MembersInjector. The providers are stored at construction and are asked for
 * instances only when injectMembers runs, once per provider per call. So an injector can be built
 * before its dependencies exist and then reused for several instances. Until injectMembers has run
 * on an instance, this class has written none of the six fields.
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

/**
 * Holds providers for the six fields that are written through EditProductViewModel_MembersInjector's
 * static setters; the view model declares no injected field of its own.
 */
public final class EditPhotostripsViewModel_MembersInjector implements MembersInjector<EditPhotostripsViewModel> {
  /**
   * One provider per injected field, in the same order as the constructor and create parameters.
   */
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public EditPhotostripsViewModel_MembersInjector(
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
   * Static factory that returns the same injector as the constructor; the parameters are
   * positional, and all six types differ, so a swapped argument fails to compile.
   */
  public static MembersInjector<EditPhotostripsViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    return new EditPhotostripsViewModel_MembersInjector(
        propertiesServiceProvider,
        cartServiceProvider,
        productServiceProvider,
        errorTrackerProvider,
        productEditServiceProvider,
        layoutConfigServiceProvider);
  }

  /**
   * Each call fetches values from the providers again; whether these are new objects or shared
   * ones depends on how the providers are bound.
   */
  @Override
  public void injectMembers(EditPhotostripsViewModel instance) {
    // The shared fields go through EditProductViewModel_MembersInjector, so their assignment stays
    // in one place for every type that carries them. A field added there also needs a provider and
    // a line here, or it stays unset on this view model.
    EditProductViewModel_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    EditProductViewModel_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    EditProductViewModel_MembersInjector.injectProductService(instance, productServiceProvider.get());
    EditProductViewModel_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    EditProductViewModel_MembersInjector.injectProductEditService(instance, productEditServiceProvider.get());
    EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
  }
}
