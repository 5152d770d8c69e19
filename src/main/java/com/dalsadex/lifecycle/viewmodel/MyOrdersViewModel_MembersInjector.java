/*
 * Supplies a MyOrdersViewModel with a protected API, a HereAPIProvider and the product config
 * service. The three providers are stored once and queried on each injectMembers call in that
 * order. Each result goes through its static setter, which assigns the matching field directly, so
 * those fields must stay accessible from this package.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrdersViewModel_MembersInjector implements MembersInjector<MyOrdersViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<HereAPIProvider> hereApiProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  /**
   * The parameter types differ, so arguments passed in the wrong order fail to compile rather than
   * landing in the wrong field.
   */
  public MyOrdersViewModel_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<HereAPIProvider> hereApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    this.protectedApiProvider = protectedApiProvider;
    this.hereApiProvider = hereApiProvider;
    this.productConfigServiceProvider = productConfigServiceProvider;
  }

  public static MembersInjector<MyOrdersViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<HereAPIProvider> hereApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    return new MyOrdersViewModel_MembersInjector(protectedApiProvider, hereApiProvider, productConfigServiceProvider);
  }

  @Override
  public void injectMembers(MyOrdersViewModel instance) {
    // A throwing get stops the sequence, leaving later fields unset. No initializer is invoked
    // afterward, so the view model sees these values only when it next reads the fields.
    injectProtectedApi(instance, protectedApiProvider.get());
    injectHereApi(instance, hereApiProvider.get());
    injectProductConfigService(instance, productConfigServiceProvider.get());
  }

  public static void injectProtectedApi(MyOrdersViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectHereApi(MyOrdersViewModel instance, HereAPIProvider hereApi) {
    instance.hereApi = hereApi;
  }

  public static void injectProductConfigService(MyOrdersViewModel instance,
      ProductConfigService productConfigService) {
    instance.productConfigService = productConfigService;
  }
}
