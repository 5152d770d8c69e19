/*
 * Room migration from schema version 2 to 3 that renames two stored frame color codes on products
 * and adds a create_date column to shipping addresses.
 */
package com.dalsadex.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dalsadex.util.Logger

class MigrationFixFrameColorAndShippingAddress : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        Logger.debug("StorageService", "Update DB: Fix upsell frame color")
        database.execSQL("UPDATE `product` SET `frame_color_code` = 'wood-black' WHERE `frame_color_code` = 'black'")
        database.execSQL("UPDATE `product` SET `frame_color_code` = 'wood-nature' WHERE `frame_color_code` = 'wood'")
        // SQLite needs a default to add a NOT NULL column, so existing addresses get 0.
        database.execSQL("ALTER TABLE `shipping_address` ADD COLUMN `create_date` INTEGER NOT NULL DEFAULT 0")
    }
}
