/*
 * Builds a PricesService through its no-argument constructor, then sets its five dependencies
 * through PricesService_MembersInjector's static setters: properties, prices config, promotion
 * config, error tracker and layout config. All five providers are called eagerly inside get(), so
 * every dependency exists before the instance is returned, and each get() yields a new
 * PricesService.
 */
package com.dalsadex.service;

import com.dalsadex.tracking.ErrorTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricesService_Factory implements Factory<PricesService> {
  /**
   * Held as providers so that each dependency is resolved on every get() call rather than when
   * this factory is created.
   */
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PricesConfigService> pricesConfigServiceProvider;

  private final Provider<PromotionConfigService> promotionConfigServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  public PricesService_Factory(Provider<PropertiesService> propertiesServiceProvider,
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

  @Override
  public PricesService get() {
    // The constructor runs before any setter, so PricesService's constructor sees all five fields
    // still unset.
    PricesService instance = newInstance();
    PricesService_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    // When this provider is backed by PricesConfigService_Factory, resolving it also pulls an
    // error tracker and an object mapper, so one get() here may build several objects.
    PricesService_MembersInjector.injectPricesConfigService(instance, pricesConfigServiceProvider.get());
    PricesService_MembersInjector.injectPromotionConfigService(instance, promotionConfigServiceProvider.get());
    PricesService_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
    PricesService_MembersInjector.injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
    return instance;
  }

  public static PricesService_Factory create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesConfigService> pricesConfigServiceProvider,
      Provider<PromotionConfigService> promotionConfigServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    return new PricesService_Factory(propertiesServiceProvider, pricesConfigServiceProvider, promotionConfigServiceProvider, errorTrackerProvider, layoutConfigServiceProvider);
  }

  public static PricesService newInstance() {
    return new PricesService();
  }
}
