/*
 * Writes the context, prices service and public config API into an existing ProductConfigService,
 * reading each from its provider on every injectMembers call. The three static setters are the
 * same ones ProductConfigService_Factory.get() calls. They assign fields directly, so those fields
 * cannot be private and ProductConfigService has to stay in com.dalsadex.service.
 */
package com.dalsadex.service;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductConfigService_MembersInjector implements MembersInjector<ProductConfigService> {
  private final Provider<Application> contextProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  public ProductConfigService_MembersInjector(Provider<Application> contextProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider) {
    this.contextProvider = contextProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.publicConfigApiProvider = publicConfigApiProvider;
  }

  public static MembersInjector<ProductConfigService> create(
      Provider<Application> contextProvider, Provider<PricesService> pricesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider) {
    return new ProductConfigService_MembersInjector(contextProvider, pricesServiceProvider, publicConfigApiProvider);
  }

  @Override
  public void injectMembers(ProductConfigService instance) {
    // Fields are set in this order; if a provider throws, the fields already set stay and the rest
    // keep their previous values.
    injectContext(instance, contextProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectPublicConfigApi(instance, publicConfigApiProvider.get());
  }

  /**
   * The parameter type is Application, so only the application object can be passed here, never an
   * activity Context.
   */
  public static void injectContext(ProductConfigService instance, Application context) {
    instance.context = context;
  }

  public static void injectPricesService(ProductConfigService instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectPublicConfigApi(ProductConfigService instance,
      PublicConfigAPIProvider publicConfigApi) {
    instance.publicConfigApi = publicConfigApi;
  }
}
