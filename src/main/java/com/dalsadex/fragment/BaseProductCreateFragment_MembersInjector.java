/*
 * Injects a PropertiesService and then a ProductService into a BaseProductCreateFragment. Each
 * injectMembers call takes one value from each stored provider and writes it through a static
 * setter.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.ProductService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseProductCreateFragment_MembersInjector implements MembersInjector<BaseProductCreateFragment> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  public BaseProductCreateFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductService> productServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<BaseProductCreateFragment> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProductService> productServiceProvider) {
    return new BaseProductCreateFragment_MembersInjector(propertiesServiceProvider, productServiceProvider);
  }

  @Override
  public void injectMembers(BaseProductCreateFragment instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
  }

  /**
   * Public and static so the injector of the subclass BaseProductFragment can call it to fill the
   * inherited field instead of writing that field itself.
   */
  public static void injectPropertiesService(BaseProductCreateFragment instance,
      PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  /**
   * Reused in the same way as the setter above; the value is assigned as given, null included.
   */
  public static void injectProductService(BaseProductCreateFragment instance,
      ProductService productService) {
    instance.productService = productService;
  }
}
