/*
 * Sets the single uploadService field of a KioskCheckoutUploadViewModel from a provider held since
 * construction. Each injectMembers call asks that provider for a value and passes it to the static
 * setter, which assigns the field directly.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.KioskUploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskCheckoutUploadViewModel_MembersInjector implements MembersInjector<KioskCheckoutUploadViewModel> {
  private final Provider<KioskUploadService> uploadServiceProvider;

  public KioskCheckoutUploadViewModel_MembersInjector(
      Provider<KioskUploadService> uploadServiceProvider) {
    this.uploadServiceProvider = uploadServiceProvider;
  }

  public static MembersInjector<KioskCheckoutUploadViewModel> create(
      Provider<KioskUploadService> uploadServiceProvider) {
    return new KioskCheckoutUploadViewModel_MembersInjector(uploadServiceProvider);
  }

  @Override
  public void injectMembers(KioskCheckoutUploadViewModel instance) {
    injectUploadService(instance, uploadServiceProvider.get());
  }

  /**
   * Can be used on its own to give the view model a chosen KioskUploadService without a provider.
   * It writes whatever it is given.
   */
  public static void injectUploadService(KioskCheckoutUploadViewModel instance,
      KioskUploadService uploadService) {
    instance.uploadService = uploadService;
  }
}
