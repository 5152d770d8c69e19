/*
 * Completes a KioskCheckoutSelectStoreViewModel by handing it a HereAPIProvider and a
 * ProtectedKioskAPIProvider taken from the two providers kept since construction. injectMembers
 * fetches both on every call and routes them through the static setters. Those setters assign the
 * view model's fields directly, so the fields must stay visible in this package.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.service.ProtectedKioskAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskCheckoutSelectStoreViewModel_MembersInjector implements MembersInjector<KioskCheckoutSelectStoreViewModel> {
  private final Provider<HereAPIProvider> hereApiProvider;

  private final Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider;

  public KioskCheckoutSelectStoreViewModel_MembersInjector(
      Provider<HereAPIProvider> hereApiProvider,
      Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider) {
    this.hereApiProvider = hereApiProvider;
    this.protectedKioskApiProvider = protectedKioskApiProvider;
  }

  public static MembersInjector<KioskCheckoutSelectStoreViewModel> create(
      Provider<HereAPIProvider> hereApiProvider,
      Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider) {
    return new KioskCheckoutSelectStoreViewModel_MembersInjector(hereApiProvider, protectedKioskApiProvider);
  }

  @Override
  public void injectMembers(KioskCheckoutSelectStoreViewModel instance) {
    // hereApi is set before protectedKioskApi. Unlike the checkout injector, nothing is called on
    // the instance afterward, so the view model gets no signal that both fields are in place.
    injectHereApi(instance, hereApiProvider.get());
    injectProtectedKioskApi(instance, protectedKioskApiProvider.get());
  }

  public static void injectHereApi(KioskCheckoutSelectStoreViewModel instance,
      HereAPIProvider hereApi) {
    instance.hereApi = hereApi;
  }

  public static void injectProtectedKioskApi(KioskCheckoutSelectStoreViewModel instance,
      ProtectedKioskAPIProvider protectedKioskApi) {
    instance.protectedKioskApi = protectedKioskApi;
  }
}
