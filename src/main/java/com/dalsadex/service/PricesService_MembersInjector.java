/*
 * Sets the five injected fields of an existing PricesService, with one static setter per field, so
 * that PricesService_Factory.get() can reuse the same writes. injectMembers resolves each provider
 * in turn and writes the result directly into the instance. Nothing is lazy, so all five
 * dependencies are created during injection. Calling it twice on one instance overwrites the
 * fields with whatever the providers return the second time.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PricesService_MembersInjector implements MembersInjector<PricesService> {
  /**
   * Providers are stored unresolved and read on each injectMembers call.
   */
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PricesConfigService> pricesConfigServiceProvider;

  private final Provider<PromotionConfigService> promotionConfigServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  public PricesService_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesConfigService> pricesConfigServiceProvider,
      Provider<PromotionConfigService> promotionConfigServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.pricesConfigServiceProvider = pricesConfigServiceProvider;
    this.promotionConfigServiceProvider = promotionConfigServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
  }

  public static MembersInjector<PricesService> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesConfigService> pricesConfigServiceProvider,
      Provider<PromotionConfigService> promotionConfigServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    return new PricesService_MembersInjector(propertiesServiceProvider, pricesConfigServiceProvider, promotionConfigServiceProvider, errorTrackerProvider, layoutConfigServiceProvider);
  }

  @Override
  public void injectMembers(PricesService instance) {
    // The order matches the factory; a provider that throws part way leaves earlier fields set and
    // later ones unchanged.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectPricesConfigService(instance, pricesConfigServiceProvider.get());
    injectPromotionConfigService(instance, promotionConfigServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
  }

  /**
   * Direct field writes mean PricesService's fields must stay non-private and the class must stay
   * in com.dalsadex.service.
   */
  public static void injectPropertiesService(PricesService instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  /**
   * Takes the PricesConfigService as it is given. When the provider is
   * PricesConfigService_Factory, it arrives with its error tracker and object mapper already set.
   */
  public static void injectPricesConfigService(PricesService instance,
      PricesConfigService pricesConfigService) {
    instance.pricesConfigService = pricesConfigService;
  }

  public static void injectPromotionConfigService(PricesService instance,
      PromotionConfigService promotionConfigService) {
    // Stored with no null check, so a null result from the provider leaves the field null.
    instance.promotionConfigService = promotionConfigService;
  }

  public static void injectErrorTracker(PricesService instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }

  public static void injectLayoutConfigService(PricesService instance,
      LayoutConfigService layoutConfigService) {
    instance.layoutConfigService = layoutConfigService;
  }
}
