/*
 * Builds a GooglePayService in two stages on each get(): the Application goes into the
 * constructor, and the PricesService is set afterwards through GooglePayService_MembersInjector.
 * Neither provider is read until get() runs.
 */
package com.dalsadex.service;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayService_Factory implements Factory<GooglePayService> {
  private final Provider<Application> contextProvider;

  private final Provider<PricesService> pricesServiceProvider;

  public GooglePayService_Factory(
      Provider<Application> contextProvider, Provider<PricesService> pricesServiceProvider) {
    this.contextProvider = contextProvider;
    this.pricesServiceProvider = pricesServiceProvider;
  }

  @Override
  public GooglePayService get() {
    // Because pricesService is assigned only after the constructor returns, the constructor can
    // use the Application but not the prices service.
    GooglePayService instance = newInstance(contextProvider.get());
    GooglePayService_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    return instance;
  }

  public static GooglePayService_Factory create(
      Provider<Application> contextProvider, Provider<PricesService> pricesServiceProvider) {
    return new GooglePayService_Factory(contextProvider, pricesServiceProvider);
  }

  public static GooglePayService newInstance(Application context) {
    return new GooglePayService(context);
  }
}
