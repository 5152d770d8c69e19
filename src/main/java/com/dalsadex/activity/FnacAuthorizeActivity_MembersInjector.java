package com.dalsadex.activity;

import com.dalsadex.service.PropertiesService;
import com.dalsadex.util.ProductNavigateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FnacAuthorizeActivity_MembersInjector implements MembersInjector<FnacAuthorizeActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProductNavigateHelper> productNavigateHelperProvider;

  public FnacAuthorizeActivity_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.productNavigateHelperProvider = productNavigateHelperProvider;
  }

  public static MembersInjector<FnacAuthorizeActivity> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductNavigateHelper> productNavigateHelperProvider) {
    return new FnacAuthorizeActivity_MembersInjector(propertiesServiceProvider, productNavigateHelperProvider);
  }

  @Override
  public void injectMembers(FnacAuthorizeActivity instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProductNavigateHelper(instance, productNavigateHelperProvider.get());
  }

  public static void injectPropertiesService(FnacAuthorizeActivity instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectProductNavigateHelper(FnacAuthorizeActivity instance,
      ProductNavigateHelper productNavigateHelper) {
    instance.productNavigateHelper = productNavigateHelper;
  }
}
