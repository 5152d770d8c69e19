/*
 * Sets the properties service on a MyOrdersEmptyFragment. Whenever injectMembers runs, it fetches
 * the service from the provider given to the constructor or to create.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrdersEmptyFragment_MembersInjector implements MembersInjector<MyOrdersEmptyFragment> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public MyOrdersEmptyFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<MyOrdersEmptyFragment> create(
      Provider<PropertiesService> propertiesServiceProvider) {
    return new MyOrdersEmptyFragment_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(MyOrdersEmptyFragment instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the fragment's field must be accessible from
   * this package.
   */
  public static void injectPropertiesService(MyOrdersEmptyFragment instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }
}
