/*
 * Fills the properties service, prices service, protected API and config manager fields of a
 * SettingsViewModel. Four providers are stored by the constructor or create. On each injectMembers
 * call, one value is taken from each provider in that order and assigned through a matching public
 * static setter. Code that already holds a dependency can call that setter without a Provider.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ConfigManager;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PricesService> pricesServiceProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public SettingsViewModel_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.pricesServiceProvider = pricesServiceProvider;
    this.protectedApiProvider = protectedApiProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PricesService> pricesServiceProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SettingsViewModel_MembersInjector(propertiesServiceProvider, pricesServiceProvider, protectedApiProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectPricesService(instance, pricesServiceProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectPropertiesService(SettingsViewModel instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectPricesService(SettingsViewModel instance,
      PricesService pricesService) {
    instance.pricesService = pricesService;
  }

  public static void injectProtectedApi(SettingsViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  /**
   * Writes the configManager field directly, so the field must stay visible to this package. No
   * null check is made.
   */
  public static void injectConfigManager(SettingsViewModel instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
