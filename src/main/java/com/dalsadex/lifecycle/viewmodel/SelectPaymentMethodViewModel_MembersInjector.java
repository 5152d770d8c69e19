/*
 * Fills five fields of a SelectPaymentMethodViewModel: the properties, payment, protected API,
 * prices and Google Pay services. injectMembers passes the instance to
 * SavedCardsViewModel_MembersInjector's setters, which take a SavedCardsViewModel. So this view
 * model must be a SavedCardsViewModel subtype, and those three fields are assigned by that class's
 * setters. Only the prices and Google Pay fields have setters here.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.GooglePayService;
import com.dalsadex.service.PaymentService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPaymentMethodViewModel_MembersInjector implements MembersInjector<SelectPaymentMethodViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<GooglePayService> googlePayServiceProvider;

  public SelectPaymentMethodViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<GooglePayService> googlePayServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.googlePayServiceProvider = googlePayServiceProvider;
  }

  public static MembersInjector<SelectPaymentMethodViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<GooglePayService> googlePayServiceProvider) {
    return new SelectPaymentMethodViewModel_MembersInjector(propertiesServiceProvider, paymentServiceProvider, protectedApiProvider, pricesServiceProvider, googlePayServiceProvider);
  }

  @Override
  public void injectMembers(SelectPaymentMethodViewModel instance) {
    SavedCardsViewModel_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    SavedCardsViewModel_MembersInjector.injectPaymentService(instance, paymentServiceProvider.get());
    SavedCardsViewModel_MembersInjector.injectProtectedApi(instance, protectedApiProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectGooglePayService(instance, googlePayServiceProvider.get());
  }

  public static void injectPricesService(SelectPaymentMethodViewModel instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  /**
   * Plain field write with no null check; it overwrites whatever Google Pay service the instance
   * held.
   */
  public static void injectGooglePayService(SelectPaymentMethodViewModel instance,
      GooglePayService googlePayService) {
    instance.googlePayService = googlePayService;
  }
}
