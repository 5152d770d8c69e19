/*
 * Supplies a Jackson ObjectMapper from ApiConfigModule's no-argument method and rejects a null
 * result. Because no dependencies are needed, create() shares one factory.
 */
package com.dalsadex.injection;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiConfigModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  @Override
  public ObjectMapper get() {
    return provideObjectMapper();
  }

  public static ApiConfigModule_ProvideObjectMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectMapper provideObjectMapper() {
    return Preconditions.checkNotNullFromProvides(ApiConfigModule.INSTANCE.provideObjectMapper());
  }

  /**
   * The holder class is initialized on first access, so by JVM class-initialization rules the
   * single factory is created lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ApiConfigModule_ProvideObjectMapperFactory INSTANCE = new ApiConfigModule_ProvideObjectMapperFactory();
  }
}
