/*
 * Fills the fields of an EnhanceEditProductViewModel: the six it shares with EditProductViewModel
 * plus a face detector. The six shared fields are written through
 * EditProductViewModel_MembersInjector's static setters, which accept this instance as an
 * EditProductViewModel, so both view models are set up the same way. Only the face detector has a
 * setter of its own here. Providers are kept by the constructor or create and are queried only
 * when injectMembers runs.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.image.FaceDetectProvider;
import com.dalsadex.service.CartService;
import com.dalsadex.service.LayoutConfigService;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnhanceEditProductViewModel_MembersInjector implements MembersInjector<EnhanceEditProductViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  private final Provider<FaceDetectProvider> faceDetectorProvider;

  /**
   * Takes the six shared providers in the same order as the base injector, with the face detector
   * provider last. Nothing is fetched here.
   */
  public EnhanceEditProductViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider,
      Provider<FaceDetectProvider> faceDetectorProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.productEditServiceProvider = productEditServiceProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
    this.faceDetectorProvider = faceDetectorProvider;
  }

  public static MembersInjector<EnhanceEditProductViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider,
      Provider<FaceDetectProvider> faceDetectorProvider) {
    return new EnhanceEditProductViewModel_MembersInjector(propertiesServiceProvider, cartServiceProvider, productServiceProvider, errorTrackerProvider, productEditServiceProvider, layoutConfigServiceProvider, faceDetectorProvider);
  }

  /**
   * Shared fields are filled first and the face detector last, with each provider asked once per
   * call. Because the steps run in sequence with no rollback, a failure in the face detector
   * provider still leaves all six shared services in place.
   */
  @Override
  public void injectMembers(EnhanceEditProductViewModel instance) {
    EditProductViewModel_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    EditProductViewModel_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    EditProductViewModel_MembersInjector.injectProductService(instance, productServiceProvider.get());
    EditProductViewModel_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    EditProductViewModel_MembersInjector.injectProductEditService(instance, productEditServiceProvider.get());
    EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
    injectFaceDetector(instance, faceDetectorProvider.get());
  }

  /**
   * The only setter in this injector, since the shared fields go through the base injector's
   * setters. It writes the field directly with no null check.
   */
  public static void injectFaceDetector(EnhanceEditProductViewModel instance,
      FaceDetectProvider faceDetector) {
    instance.faceDetector = faceDetector;
  }
}
