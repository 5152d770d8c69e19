/*
 * Fills the eight dependency fields of a ConfigManager that the caller has already created. A
 * caller builds one injector from eight providers, through create or the constructor, and then
 * calls injectMembers on each ConfigManager to be filled. injectMembers pulls one value from each
 * provider and hands it to the matching static inject method, which writes it straight into the
 * field. The providers are only stored at construction and are not asked for values until
 * injectMembers runs. The static inject methods are public, so other code can set a single field
 * without holding an injector.
 */
package com.dalsadex.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigManager_MembersInjector implements MembersInjector<ConfigManager> {
  /**
   * Supplies the app version code as a boxed Integer, which is unboxed when passed to
   * injectAppVersionCode, so a null from this provider would throw NullPointerException there.
   */
  private final Provider<Integer> appVersionCodeProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<PublicAPIProvider> publicApiProvider;

  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  private final Provider<PromotionConfigService> promotionConfigServiceProvider;

  private final Provider<PricesConfigService> pricesConfigServiceProvider;

  private final Provider<CountryConfigService> countryConfigServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public ConfigManager_MembersInjector(
      Provider<Integer> appVersionCodeProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicAPIProvider> publicApiProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<PromotionConfigService> promotionConfigServiceProvider,
      Provider<PricesConfigService> pricesConfigServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.publicApiProvider = publicApiProvider;
    this.publicConfigApiProvider = publicConfigApiProvider;
    this.promotionConfigServiceProvider = promotionConfigServiceProvider;
    this.pricesConfigServiceProvider = pricesConfigServiceProvider;
    this.countryConfigServiceProvider = countryConfigServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<ConfigManager> create(
      Provider<Integer> appVersionCodeProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicAPIProvider> publicApiProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<PromotionConfigService> promotionConfigServiceProvider,
      Provider<PricesConfigService> pricesConfigServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new ConfigManager_MembersInjector(appVersionCodeProvider, pricesServiceProvider, publicApiProvider, publicConfigApiProvider, promotionConfigServiceProvider, pricesConfigServiceProvider, countryConfigServiceProvider, patternColorConfigServiceProvider);
  }

  @Override
  public void injectMembers(ConfigManager instance) {
    // Fields are set in declaration order, with one get() per provider per call; if a provider
    // throws, injection stops partway and the later fields of this instance keep whatever they
    // held before.
    injectAppVersionCode(instance, appVersionCodeProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectPublicApi(instance, publicApiProvider.get());
    injectPublicConfigApi(instance, publicConfigApiProvider.get());
    injectPromotionConfigService(instance, promotionConfigServiceProvider.get());
    injectPricesConfigService(instance, pricesConfigServiceProvider.get());
    injectCountryConfigService(instance, countryConfigServiceProvider.get());
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  /**
   * Writes the field directly, so appVersionCode must stay visible from this package; making it
   * private in ConfigManager would stop this line from compiling, and the same holds for every
   * setter below.
   */
  public static void injectAppVersionCode(ConfigManager instance, int appVersionCode) {
    instance.appVersionCode = appVersionCode;
  }

  public static void injectPricesService(ConfigManager instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectPublicApi(ConfigManager instance, PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }

  public static void injectPublicConfigApi(ConfigManager instance,
      PublicConfigAPIProvider publicConfigApi) {
    instance.publicConfigApi = publicConfigApi;
  }

  public static void injectPromotionConfigService(ConfigManager instance,
      PromotionConfigService promotionConfigService) {
    instance.promotionConfigService = promotionConfigService;
  }

  public static void injectPricesConfigService(ConfigManager instance,
      PricesConfigService pricesConfigService) {
    instance.pricesConfigService = pricesConfigService;
  }

  public static void injectCountryConfigService(ConfigManager instance,
      CountryConfigService countryConfigService) {
    instance.countryConfigService = countryConfigService;
  }

  public static void injectPatternColorConfigService(ConfigManager instance,
      PatternColorConfigService patternColorConfigService) {
    // Each setter replaces whatever the field held, so calling it on an already injected instance
    // overwrites the earlier value.
    instance.patternColorConfigService = patternColorConfigService;
  }
}
