/*
 * Wires four dependencies into a KioskCheckoutSummaryFragment: a properties service, a prices
 * service, a kiosk upload service and a pattern-color configuration service. The constructor, or
 * create, takes the four providers in that order; each parameter has a distinct type, so swapped
 * arguments do not compile. injectMembers pulls one value per provider and passes it to the
 * matching static setter, which assigns the fragment's field directly.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.KioskUploadService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskCheckoutSummaryFragment_MembersInjector implements MembersInjector<KioskCheckoutSummaryFragment> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  /**
   * Provides a KioskUploadService, which is stored on the fragment under the field name
   * uploadService rather than under a name that matches the type.
   */
  private final Provider<KioskUploadService> uploadServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public KioskCheckoutSummaryFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<KioskUploadService> uploadServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  public static MembersInjector<KioskCheckoutSummaryFragment> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<KioskUploadService> uploadServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new KioskCheckoutSummaryFragment_MembersInjector(propertiesServiceProvider, pricesServiceProvider, uploadServiceProvider, patternColorConfigServiceProvider);
  }

  @Override
  public void injectMembers(KioskCheckoutSummaryFragment instance) {
    // Fields are set in declaration order. If one get() throws, the fields before it stay set and
    // the fields after it keep their previous values.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  public static void injectPropertiesService(KioskCheckoutSummaryFragment instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectPricesService(KioskCheckoutSummaryFragment instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  /**
   * Does nothing but assign the field, so no upload work starts here.
   */
  public static void injectUploadService(KioskCheckoutSummaryFragment instance,
      KioskUploadService uploadService) {
    instance.uploadService = uploadService;
  }

  public static void injectPatternColorConfigService(KioskCheckoutSummaryFragment instance,
      PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }
}
