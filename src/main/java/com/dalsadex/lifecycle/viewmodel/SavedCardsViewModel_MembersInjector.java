/*
 * Fills the properties, payment and protected API fields of a SavedCardsViewModel. The three
 * providers are stored at construction, and injectMembers fetches one value from each with get().
 * Each value is passed to a static setter that assigns the field. Those setters take any
 * SavedCardsViewModel, and SelectPaymentMethodViewModel_MembersInjector calls them for the same
 * three fields on its own view model.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PaymentService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedCardsViewModel_MembersInjector implements MembersInjector<SavedCardsViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public SavedCardsViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<SavedCardsViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new SavedCardsViewModel_MembersInjector(propertiesServiceProvider, paymentServiceProvider, protectedApiProvider);
  }

  @Override
  public void injectMembers(SavedCardsViewModel instance) {
    // Order is properties, payment, protected API. A get() that throws leaves the later fields as
    // they were.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  /**
   * Changing the name or parameter type of these setters also breaks
   * SelectPaymentMethodViewModel_MembersInjector, which calls them directly.
   */
  public static void injectPropertiesService(SavedCardsViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectPaymentService(SavedCardsViewModel instance,
      PaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectProtectedApi(SavedCardsViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
