/*
 * Supplies new LocationHelper objects, which need no dependencies. create returns one shared
 * factory from a nested holder class, which Java initializes only on first access. get still
 * builds a new helper on every call.
 */
package com.dalsadex.util;

import dagger.internal.Factory;

public final class LocationHelper_Factory implements Factory<LocationHelper> {
  @Override
  public LocationHelper get() {
    return newInstance();
  }

  public static LocationHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationHelper newInstance() {
    return new LocationHelper();
  }

  private static final class InstanceHolder {
    private static final LocationHelper_Factory INSTANCE = new LocationHelper_Factory();
  }
}
