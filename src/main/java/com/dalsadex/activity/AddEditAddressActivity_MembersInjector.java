/*
 * Sets the protectedApi field of an AddEditAddressActivity from one provider. create and the
 * constructor only keep the provider, and injectMembers asks it for a value each time it runs.
 */
package com.dalsadex.activity;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditAddressActivity_MembersInjector implements MembersInjector<AddEditAddressActivity> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public AddEditAddressActivity_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<AddEditAddressActivity> create(Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new AddEditAddressActivity_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(AddEditAddressActivity instance) {
    // get() is called on every injection, so a provider that makes a new instance per call gives
    // each activity its own.
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(AddEditAddressActivity instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
