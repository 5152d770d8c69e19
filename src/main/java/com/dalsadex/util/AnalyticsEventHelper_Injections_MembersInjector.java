/*
 * Sets the four service fields of an AnalyticsEventHelper.Injections object from Dagger providers.
 * The constructor or create stores one Provider per dependency. injectMembers then pulls a value
 * from each provider and hands it to the matching static inject method, which writes the field
 * directly. The static methods can also be called on their own to set a single field without
 * holding any providers.
 */
package com.dalsadex.util;

import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.tracking.ErrorTracker;
import com.dalsadex.util.AnalyticsEventHelper.Injections;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsEventHelper_Injections_MembersInjector implements MembersInjector<Injections> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<BrazeService> brazeServiceProvider;

  public AnalyticsEventHelper_Injections_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<BrazeService> brazeServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.brazeServiceProvider = brazeServiceProvider;
  }

  /**
   * Only wraps the constructor. Each call returns a new injector that holds the same four provider
   * references.
   */
  public static MembersInjector<Injections> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<BrazeService> brazeServiceProvider) {
    return new AnalyticsEventHelper_Injections_MembersInjector(propertiesServiceProvider, pricesServiceProvider, errorTrackerProvider, brazeServiceProvider);
  }

  @Override
  public void injectMembers(Injections instance) {
    // Every injectMembers call asks each provider again, so whether two instances share a service
    // depends on how that provider is scoped, not on this class. Fields are set in a fixed order,
    // and if a provider throws, the fields after it are left as they were.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectBrazeService(instance, brazeServiceProvider.get());
  }

  /**
   * Writes the field even when the value is null.
   */
  public static void injectPropertiesService(Injections instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectPricesService(Injections instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectErrorTracker(Injections instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }

  public static void injectBrazeService(Injections instance, BrazeService brazeService) {
    instance.brazeService = brazeService;
  }
}
