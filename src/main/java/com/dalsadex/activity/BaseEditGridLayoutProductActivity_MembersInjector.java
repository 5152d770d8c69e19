/*
 * Dagger member injection for BaseEditGridLayoutProductActivity. create wraps a Provider, and each
 * injectMembers call takes one PropertiesService from it and writes it into the activity's
 * lateinit propertiesService field. That write must happen before the field is first read, or the
 * read throws.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the propertiesService field of a BaseEditGridLayoutProductActivity.
 */
public final class BaseEditGridLayoutProductActivity_MembersInjector implements MembersInjector<BaseEditGridLayoutProductActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public BaseEditGridLayoutProductActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<BaseEditGridLayoutProductActivity> create(Provider<PropertiesService> propertiesServiceProvider) {
    return new BaseEditGridLayoutProductActivity_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(BaseEditGridLayoutProductActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether activities share one
    // PropertiesService.
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectPropertiesService(BaseEditGridLayoutProductActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
