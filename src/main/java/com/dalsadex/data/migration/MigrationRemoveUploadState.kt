/*
 * Moves the local database from schema version 3 to 4 by removing the upload_state column of the
 * product table. Room runs it once on a version 3 database. It builds product_new, copies the
 * other columns of every row into it, drops the old table and renames the new one, so all product
 * ids survive.
 */
package com.dalsadex.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dalsadex.util.Logger

class MigrationRemoveUploadState : Migration(3, 4) {

    override fun migrate(database: SupportSQLiteDatabase) {
        Logger.debug("StorageService", "Update DB: remove upload state")
        // SQLite cannot drop a column here, so the table is rebuilt without `upload_state` and
        // every row is copied over with its id.
        database.execSQL(
            """
            CREATE TABLE `product_new` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `unique_id` TEXT NOT NULL,
                `sku` TEXT NOT NULL,
                `original_sku` TEXT NOT NULL,
                `preview_file_path` TEXT,
                `modified_file_path` TEXT,
                `original_file_path` TEXT,
                `title` TEXT,
                `message` TEXT,
                `count` INTEGER NOT NULL,
                `create_at` INTEGER NOT NULL,
                `extra` INTEGER NOT NULL,
                `group_order_index` INTEGER NOT NULL,
                `parent_id` INTEGER,
                `font` INTEGER,
                `bg_color_code` TEXT,
                `frame_color_code` TEXT,
                `orientation` INTEGER,
                `layout` TEXT,
                `paper_type` TEXT,
                `border_size` REAL,
                `border_color` TEXT,
                `is_project` INTEGER NOT NULL,
                `is_edit` INTEGER NOT NULL
            )
            """
        )
        // Only the columns kept in both tables, with upload_state left out. Listing id keeps each
        // row's id instead of letting AUTOINCREMENT assign new ones.
        val columns = "`id`, `unique_id`, `sku`, `original_sku`, `preview_file_path`, `modified_file_path`, " +
                "`original_file_path`, `title`, `message`, `count`, `create_at`, `extra`, `group_order_index`, " +
                "`parent_id`, `font`, `bg_color_code`, `frame_color_code`, `orientation`, `layout`, `paper_type`, " +
                "`border_size`, `border_color`, `is_project`, `is_edit`"
        // The same list on both sides puts each value in the column of the same name. The copy
        // must finish before the drop below, or the rows are lost.
        database.execSQL("INSERT INTO `product_new` ($columns) SELECT $columns FROM `product`")
        database.execSQL("DROP TABLE `product`")
        // The rename comes last because the name product is only free once the old table is
        // dropped.
        database.execSQL("ALTER TABLE `product_new` RENAME TO `product`")
    }
}
