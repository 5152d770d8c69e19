/*
 * Creates ProductEditService instances that need no dependencies. create() hands out one shared
 * factory held in a lazily loaded holder class, while get() still builds a new ProductEditService
 * on each call.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

public final class ProductEditService_Factory implements Factory<ProductEditService> {
  @Override
  public ProductEditService get() {
    return newInstance();
  }

  public static ProductEditService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductEditService newInstance() {
    return new ProductEditService();
  }

  private static final class InstanceHolder {
    private static final ProductEditService_Factory INSTANCE = new ProductEditService_Factory();
  }
}
