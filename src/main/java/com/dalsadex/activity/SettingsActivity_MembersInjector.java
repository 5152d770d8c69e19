/*
 * Fills the three service fields of a SettingsActivity from Dagger providers. The constructor, or
 * create, keeps one provider per field. Each injectMembers call asks each provider for a value
 * once and passes it to the matching static setter, in this order: properties service, config
 * manager, prices service. The static setters write the field directly, so a caller can also use
 * them with a ready value.
 */
package com.dalsadex.activity;

import com.dalsadex.service.ConfigManager;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PricesService> pricesServiceProvider;

  public SettingsActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PricesService> pricesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.configManagerProvider = configManagerProvider;
    this.pricesServiceProvider = pricesServiceProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PricesService> pricesServiceProvider) {
    return new SettingsActivity_MembersInjector(propertiesServiceProvider, configManagerProvider, pricesServiceProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Providers are read here, not in the constructor, so nothing is obtained until an activity is
    // injected. Each further call reads all three again.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
  }

  public static void injectPropertiesService(SettingsActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectConfigManager(SettingsActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectPricesService(SettingsActivity instance, PricesService pricesService) {
    instance.pricesService = pricesService;
  }
}
