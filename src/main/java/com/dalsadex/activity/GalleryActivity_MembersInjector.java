/*
 * Fills the pricesService and errorTracker fields of a GalleryActivity from two Dagger providers.
 * The constructor, or create, only stores the providers. injectMembers then calls get on each one
 * at injection time and passes the values to the static setters, which write the fields directly.
 * The setters can also be called on their own with values already at hand, the way HomeActivity's
 * injector calls its parent's setters.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PricesService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public GalleryActivity_MembersInjector(Provider<PricesService> pricesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  public static MembersInjector<GalleryActivity> create(Provider<PricesService> pricesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    // Nothing is resolved here, so a provider whose binding is broken fails only when
    // injectMembers runs.
    return new GalleryActivity_MembersInjector(pricesServiceProvider, errorTrackerProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // get runs once per injection, so whether activities share an instance depends on the
    // provider's binding and not on this class.
    injectPricesService(instance, pricesServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  public static void injectPricesService(GalleryActivity instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectErrorTracker(GalleryActivity instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
