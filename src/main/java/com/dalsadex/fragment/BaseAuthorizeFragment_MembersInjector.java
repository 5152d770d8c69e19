/*
 * Fills the propertiesService field of a BaseAuthorizeFragment. injectMembers asks the stored
 * provider for a PropertiesService and passes it to the static setter, which can also be called
 * directly.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * BINDING only shapes the types, so under erasure one injector serves fragments of any BINDING.
 */
public final class BaseAuthorizeFragment_MembersInjector<BINDING> implements MembersInjector<BaseAuthorizeFragment<BINDING>> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public BaseAuthorizeFragment_MembersInjector(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static <BINDING> MembersInjector<BaseAuthorizeFragment<BINDING>> create(Provider<PropertiesService> propertiesServiceProvider) {
    return new BaseAuthorizeFragment_MembersInjector<BINDING>(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(BaseAuthorizeFragment<BINDING> instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static <BINDING> void injectPropertiesService(BaseAuthorizeFragment<BINDING> instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
