/*
 * Assigns the paymentService field of SelectPaymentMethodActivity from a Provider kept since
 * construction. Each injectMembers call takes a value from the provider and sets it through the
 * static injectPaymentService, which can also set the field directly.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PaymentService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPaymentMethodActivity_MembersInjector implements MembersInjector<SelectPaymentMethodActivity> {
  private final Provider<PaymentService> paymentServiceProvider;

  public SelectPaymentMethodActivity_MembersInjector(Provider<PaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static MembersInjector<SelectPaymentMethodActivity> create(Provider<PaymentService> paymentServiceProvider) {
    return new SelectPaymentMethodActivity_MembersInjector(paymentServiceProvider);
  }

  @Override
  public void injectMembers(SelectPaymentMethodActivity instance) {
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  public static void injectPaymentService(SelectPaymentMethodActivity instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
