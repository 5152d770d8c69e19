/*
 * Writes the prices service, public config API and product config service into a
 * BaseProductViewModel under Dagger's MembersInjector contract. injectMembers resolves each stored
 * Provider once per call and passes the result to a static setter.
 * BaseEditSingleProductViewModel_MembersInjector also calls those setters for the same three
 * fields, so changing a setter's name or signature affects that injector too.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.PublicConfigAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseProductViewModel_MembersInjector implements MembersInjector<BaseProductViewModel> {
  // Resolved lazily: get() runs in injectMembers, not here at construction.
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  public BaseProductViewModel_MembersInjector(Provider<PricesService> pricesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.publicConfigApiProvider = publicConfigApiProvider;
    this.productConfigServiceProvider = productConfigServiceProvider;
  }

  public static MembersInjector<BaseProductViewModel> create(
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider) {
    return new BaseProductViewModel_MembersInjector(pricesServiceProvider, publicConfigApiProvider, productConfigServiceProvider);
  }

  // Only these three fields are set here. A subtype instance passed in gets just these three, and
  // its own fields are left as they were.
  @Override
  public void injectMembers(BaseProductViewModel instance) {
    injectPricesService(instance, pricesServiceProvider.get());
    injectPublicConfigApi(instance, publicConfigApiProvider.get());
    injectProductConfigService(instance, productConfigServiceProvider.get());
  }

  public static void injectPricesService(BaseProductViewModel instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectPublicConfigApi(BaseProductViewModel instance,
      PublicConfigAPIProvider publicConfigApi) {
    instance.publicConfigApi = publicConfigApi;
  }

  // Direct write with no null check; a second call replaces the earlier service.
  public static void injectProductConfigService(BaseProductViewModel instance,
      ProductConfigService productConfigService) {
    instance.productConfigService = productConfigService;
  }
}
