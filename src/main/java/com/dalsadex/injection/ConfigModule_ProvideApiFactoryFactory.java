/*
 * Builds an ApiFactory from an Application and a Jackson ObjectMapper, each taken from its own
 * provider, by calling ConfigModule.INSTANCE.provideApiFactory. get() delegates to the static
 * proxy, which callers can also use directly when they already hold both arguments.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.api.ApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see ConfigModule#provideApiFactory(Application, ObjectMapper)
 */
public final class ConfigModule_ProvideApiFactoryFactory implements Factory<ApiFactory> {
    private final Provider<Application> contextProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    public ConfigModule_ProvideApiFactoryFactory(Provider<Application> contextProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public ApiFactory get() {
        // Both dependencies are resolved on every get(), context before mapper. This class holds
        // no instance, so repeated calls repeat the module work.
        return provideApiFactory(contextProvider.get(), objectMapperProvider.get());
    }

    public static ConfigModule_ProvideApiFactoryFactory create(
            Provider<Application> contextProvider, Provider<ObjectMapper> objectMapperProvider) {
        return new ConfigModule_ProvideApiFactoryFactory(contextProvider, objectMapperProvider);
    }

    /**
     * Proxies {@link ConfigModule#provideApiFactory(Application, ObjectMapper)}.
     */
    public static ApiFactory provideApiFactory(Application context, ObjectMapper objectMapper) {
        // checkNotNullFromProvides turns a null result from the module into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideApiFactory(context, objectMapper));
    }
}
