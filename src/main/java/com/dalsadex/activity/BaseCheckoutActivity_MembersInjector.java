/*
 * Keeps one provider and, on each injectMembers, writes its current value into the activity's
 * propertiesService. BaseCheckoutActivity passes true for injection, so BaseActivity injects
 * before super.onCreate.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the single propertiesService field of a BaseCheckoutActivity.
 */
public final class BaseCheckoutActivity_MembersInjector implements MembersInjector<BaseCheckoutActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public BaseCheckoutActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<BaseCheckoutActivity> create(Provider<PropertiesService> propertiesServiceProvider) {
    return new BaseCheckoutActivity_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(BaseCheckoutActivity instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectPropertiesService(BaseCheckoutActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
