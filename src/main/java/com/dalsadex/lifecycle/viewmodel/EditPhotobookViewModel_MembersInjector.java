/*
 * Fills eight fields of an EditPhotobookViewModel using setters from three injector classes. Six
 * shared fields go through EditProductViewModel_MembersInjector and the face detector through
 * EnhanceEditProductViewModel_MembersInjector, so their assignment code lives in those classes.
 * This class assigns only patternColorConfigService itself. Each injectMembers call reads all
 * eight providers once, in field order.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.image.FaceDetectProvider;
import com.dalsadex.service.CartService;
import com.dalsadex.service.LayoutConfigService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhotobookViewModel_MembersInjector implements MembersInjector<EditPhotobookViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  private final Provider<FaceDetectProvider> faceDetectorProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  /**
   * The providers are stored without being called; a null one only surfaces as a
   * NullPointerException on the first injectMembers.
   */
  public EditPhotobookViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider,
      Provider<FaceDetectProvider> faceDetectorProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.productEditServiceProvider = productEditServiceProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
    this.faceDetectorProvider = faceDetectorProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  public static MembersInjector<EditPhotobookViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProductEditService> productEditServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider,
      Provider<FaceDetectProvider> faceDetectorProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new EditPhotobookViewModel_MembersInjector(
        propertiesServiceProvider,
        cartServiceProvider,
        productServiceProvider,
        errorTrackerProvider,
        productEditServiceProvider,
        layoutConfigServiceProvider,
        faceDetectorProvider,
        patternColorConfigServiceProvider);
  }

  /**
   * Order matters only on failure: the six shared fields are set first, then faceDetector, then
   * patternColorConfigService. If faceDetectorProvider throws, the six are already replaced and
   * the last two keep their old values. This compiles only because the other two injectors'
   * setters accept an EditPhotobookViewModel.
   */
  @Override
  public void injectMembers(EditPhotobookViewModel instance) {
    EditProductViewModel_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    EditProductViewModel_MembersInjector.injectCartService(instance, cartServiceProvider.get());
    EditProductViewModel_MembersInjector.injectProductService(instance, productServiceProvider.get());
    EditProductViewModel_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    EditProductViewModel_MembersInjector.injectProductEditService(instance, productEditServiceProvider.get());
    EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
    EnhanceEditProductViewModel_MembersInjector.injectFaceDetector(instance, faceDetectorProvider.get());
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check; the service is stored exactly as passed.
   */
  public static void injectPatternColorConfigService(
      EditPhotobookViewModel instance, PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }
}
