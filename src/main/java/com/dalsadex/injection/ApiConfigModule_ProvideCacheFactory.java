/*
 * Supplies an okhttp Cache. It fetches the Application from its provider and passes it to
 * ApiConfigModule's provideCache, then rejects a null result.
 */
package com.dalsadex.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiConfigModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Application> contextProvider;

  public ApiConfigModule_ProvideCacheFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }

  public static ApiConfigModule_ProvideCacheFactory create(
      Provider<Application> contextProvider) {
    return new ApiConfigModule_ProvideCacheFactory(contextProvider);
  }

  public static Cache provideCache(Application context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null Cache.
    return Preconditions.checkNotNullFromProvides(ApiConfigModule.INSTANCE.provideCache(context));
  }
}
