/*
 * Injects three fields into any BaseUploadService: a PricesService, an ErrorTracker and an
 * UploadAPIProvider. The injector carries the service's two type parameters: SESSION must be a
 * BaseUploadSession of PRODUCT, and PRODUCT a BaseUploadProduct. Each injector is therefore typed
 * for one session and product pairing, while the field writes themselves do not depend on those
 * types. injectMembers reads each provider once and passes the value to the matching static
 * setter.
 */
package com.dalsadex.service;

import com.dalsadex.data.domain.BaseUploadProduct;
import com.dalsadex.data.domain.BaseUploadSession;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseUploadService_MembersInjector<SESSION extends BaseUploadSession<PRODUCT>, PRODUCT extends BaseUploadProduct> implements MembersInjector<BaseUploadService<SESSION, PRODUCT>> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  // This field shares its name with the service field it fills, but it is a Provider of an
  // UploadAPIProvider. Its get returns the UploadAPIProvider object that gets stored.
  private final Provider<UploadAPIProvider> uploadAPIProvider;

  public BaseUploadService_MembersInjector(Provider<PricesService> pricesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<UploadAPIProvider> uploadAPIProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.uploadAPIProvider = uploadAPIProvider;
  }

  public static <SESSION extends BaseUploadSession<PRODUCT>, PRODUCT extends BaseUploadProduct> MembersInjector<BaseUploadService<SESSION, PRODUCT>> create(
      Provider<PricesService> pricesServiceProvider, Provider<ErrorTracker> errorTrackerProvider,
      Provider<UploadAPIProvider> uploadAPIProvider) {
    return new BaseUploadService_MembersInjector<SESSION, PRODUCT>(pricesServiceProvider, errorTrackerProvider, uploadAPIProvider);
  }

  @Override
  public void injectMembers(BaseUploadService<SESSION, PRODUCT> instance) {
    // Fields are set in the order prices, error tracker, upload API. A provider that throws stops
    // the sequence and leaves the later fields unset.
    injectPricesService(instance, pricesServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectUploadAPIProvider(instance, uploadAPIProvider.get());
  }

  public static <SESSION extends BaseUploadSession<PRODUCT>, PRODUCT extends BaseUploadProduct> void injectPricesService(
      BaseUploadService<SESSION, PRODUCT> instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static <SESSION extends BaseUploadSession<PRODUCT>, PRODUCT extends BaseUploadProduct> void injectErrorTracker(
      BaseUploadService<SESSION, PRODUCT> instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }

  public static <SESSION extends BaseUploadSession<PRODUCT>, PRODUCT extends BaseUploadProduct> void injectUploadAPIProvider(
      BaseUploadService<SESSION, PRODUCT> instance, UploadAPIProvider uploadAPIProvider) {
    instance.uploadAPIProvider = uploadAPIProvider;
  }
}
