/*
 * Fills a KioskCheckoutViewModel's properties service, protected kiosk API and upload service from
 * three providers, then calls onInit on the instance. injectMembers sets all three fields first
 * and only then calls injectOnInit. As a result, onInit runs once per injection, with every
 * injected field already assigned.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.KioskUploadService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedKioskAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskCheckoutViewModel_MembersInjector implements MembersInjector<KioskCheckoutViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider;

  private final Provider<KioskUploadService> uploadServiceProvider;

  public KioskCheckoutViewModel_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider,
      Provider<KioskUploadService> uploadServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.protectedKioskApiProvider = protectedKioskApiProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  public static MembersInjector<KioskCheckoutViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProtectedKioskAPIProvider> protectedKioskApiProvider,
      Provider<KioskUploadService> uploadServiceProvider) {
    return new KioskCheckoutViewModel_MembersInjector(propertiesServiceProvider, protectedKioskApiProvider, uploadServiceProvider);
  }

  @Override
  public void injectMembers(KioskCheckoutViewModel instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProtectedKioskApi(instance, protectedKioskApiProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
    // Must stay last, since moving it above any setter would run onInit with that field still
    // unset. If any provider's get throws, this line is never reached and onInit does not run.
    injectOnInit(instance);
  }

  public static void injectPropertiesService(KioskCheckoutViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectProtectedKioskApi(KioskCheckoutViewModel instance,
      ProtectedKioskAPIProvider protectedKioskApi) {
    instance.protectedKioskApi = protectedKioskApi;
  }

  public static void injectUploadService(KioskCheckoutViewModel instance,
      KioskUploadService uploadService) {
    instance.uploadService = uploadService;
  }

  /**
   * Public and static, so a caller that invokes it directly, rather than through injectMembers,
   * gets no guarantee that the fields are set. Each call runs onInit again.
   */
  public static void injectOnInit(KioskCheckoutViewModel instance) {
    instance.onInit();
  }
}
