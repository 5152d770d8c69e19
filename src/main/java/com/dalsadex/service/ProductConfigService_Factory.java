/*
 * Creates a ProductConfigService with its no-argument constructor, then injects the Application
 * context, a PricesService and a PublicConfigAPIProvider through
 * ProductConfigService_MembersInjector. Every get() resolves all three providers eagerly and
 * returns a new instance.
 */
package com.dalsadex.service;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductConfigService_Factory implements Factory<ProductConfigService> {
  /**
   * The Application is stored in a field named context, so any Context use inside
   * ProductConfigService is tied to the application object rather than to an activity.
   */
  private final Provider<Application> contextProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  public ProductConfigService_Factory(Provider<Application> contextProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider) {
    this.contextProvider = contextProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.publicConfigApiProvider = publicConfigApiProvider;
  }

  @Override
  public ProductConfigService get() {
    ProductConfigService instance = newInstance();
    ProductConfigService_MembersInjector.injectContext(instance, contextProvider.get());
    // Getting a PricesService here may in turn build its five dependencies, so this can be the
    // costliest step of get().
    ProductConfigService_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    ProductConfigService_MembersInjector.injectPublicConfigApi(instance, publicConfigApiProvider.get());
    return instance;
  }

  public static ProductConfigService_Factory create(Provider<Application> contextProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider) {
    return new ProductConfigService_Factory(contextProvider, pricesServiceProvider, publicConfigApiProvider);
  }

  public static ProductConfigService newInstance() {
    return new ProductConfigService();
  }
}
