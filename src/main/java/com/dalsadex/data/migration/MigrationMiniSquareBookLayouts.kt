/*
 * Room migration from schema 7 to 8 that finds each top-level product with one of the two 14x14
 * soft book skus. For each one, updateProduct sets page_1_square on every child row that has no
 * layout yet.
 */
package com.dalsadex.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dalsadex.util.Logger

class MigrationMiniSquareBookLayouts : Migration(7, 8) {

    override fun migrate(database: SupportSQLiteDatabase) {
        Logger.debug("StorageService", "Update DB: New mini square books layouts")
        val args = arrayOf(
            "book_14x14_soft",
            "book_14x14_soft_pattern",
        )
        database
            .query(
                """
                SELECT `id`, `sku`
                FROM `product`
                WHERE `parent_id` IS NULL
                  AND `sku` IN (?, ?)
                """,
                args,
            )
            .use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val id = cursor.getLong(0)
                        val sku = cursor.getString(1)
                        updateProduct(database, id, sku)
                    } while (cursor.moveToNext())
                }
            }
    }

    private fun updateProduct(
        database: SupportSQLiteDatabase,
        productId: Long,
        sku: String,
    ) {
        Logger.debug("StorageService", "Update product[$productId] - $sku")

        val args = arrayOf("page_1_square")
        // Only children with a NULL layout change, so layouts the user has already set are kept
        // and running the update twice gives the same result.
        database.execSQL(
            """
            UPDATE `product`
            SET `layout` = ?
            WHERE `parent_id` = $productId AND `layout` IS NULL
            """,
            args,
        )
    }
}
