/*
 * Builds UpdateConfigService objects entirely through the constructor, passing the app version
 * name, the properties service and the public config API provider. No fields are set afterwards,
 * so an instance from get() or newInstance is complete once the constructor returns.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateConfigService_Factory implements Factory<UpdateConfigService> {
  private final Provider<String> appVersionNameProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PublicConfigAPIProvider> publicConfigApiProvider;

  public UpdateConfigService_Factory(Provider<String> appVersionNameProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider) {
    this.appVersionNameProvider = appVersionNameProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.publicConfigApiProvider = publicConfigApiProvider;
  }

  @Override
  public UpdateConfigService get() {
    // The providers are read left to right, each once per call, so every get() asks all three
    // again for their values.
    return newInstance(appVersionNameProvider.get(), propertiesServiceProvider.get(), publicConfigApiProvider.get());
  }

  public static UpdateConfigService_Factory create(Provider<String> appVersionNameProvider,
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PublicConfigAPIProvider> publicConfigApiProvider) {
    return new UpdateConfigService_Factory(appVersionNameProvider, propertiesServiceProvider, publicConfigApiProvider);
  }

  /**
   * The arguments must keep the order of the UpdateConfigService constructor: version name, then
   * properties service, then config API provider.
   */
  public static UpdateConfigService newInstance(String appVersionName,
      PropertiesService propertiesService, PublicConfigAPIProvider publicConfigApi) {
    return new UpdateConfigService(appVersionName, propertiesService, publicConfigApi);
  }
}
