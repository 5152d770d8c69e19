/*
 * Supplies LocalDatabase to the Dagger graph by resolving the Application and LayoutConfigService
 * providers on every get() and passing them to StorageConfigModule's shared INSTANCE, whose result
 * is null-checked. The static create and provideLocalDatabase methods let component code build the
 * factory, or call the provision directly with arguments it has already resolved.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.data.LocalDatabase;
import com.dalsadex.service.LayoutConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageConfigModule_ProvideLocalDatabaseFactory implements Factory<LocalDatabase> {
    private final Provider<Application> contextProvider;

    private final Provider<LayoutConfigService> layoutConfigServiceProvider;


    public StorageConfigModule_ProvideLocalDatabaseFactory(Provider<Application> contextProvider, Provider<LayoutConfigService> layoutConfigServiceProvider) {
        this.contextProvider = contextProvider;
        this.layoutConfigServiceProvider = layoutConfigServiceProvider;
    }

    @Override
    public LocalDatabase get() {
        // The context is resolved before the layout service, and no instance is cached here, so
        // each call returns whatever the module method returns at that moment.
        return provideLocalDatabase(contextProvider.get(), layoutConfigServiceProvider.get());
    }

    public static StorageConfigModule_ProvideLocalDatabaseFactory create(Provider<Application> contextProvider, Provider<LayoutConfigService> layoutConfigServiceProvider) {
        return new StorageConfigModule_ProvideLocalDatabaseFactory(contextProvider, layoutConfigServiceProvider);
    }

    public static LocalDatabase provideLocalDatabase(Application context, LayoutConfigService layoutConfigService) {
        return Preconditions.checkNotNullFromProvides(StorageConfigModule.INSTANCE.provideLocalDatabase(context, layoutConfigService));
    }
}
