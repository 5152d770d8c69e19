/*
 * Fills two fields of an OrderCompleteDialogFragment, the properties service and the product
 * navigation helper, from two providers captured at construction. injectMembers fetches the
 * properties service first and the helper second. It passes each to its own static setter, so
 * either field can also be set on its own.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.PropertiesService;
import com.dalsadex.util.ProductNavigateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCompleteDialogFragment_MembersInjector implements MembersInjector<OrderCompleteDialogFragment> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProductNavigateHelper> productNavigateHelperProvider;

  public OrderCompleteDialogFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.productNavigateHelperProvider = productNavigateHelperProvider;
  }

  public static MembersInjector<OrderCompleteDialogFragment> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider) {
    return new OrderCompleteDialogFragment_MembersInjector(propertiesServiceProvider, productNavigateHelperProvider);
  }

  @Override
  public void injectMembers(OrderCompleteDialogFragment instance) {
    // If this get() throws, neither field is touched, because the helper is fetched afterwards.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProductNavigateHelper(instance, productNavigateHelperProvider.get());
  }

  public static void injectPropertiesService(OrderCompleteDialogFragment instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  /**
   * ProductNavigateHelper comes from the util package, yet it is injected exactly like the
   * services.
   */
  public static void injectProductNavigateHelper(OrderCompleteDialogFragment instance,
      ProductNavigateHelper productNavigateHelper) {
    instance.productNavigateHelper = productNavigateHelper;
  }
}
