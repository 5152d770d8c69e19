/*
 * Sets the version name and properties service on a ContactSupportService that already exists.
 * ContactSupportService_Factory calls the two public static setters directly rather than this
 * object, and injectMembers performs the same two writes using values fetched from its stored
 * providers.
 */
package com.dalsadex.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSupportService_MembersInjector implements MembersInjector<ContactSupportService> {
  private final Provider<String> appVersionNameProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  public ContactSupportService_MembersInjector(
      Provider<String> appVersionNameProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    this.appVersionNameProvider = appVersionNameProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<ContactSupportService> create(
      Provider<String> appVersionNameProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    return new ContactSupportService_MembersInjector(appVersionNameProvider, propertiesServiceProvider);
  }

  @Override
  public void injectMembers(ContactSupportService instance) {
    // Values are fetched on every call, so injecting the same instance again overwrites both
    // fields with whatever the providers return then.
    injectAppVersionName(instance, appVersionNameProvider.get());
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectAppVersionName(ContactSupportService instance, String appVersionName) {
    instance.appVersionName = appVersionName;
  }

  public static void injectPropertiesService(ContactSupportService instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
