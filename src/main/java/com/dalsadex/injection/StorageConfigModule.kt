/*
 * Builds the app's Room database once per component and registers the schema migrations used when
 * an older database file is opened.
 */
package com.dalsadex.injection

import android.app.Application

import androidx.room.Room

import com.dalsadex.data.LocalDatabase
import com.dalsadex.data.migration.MigrationFixFrameColorAndShippingAddress
import com.dalsadex.data.migration.MigrationLargeBookLayouts
import com.dalsadex.data.migration.MigrationMiniSquareBookLayouts
import com.dalsadex.data.migration.MigrationOriginalSku
import com.dalsadex.data.migration.MigrationProductConfigSku
import com.dalsadex.data.migration.MigrationRemoveUploadState
import com.dalsadex.data.migration.MigrationSavePhotosSelection
import com.dalsadex.data.migration.MigrationShippingAddressApiId
import com.dalsadex.service.LayoutConfigService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object StorageConfigModule {

    @Provides
    @Singleton
    fun provideLocalDatabase(context: Application, layoutConfigService: LayoutConfigService): LocalDatabase =
            Room.databaseBuilder(context, LocalDatabase::class.java, "app")
                    .addMigrations(
                            MigrationOriginalSku(),
                            MigrationFixFrameColorAndShippingAddress(),
                            MigrationRemoveUploadState(),
                            MigrationSavePhotosSelection(),
                            MigrationShippingAddressApiId(),
                            MigrationLargeBookLayouts(layoutConfigService),
                            MigrationMiniSquareBookLayouts(),
                            MigrationProductConfigSku(context)
                    ).build()
}
