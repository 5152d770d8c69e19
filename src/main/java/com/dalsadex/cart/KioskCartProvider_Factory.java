/*
 * Dagger factory for KioskCartProvider, which is built with no arguments: create returns one
 * shared factory, held in a nested class loaded on first use, while every get builds a new
 * provider.
 */
package com.dalsadex.cart;

import dagger.internal.Factory;

public final class KioskCartProvider_Factory implements Factory<KioskCartProvider> {
  @Override
  public KioskCartProvider get() {
    return newInstance();
  }

  public static KioskCartProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KioskCartProvider newInstance() {
    return new KioskCartProvider();
  }

  private static final class InstanceHolder {
    private static final KioskCartProvider_Factory INSTANCE = new KioskCartProvider_Factory();
  }
}
