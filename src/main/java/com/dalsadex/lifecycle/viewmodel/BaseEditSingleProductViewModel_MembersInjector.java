/*
 * Injects six fields into a BaseEditSingleProductViewModel under Dagger's MembersInjector
 * contract. Three of them (prices service, public config API and product config service) are
 * written through BaseProductViewModel_MembersInjector's static setters. Those setters accept this
 * view model, so BaseEditSingleProductViewModel is a subtype of BaseProductViewModel and reuses
 * those field assignments. The other three (cart, product and product edit services) have their
 * setters here. No onInit-style call follows the writes.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.CartService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PublicConfigAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseEditSingleProductViewModel_MembersInjector implements MembersInjector<BaseEditSingleProductViewModel> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  // Parameter order matches the order of the writes in injectMembers, with inherited dependencies
  // first. Each parameter type differs, so a misplaced argument fails to compile.
  public BaseEditSingleProductViewModel_MembersInjector(
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<CartService> cartServiceProvider, Provider<ProductService> productServiceProvider,
      Provider<ProductEditService> productEditServiceProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.publicConfigApiProvider = publicConfigApiProvider;
    this.productConfigServiceProvider = productConfigServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.productEditServiceProvider = productEditServiceProvider;
  }

  public static MembersInjector<BaseEditSingleProductViewModel> create(
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<CartService> cartServiceProvider, Provider<ProductService> productServiceProvider,
      Provider<ProductEditService> productEditServiceProvider) {
    return new BaseEditSingleProductViewModel_MembersInjector(pricesServiceProvider, publicConfigApiProvider, productConfigServiceProvider, cartServiceProvider, productServiceProvider, productEditServiceProvider);
  }

  // Inherited fields are written before this class's own fields, each from a fresh get() on this
  // injector's own Providers. Only the static methods of BaseProductViewModel_MembersInjector are
  // used, never its Provider fields.
  @Override
  public void injectMembers(BaseEditSingleProductViewModel instance) {
    // The setter takes a BaseProductViewModel, so it writes the field as declared at that level; a
    // same-named field redeclared in this subclass would be left untouched.
    BaseProductViewModel_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    BaseProductViewModel_MembersInjector.injectPublicConfigApi(instance, publicConfigApiProvider.get());
    BaseProductViewModel_MembersInjector.injectProductConfigService(instance, productConfigServiceProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectProductEditService(instance, productEditServiceProvider.get());
  }

  public static void injectCartService(BaseEditSingleProductViewModel instance,
      CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectProductService(BaseEditSingleProductViewModel instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectProductEditService(BaseEditSingleProductViewModel instance,
      ProductEditService productEditService) {
    instance.productEditService = productEditService;
  }
}
