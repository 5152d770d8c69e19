/*
 * Supplies PropertiesService objects to Dagger by passing the Application from the stored provider
 * to the constructor. No fields are set after construction.
 */
package com.dalsadex.service;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesService_Factory implements Factory<PropertiesService> {
  private final Provider<Application> contextProvider;

  public PropertiesService_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PropertiesService get() {
    // Each call builds a new PropertiesService, and nothing in this class caches it.
    return newInstance(contextProvider.get());
  }

  public static PropertiesService_Factory create(Provider<Application> contextProvider) {
    return new PropertiesService_Factory(contextProvider);
  }

  public static PropertiesService newInstance(Application context) {
    return new PropertiesService(context);
  }
}
