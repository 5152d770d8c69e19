package com.dalsadex.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dalsadex.util.Logger

class MigrationShippingAddressApiId : Migration(5, 6) {

    override fun migrate(database: SupportSQLiteDatabase) {
        Logger.debug("StorageService", "Update DB: shipping address api id")
        // Addresses saved before this version exist only on the device, so their api id stays
        // NULL until they are sent to the account.
        database.execSQL("ALTER TABLE `shipping_address` ADD COLUMN `api_id` INTEGER")
    }
}
