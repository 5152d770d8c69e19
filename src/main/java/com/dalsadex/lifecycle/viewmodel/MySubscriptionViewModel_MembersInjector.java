/*
 * Injects a MySubscriptionViewModel in two layers. Three fields declared through
 * BaseProductViewModel are set with that class's static setters, and three of its own are set with
 * the setters below. injectMembers reads the six providers in constructor order, base layer first,
 * and calls nothing on the instance afterward. The constructor and create take the providers in
 * the same mixed order, matching the sequence of get calls.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.PublicConfigAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySubscriptionViewModel_MembersInjector implements MembersInjector<MySubscriptionViewModel> {
  /**
   * The first three providers feed base-layer fields and the last three feed fields owned by this
   * view model. Their types all differ, so mixing up argument order fails to compile.
   */
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  public MySubscriptionViewModel_MembersInjector(Provider<PricesService> pricesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductService> productServiceProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.publicConfigApiProvider = publicConfigApiProvider;
    this.productConfigServiceProvider = productConfigServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<MySubscriptionViewModel> create(
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductService> productServiceProvider) {
    return new MySubscriptionViewModel_MembersInjector(pricesServiceProvider, publicConfigApiProvider, productConfigServiceProvider, protectedApiProvider, propertiesServiceProvider, productServiceProvider);
  }

  @Override
  public void injectMembers(MySubscriptionViewModel instance) {
    // Reusing BaseProductViewModel_MembersInjector's setters keeps the base fields written in one
    // place. If how a base field is set changes, only that injector's setter needs to change, not
    // this one.
    BaseProductViewModel_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    BaseProductViewModel_MembersInjector.injectPublicConfigApi(instance, publicConfigApiProvider.get());
    BaseProductViewModel_MembersInjector.injectProductConfigService(instance, productConfigServiceProvider.get());
    // Subclass fields follow the base ones, so a throwing base provider leaves all three of these
    // unset. For instance, a failure in productConfigServiceProvider.get() leaves pricesService
    // and publicConfigApi assigned but protectedApi, propertiesService and productService not.
    injectProtectedApi(instance, protectedApiProvider.get());
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
  }

  /**
   * These setters cover only the fields this injector owns. Base fields have no setter here, so
   * setting one of them alone requires the base injector.
   */
  public static void injectProtectedApi(MySubscriptionViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectPropertiesService(MySubscriptionViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectProductService(MySubscriptionViewModel instance,
      ProductService productService) {
    instance.productService = productService;
  }
}
