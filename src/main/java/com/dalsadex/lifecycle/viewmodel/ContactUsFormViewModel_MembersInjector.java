/*
 * Gives a ContactUsFormViewModel an app version name as a String and a public API client, each
 * taken from its provider when injectMembers runs.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PublicAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsFormViewModel_MembersInjector implements MembersInjector<ContactUsFormViewModel> {
  /**
   * The String is stored exactly as this provider returns it, with no check or conversion.
   */
  private final Provider<String> appVersionNameProvider;

  private final Provider<PublicAPIProvider> publicApiProvider;

  public ContactUsFormViewModel_MembersInjector(Provider<String> appVersionNameProvider,
      Provider<PublicAPIProvider> publicApiProvider) {
    this.appVersionNameProvider = appVersionNameProvider;
    this.publicApiProvider = publicApiProvider;
  }

  public static MembersInjector<ContactUsFormViewModel> create(
      Provider<String> appVersionNameProvider, Provider<PublicAPIProvider> publicApiProvider) {
    return new ContactUsFormViewModel_MembersInjector(appVersionNameProvider, publicApiProvider);
  }

  @Override
  public void injectMembers(ContactUsFormViewModel instance) {
    // The version name is read and assigned before the API client, so a failure in
    // publicApiProvider still leaves appVersionName set.
    injectAppVersionName(instance, appVersionNameProvider.get());
    injectPublicApi(instance, publicApiProvider.get());
  }

  public static void injectAppVersionName(
      ContactUsFormViewModel instance, String appVersionName) {
    instance.appVersionName = appVersionName;
  }

  public static void injectPublicApi(
      ContactUsFormViewModel instance, PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }
}
