/*
 * Fills the nine service fields of a ProductViewModel from javax.inject Provider objects. The
 * constructor, or the static create factory, stores one Provider per dependency. injectMembers
 * then calls get() once on each provider and passes the result to a static setter that assigns the
 * field directly. The prices, public config and product config fields are set through
 * BaseProductViewModel_MembersInjector's static helpers; the other six use this class's own
 * injectX methods. Those methods are public, so code that already holds a service can call them
 * one at a time.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.CartService;
import com.dalsadex.service.CountryConfigService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.ProductEditService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PublicAPIProvider;
import com.dalsadex.service.PublicConfigAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductViewModel_MembersInjector implements MembersInjector<ProductViewModel> {
  /**
   * Each provider is read only inside injectMembers. Whether get() hands back a shared service or
   * a fresh one depends on how the binding behind that provider is scoped.
   */
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  private final Provider<ProductConfigService> productConfigServiceProvider;

  private final Provider<PublicAPIProvider> publicApiProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<AddressService> addressServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<CountryConfigService> countryConfigServiceProvider;

  private final Provider<ProductEditService> productEditServiceProvider;

  public ProductViewModel_MembersInjector(Provider<PricesService> pricesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<PublicAPIProvider> publicApiProvider, Provider<CartService> cartServiceProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider,
      Provider<ProductEditService> productEditServiceProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.publicConfigApiProvider = publicConfigApiProvider;
    this.productConfigServiceProvider = productConfigServiceProvider;
    this.publicApiProvider = publicApiProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.countryConfigServiceProvider = countryConfigServiceProvider;
    this.productEditServiceProvider = productEditServiceProvider;
  }

  /**
   * Static factory that forwards its nine providers, in the same order, to the constructor and
   * returns the new injector typed as MembersInjector.
   */
  public static MembersInjector<ProductViewModel> create(
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<ProductConfigService> productConfigServiceProvider,
      Provider<PublicAPIProvider> publicApiProvider, Provider<CartService> cartServiceProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider,
      Provider<ProductEditService> productEditServiceProvider) {
    return new ProductViewModel_MembersInjector(pricesServiceProvider, publicConfigApiProvider, productConfigServiceProvider, publicApiProvider, cartServiceProvider, addressServiceProvider, productServiceProvider, countryConfigServiceProvider, productEditServiceProvider);
  }

  @Override
  public void injectMembers(ProductViewModel instance) {
    // The three fields handled by the base injector are filled first, then the six declared for
    // the product view model. If any get() throws, the exception propagates and every field after
    // it keeps its earlier value.
    BaseProductViewModel_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    BaseProductViewModel_MembersInjector.injectPublicConfigApi(instance, publicConfigApiProvider.get());
    BaseProductViewModel_MembersInjector.injectProductConfigService(instance, productConfigServiceProvider.get());
    injectPublicApi(instance, publicApiProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectAddressService(instance, addressServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectCountryConfigService(instance, countryConfigServiceProvider.get());
    injectProductEditService(instance, productEditServiceProvider.get());
  }

  /**
   * Each setter writes straight into the instance field, so that field must be visible from this
   * package and cannot be private. No null check or copy is made, and any earlier value is
   * overwritten.
   */
  public static void injectPublicApi(ProductViewModel instance, PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }

  public static void injectCartService(ProductViewModel instance, CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectAddressService(ProductViewModel instance, AddressService addressService) {
    instance.addressService = addressService;
  }

  public static void injectProductService(ProductViewModel instance, ProductService productService) {
    instance.productService = productService;
  }

  public static void injectCountryConfigService(ProductViewModel instance,
      CountryConfigService countryConfigService) {
    instance.countryConfigService = countryConfigService;
  }

  public static void injectProductEditService(ProductViewModel instance,
      ProductEditService productEditService) {
    instance.productEditService = productEditService;
  }
}
