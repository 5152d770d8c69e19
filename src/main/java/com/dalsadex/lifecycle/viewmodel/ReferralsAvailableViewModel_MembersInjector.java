/*
 * Fills the prices service, share URL generator and protected API fields of a
 * ReferralsAvailableViewModel. Three providers are stored at construction or through create.
 * injectMembers pulls one value from each with get() and passes it to the matching static setter,
 * which assigns the field. The setters are public and static, so code that builds the instance
 * elsewhere can apply them singly.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PricesService;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.util.ShareUrlGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralsAvailableViewModel_MembersInjector implements MembersInjector<ReferralsAvailableViewModel> {
  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ShareUrlGenerator> shareGeneratorProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public ReferralsAvailableViewModel_MembersInjector(
      Provider<PricesService> pricesServiceProvider,
      Provider<ShareUrlGenerator> shareGeneratorProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.pricesServiceProvider = pricesServiceProvider;
    this.shareGeneratorProvider = shareGeneratorProvider;
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<ReferralsAvailableViewModel> create(
      Provider<PricesService> pricesServiceProvider,
      Provider<ShareUrlGenerator> shareGeneratorProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new ReferralsAvailableViewModel_MembersInjector(pricesServiceProvider, shareGeneratorProvider, protectedApiProvider);
  }

  @Override
  public void injectMembers(ReferralsAvailableViewModel instance) {
    injectPricesService(instance, pricesServiceProvider.get());
    injectShareGenerator(instance, shareGeneratorProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectPricesService(ReferralsAvailableViewModel instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  /**
   * Only assigns the shareGenerator field; no URL is built here.
   */
  public static void injectShareGenerator(ReferralsAvailableViewModel instance,
      ShareUrlGenerator shareGenerator) {
    instance.shareGenerator = shareGenerator;
  }

  public static void injectProtectedApi(ReferralsAvailableViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
