/*
 * Fills an App from six providers. create and the constructor only keep the providers, and nothing
 * is fetched until injectMembers runs. Each run calls get() once on every provider and hands the
 * value to a static setter, so a provider that makes a new object per call gives a new one on each
 * injection. The static setters can also be called alone to set a single field.
 */
package com.dalsadex;

import com.dalsadex.service.CartService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Writes the fields directly, so they must stay visible to this package. The injector that
 * DaggerApplication declares is set first.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Supplies the dispatcher for the dagger-android field that the DaggerApplication part of App
   * holds.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigation> navigationProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigation> navigationProvider, Provider<CartService> cartServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationProvider = navigationProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigation> navigationProvider, Provider<CartService> cartServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new App_MembersInjector(androidInjectorProvider, navigationProvider, cartServiceProvider, pricesServiceProvider, propertiesServiceProvider, errorTrackerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Goes through DaggerApplication's own injector because that field belongs to the superclass
    // and is not written by this class.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The other five follow in constructor order. A provider that throws in get() stops the run,
    // so the fields after it stay unset; for example, a failing cart provider leaves prices,
    // properties and errorTracker unset.
    injectNavigation(instance, navigationProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  /**
   * Plain field write with no check. injectMembers uses it, and it can be called on its own.
   */
  public static void injectNavigation(App instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectCartService(App instance, CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectPricesService(App instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectPropertiesService(App instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectErrorTracker(App instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}
