/*
 * Supplies a SplashActivity with what it uses at launch: the address and config services whose
 * refreshes onCreate starts, the update config service, the version name that is compared with the
 * required version, and the market passed to openAppMarket. Six providers are held. Each
 * injectMembers call reads each provider once and hands the value to a static setter.
 */
package com.dalsadex.activity;

import com.dalsadex.data.domain.Market;
import com.dalsadex.service.AddressService;
import com.dalsadex.service.ConfigManager;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.UpdateConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a SplashActivity: the properties service through DeepLinkActivity_MembersInjector first,
 * then its own five members in field order.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<AddressService> addressServiceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UpdateConfigService> updateConfigServiceProvider;

  /**
   * Which string this provider gives is set by the binding behind it. SplashActivity treats it as
   * its own version name and compares it with compareAppVersion.
   */
  private final Provider<String> appVersionNameProvider;

  private final Provider<Market> appMarketProvider;

  public SplashActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<UpdateConfigService> updateConfigServiceProvider,
      Provider<String> appVersionNameProvider,
      Provider<Market> appMarketProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.configManagerProvider = configManagerProvider;
    this.updateConfigServiceProvider = updateConfigServiceProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.appMarketProvider = appMarketProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<UpdateConfigService> updateConfigServiceProvider,
      Provider<String> appVersionNameProvider,
      Provider<Market> appMarketProvider) {
    return new SplashActivity_MembersInjector(propertiesServiceProvider, addressServiceProvider, configManagerProvider, updateConfigServiceProvider, appVersionNameProvider, appMarketProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // SplashActivity does not declare propertiesService but reads it in navigateNext, so it comes
    // from the parent class. That is why the parent's setter is reused here instead of one
    // declared in this class.
    DeepLinkActivity_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    injectAddressService(instance, addressServiceProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectUpdateConfigService(instance, updateConfigServiceProvider.get());
    // The fields set here are lateinit and are read in onCreate and onStartNavigation. Reading one
    // before this call has run throws UninitializedPropertyAccessException.
    injectAppVersionName(instance, appVersionNameProvider.get());
    injectAppMarket(instance, appMarketProvider.get());
  }

  public static void injectAddressService(SplashActivity instance, AddressService addressService) {
    instance.addressService = addressService;
  }

  public static void injectConfigManager(SplashActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectUpdateConfigService(SplashActivity instance, UpdateConfigService updateConfigService) {
    instance.updateConfigService = updateConfigService;
  }

  public static void injectAppVersionName(SplashActivity instance, String appVersionName) {
    instance.appVersionName = appVersionName;
  }

  public static void injectAppMarket(SplashActivity instance, Market appMarket) {
    instance.appMarket = appMarket;
  }
}
