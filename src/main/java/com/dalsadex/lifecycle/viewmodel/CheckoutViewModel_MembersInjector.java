/*
 * Fills nine service references of a CheckoutViewModel from nine providers captured at
 * construction. injectMembers asks each provider for a value and hands it to the matching static
 * method, which assigns one field. Every provider has a distinct type, so a misordered argument
 * list in the constructor or create fails to compile rather than wiring the wrong service.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.CartService;
import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.CountryConfigService;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.UploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutViewModel_MembersInjector implements MembersInjector<CheckoutViewModel> {
  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<CountryConfigService> countryConfigServiceProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  /**
   * Keeps the providers only; no service is requested until injectMembers, so building the
   * injector calls none of them.
   */
  public CheckoutViewModel_MembersInjector(
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.countryConfigServiceProvider = countryConfigServiceProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  /**
   * Delegates to the constructor with the arguments in the same order.
   */
  public static MembersInjector<CheckoutViewModel> create(
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    return new CheckoutViewModel_MembersInjector(
        cartServiceProvider,
        productServiceProvider,
        uploadServiceProvider,
        orderServiceProvider,
        protectedApiProvider,
        checkoutServiceProvider,
        pricesServiceProvider,
        countryConfigServiceProvider,
        propertiesServiceProvider);
  }

  /**
   * Makes nine get() calls per injection, one per provider. If the seventh, pricesServiceProvider,
   * throws, the first six fields are already replaced and countryConfigService and
   * propertiesService stay unchanged. Calling this twice on one view model overwrites all nine
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(CheckoutViewModel instance) {
    injectCartService(instance, cartServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
    injectOrderService(instance, orderServiceProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectCountryConfigService(instance, countryConfigServiceProvider.get());
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  /**
   * This setter and the ones below assign the reference without checking it; passing null clears
   * the field.
   */
  public static void injectCartService(CheckoutViewModel instance, CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectProductService(
      CheckoutViewModel instance, ProductService productService) {
    instance.productService = productService;
  }

  public static void injectUploadService(
      CheckoutViewModel instance, UploadService uploadService) {
    instance.uploadService = uploadService;
  }

  public static void injectOrderService(
      CheckoutViewModel instance, OrderService orderService) {
    instance.orderService = orderService;
  }

  public static void injectProtectedApi(
      CheckoutViewModel instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectCheckoutService(
      CheckoutViewModel instance, CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectPricesService(
      CheckoutViewModel instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectCountryConfigService(
      CheckoutViewModel instance, CountryConfigService countryConfigService) {
    instance.countryConfigService = countryConfigService;
  }

  public static void injectPropertiesService(
      CheckoutViewModel instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
