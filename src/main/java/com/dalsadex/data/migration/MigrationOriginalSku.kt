package com.dalsadex.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dalsadex.util.Logger

class MigrationOriginalSku : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        Logger.debug("StorageService", "Update DB: original sku")
        // Products saved before this version were never switched to another variant, so they get
        // an empty original sku, which means none.
        database.execSQL("ALTER TABLE `product` ADD COLUMN `original_sku` TEXT NOT NULL DEFAULT ''")
    }
}
