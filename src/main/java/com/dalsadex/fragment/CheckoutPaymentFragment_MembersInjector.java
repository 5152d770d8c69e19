/*
 * Wires ten services into a CheckoutPaymentFragment. The constructor, or the create factory that
 * just calls it, keeps one provider per service. injectMembers then asks each provider for a value
 * once per call and passes it to the matching static setter. The setters run in a fixed order,
 * properties first and pattern color config last, and only assign, so the order matters only for
 * when each provider's get runs.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.CountryConfigService;
import com.dalsadex.service.GooglePayService;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PaymentService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.UploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * All ten setters used by injectMembers are defined in this class; no other injector's setters are
 * called.
 */
public final class CheckoutPaymentFragment_MembersInjector implements MembersInjector<CheckoutPaymentFragment> {
  /**
   * One provider per service, final and read only in injectMembers, so one injector can fill any
   * number of fragments.
   */
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<GooglePayService> googlePayServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<CountryConfigService> countryConfigServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  /**
   * Every parameter has its own Provider type, so passing two in swapped order fails to compile
   * instead of injecting the wrong service.
   */
  public CheckoutPaymentFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<GooglePayService> googlePayServiceProvider,
      Provider<OrderService> orderServiceProvider, Provider<PaymentService> paymentServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    // Stored as given. A null provider goes unnoticed until injectMembers calls get on it and
    // throws NullPointerException.
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.googlePayServiceProvider = googlePayServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.countryConfigServiceProvider = countryConfigServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  /**
   * Static factory with the same ten parameters in the same order; it keeps no state and returns a
   * new injector on each call.
   */
  public static MembersInjector<CheckoutPaymentFragment> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<GooglePayService> googlePayServiceProvider,
      Provider<OrderService> orderServiceProvider, Provider<PaymentService> paymentServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new CheckoutPaymentFragment_MembersInjector(propertiesServiceProvider, checkoutServiceProvider, productServiceProvider, uploadServiceProvider, pricesServiceProvider, googlePayServiceProvider, orderServiceProvider, paymentServiceProvider, countryConfigServiceProvider, patternColorConfigServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutPaymentFragment instance) {
    // Each line calls get on one provider and stores the result at once, so a provider that fails
    // partway leaves earlier fields set and later ones unchanged.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectGooglePayService(instance, googlePayServiceProvider.get());
    injectOrderService(instance, orderServiceProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
    injectCountryConfigService(instance, countryConfigServiceProvider.get());
    // Last of the ten. Adding an injected field to the fragment needs a new provider field,
    // constructor and create parameter, setter, and call in this list.
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  /**
   * Each inject method below writes its field directly, so those fields must be visible within
   * com.dalsadex.fragment. A null argument is stored without any check.
   */
  public static void injectPropertiesService(CheckoutPaymentFragment instance,
      PropertiesService propertiesService) {
    // Assigns the field; calling it again later simply replaces the earlier service.
    instance.propertiesService = propertiesService;
  }

  public static void injectCheckoutService(CheckoutPaymentFragment instance,
      CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectProductService(CheckoutPaymentFragment instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectUploadService(CheckoutPaymentFragment instance,
      UploadService uploadService) {
    instance.uploadService = uploadService;
  }

  public static void injectPricesService(CheckoutPaymentFragment instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectGooglePayService(CheckoutPaymentFragment instance,
      GooglePayService googlePayService) {
    // Usable alone, for example to put a different GooglePayService into a fragment without
    // building the whole injector and its ten providers.
    instance.googlePayService = googlePayService;
  }

  public static void injectOrderService(CheckoutPaymentFragment instance,
      OrderService orderService) {
    instance.orderService = orderService;
  }

  public static void injectPaymentService(CheckoutPaymentFragment instance,
      PaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectCountryConfigService(CheckoutPaymentFragment instance,
      CountryConfigService countryConfigService) {
    instance.countryConfigService = countryConfigService;
  }

  public static void injectPatternColorConfigService(CheckoutPaymentFragment instance,
      PatternColorConfigService patternColorConfigService) {
    // Returns nothing and keeps no reference to the instance; the injector itself holds only
    // providers.
    instance.patternColorConfigService = patternColorConfigService;
  }
}
