/*
 * Builds a ConfigManager with its no-argument constructor, then fills eight fields through
 * ConfigManager_MembersInjector. These are the app version code, a PricesService, the public and
 * public-config API providers, and config services for promotions, prices, countries and pattern
 * colours. Every dependency is resolved at once inside get, in the order the fields are listed.
 * Nothing is cached here, so each get returns a new ConfigManager filled from whatever the
 * providers return at that moment.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigManager_Factory implements Factory<ConfigManager> {
  // Supplies a boxed Integer. The actual version number is decided where this provider is bound,
  // not in this class.
  private final Provider<Integer> appVersionCodeProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<PublicAPIProvider> publicApiProvider;

  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  private final Provider<PromotionConfigService> promotionConfigServiceProvider;

  private final Provider<PricesConfigService> pricesConfigServiceProvider;

  private final Provider<CountryConfigService> countryConfigServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public ConfigManager_Factory(Provider<Integer> appVersionCodeProvider,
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

  @Override
  public ConfigManager get() {
    ConfigManager instance = newInstance();
    // The eight setter calls run one after another on the new object. The object is returned only
    // at the end, so if any provider throws, get fails and the partly filled ConfigManager is
    // never handed out.
    ConfigManager_MembersInjector.injectAppVersionCode(instance, appVersionCodeProvider.get());
    ConfigManager_MembersInjector.injectPricesService(instance, pricesServiceProvider.get());
    ConfigManager_MembersInjector.injectPublicApi(instance, publicApiProvider.get());
    ConfigManager_MembersInjector.injectPublicConfigApi(instance, publicConfigApiProvider.get());
    ConfigManager_MembersInjector.injectPromotionConfigService(instance, promotionConfigServiceProvider.get());
    ConfigManager_MembersInjector.injectPricesConfigService(instance, pricesConfigServiceProvider.get());
    ConfigManager_MembersInjector.injectCountryConfigService(instance, countryConfigServiceProvider.get());
    ConfigManager_MembersInjector.injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
    return instance;
  }

  public static ConfigManager_Factory create(Provider<Integer> appVersionCodeProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<PublicAPIProvider> publicApiProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider,
      Provider<PromotionConfigService> promotionConfigServiceProvider,
      Provider<PricesConfigService> pricesConfigServiceProvider,
      Provider<CountryConfigService> countryConfigServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new ConfigManager_Factory(appVersionCodeProvider, pricesServiceProvider, publicApiProvider, publicConfigApiProvider, promotionConfigServiceProvider, pricesConfigServiceProvider, countryConfigServiceProvider, patternColorConfigServiceProvider);
  }

  // Nothing is injected here. A ConfigManager from newInstance has all eight fields unset until
  // the setters are called.
  public static ConfigManager newInstance() {
    return new ConfigManager();
  }
}
