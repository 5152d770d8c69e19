/*
 * Room migration from schema 4 to 5 that creates the product_image table and adds five original_*
 * columns to product. Rows that have an original file path get type PHONE, a placeholder image id
 * and a select time copied from create_at. Each cover row with a file path then takes the real
 * image id of a non-cover sibling under the same parent with the same path. These ids are
 * collected in a map and written after the cursors close.
 */
package com.dalsadex.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dalsadex.util.Logger

class MigrationSavePhotosSelection : Migration(4, 5) {

    override fun migrate(database: SupportSQLiteDatabase) {
        Logger.debug("StorageService", "Update DB: save photos selection")
        database.execSQL(
            """
            CREATE TABLE `product_image` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `product_id` INTEGER NOT NULL,
                `original_type` TEXT NOT NULL,
                `original_album_id` TEXT,
                `original_image_id` TEXT NOT NULL, 
                `original_file_path` TEXT NOT NULL,
                `original_create_time` INTEGER,
                `original_select_time` INTEGER NOT NULL
            )
            """
        )
        database.execSQL("ALTER TABLE `product` ADD COLUMN `original_type` TEXT")
        database.execSQL("ALTER TABLE `product` ADD COLUMN `original_album_id` TEXT")
        database.execSQL("ALTER TABLE `product` ADD COLUMN `original_image_id` TEXT")
        database.execSQL("ALTER TABLE `product` ADD COLUMN `original_create_time` INTEGER")
        database.execSQL("ALTER TABLE `product` ADD COLUMN `original_select_time` INTEGER")
        // || joins strings in SQLite, so row 42 gets 'UNKNOWN42', which keeps the placeholders
        // unique per row.
        database.execSQL("""UPDATE `product` SET `original_type` = 'PHONE',
                                                 `original_image_id` = 'UNKNOWN' || `id`,
                                                 `original_select_time` = `create_at` WHERE `original_file_path` IS NOT NULL""")

        // Keyed by cover row id, so each cover receives one update at most.
        val updateStatements = mutableMapOf<Long, String>()
        database
            .query("""SELECT `id`, `parent_id`, `original_file_path` FROM  `product` WHERE `original_file_path` IS NOT NULL AND (`sku` = 'cover' OR `sku` = 'cover_landscape')""")
            .use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val productId = cursor.getLong(0)
                        // The cover's parent is used to search its siblings for the same photo.
                        val parentProductId = cursor.getLong(1)
                        val originalFilePath = cursor.getString(2)
                        database
                            .query("""SELECT `original_image_id` FROM `product` WHERE `parent_id` = ? AND
                                      `original_file_path` = ? AND 
                                      (sku != 'cover' AND sku != 'cover_landscape')""", arrayOf(parentProductId.toString(), originalFilePath))
                            .use { cursorInner ->
                                if (cursorInner.moveToFirst()) {
                                    // Only the first matching sibling is used. A cover with no
                                    // match keeps its placeholder id.
                                    val originalImageId = cursorInner.getString(0)
                                    updateStatements[productId] = originalImageId
                                }
                            }
                    } while (cursor.moveToNext())
                }
            }
        // Applied after both cursors have closed, so no rows are changed while the query is still
        // reading them.
        updateStatements.forEach { entry ->
            database.execSQL("UPDATE `product` SET `original_image_id` = ? WHERE `id` = ?", arrayOf<Any?>(entry.value, entry.key.toString()))
        }
    }
}
