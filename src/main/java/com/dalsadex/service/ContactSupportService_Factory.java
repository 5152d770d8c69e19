/*
 * Builds a fresh ContactSupportService on every get(). It calls the no-argument constructor
 * through newInstance, then sets the version name and the properties service through the static
 * methods of ContactSupportService_MembersInjector, drawing each value from its provider at that
 * moment.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportService_Factory implements Factory<ContactSupportService> {
  private final Provider<String> appVersionNameProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  public ContactSupportService_Factory(
      Provider<String> appVersionNameProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    this.appVersionNameProvider = appVersionNameProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  @Override
  public ContactSupportService get() {
    // The constructor runs before either field is assigned, so code inside it sees neither value.
    ContactSupportService instance = newInstance();
    ContactSupportService_MembersInjector.injectAppVersionName(instance, appVersionNameProvider.get());
    ContactSupportService_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    return instance;
  }

  public static ContactSupportService_Factory create(
      Provider<String> appVersionNameProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    return new ContactSupportService_Factory(appVersionNameProvider, propertiesServiceProvider);
  }

  public static ContactSupportService newInstance() {
    return new ContactSupportService();
  }
}
