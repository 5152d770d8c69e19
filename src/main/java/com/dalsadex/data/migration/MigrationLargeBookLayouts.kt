/*
 * Room migration from schema 6 to 7 that rewrites page layouts inside existing books of six large
 * book skus. Each top-level product row (parent_id NULL) with one of those skus is passed to
 * updateProduct, which updates only that product's child rows. Children with another sku get the
 * default cover layout. Old layout values such as 'FULLPAGE' and ratio strings become named page
 * layouts. Children with the book's own sku and no layout get a one-photo layout chosen from the
 * shape of their image, read through ProductImageInfoCache.
 */
package com.dalsadex.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dalsadex.service.LayoutConfigService
import com.dalsadex.util.Logger
import com.dalsadex.util.getBookDefaultCoverLayout
import com.dalsadex.util.ProductImageInfoCache

class MigrationLargeBookLayouts(
    private val layoutConfigService: LayoutConfigService,
) : Migration(6, 7) {

    override fun migrate(database: SupportSQLiteDatabase) {
        Logger.debug("StorageService", "Update DB: New large books layouts")
        val args = arrayOf(
            "book_28x21_hard",
            "book_28x21_hard_pattern",
            "book_21x21_hard",
            "book_21x21_hard_pattern",
            "book_21x21_soft",
            "book_21x21_soft_pattern",
        )
        // The six placeholders bind in order to args, so the list and the IN clause must keep the
        // same length.
        database
            .query(
                """
                SELECT `id`, `sku`, `extra`
                FROM `product`
                WHERE `parent_id` IS NULL
                  AND `sku` IN (?, ?, ?, ?, ?, ?)
                """,
                args,
            )
            .use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val id = cursor.getLong(0)
                        val sku = cursor.getString(1)
                        val extra = cursor.getInt(2)
                        updateProduct(database, id, sku, extra)
                    } while (cursor.moveToNext())
                }
            }
    }

    private fun updateProduct(
        database: SupportSQLiteDatabase,
        productId: Long,
        sku: String,
        extra: Int,
    ) {
        Logger.debug("StorageService", "Update product[$productId] - $sku")

        // The first value fills SET and the sku fills the != test; productId and extra are
        // inserted into the SQL as numbers.
        var args: Array<String?> = arrayOf(getBookDefaultCoverLayout(layoutConfigService, sku, extra), sku)
        // This only touches children whose extra is at most the parent's. With a parent extra of
        // 2, children with extra 0, 1 or 2 change and one with 3 keeps its layout.
        database.execSQL(
            """
            UPDATE `product`
            SET `layout` = ?
            WHERE `parent_id` = $productId AND `sku` != ? AND `extra` <= $extra
            """,
            args,
        )

        args = arrayOf("page_1_fullpage")
        database.execSQL(
            """
            UPDATE `product`
            SET `layout` = ?
            WHERE `parent_id` = $productId AND `layout` = 'FULLPAGE'
            """,
            args,
        )

        // Both ratio strings in the list map to the same named layout, and the next step does the
        // same for two others.
        args = arrayOf("page_2_portrait")
        database.execSQL(
            """
            UPDATE `product`
            SET `layout` = ?
            WHERE `parent_id` = $productId AND `layout` IN ('0.5:1.0:0.0:0.0', '0.5:1.0:0.5:0.0')           
            """,
            args,
        )

        args = arrayOf("page_2_landscape")
        database.execSQL(
            """
            UPDATE `product`
            SET `layout` = ?
            WHERE `parent_id` = $productId AND `layout` IN ('1.0:0.5:0.0:0.0', '1.0:0.5:0.0:0.5')           
            """,
            args,
        )

        // A new cache is made for each book, so image info is not shared between books.
        val cache = ProductImageInfoCache()
        val layoutByProductId = hashMapOf<Long, String>()
        database
            .query(
                """
                SELECT `id`, `modified_file_path`, `original_file_path`
                FROM `product`
                WHERE `parent_id` = $productId AND `sku` = ? AND `layout` IS NULL
                """,
                arrayOf(sku),
            )
            .use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val id = cursor.getLong(0)
                        // An empty or null modified path falls back to original_file_path.
                        val filePath = cursor.getString(1).takeIf { it.isNullOrEmpty().not() }
                            ?: cursor.getString(2)
                        val info = cache.retrieve(filePath)
                        // When no info comes back, square is used, so a missing image still gets a
                        // layout.
                        val layout = when {
                            info == null || info.isAlmostSquare -> "page_1_square"
                            info.isLandscape -> "page_1_landscape"
                            else -> "page_1_portrait"
                        }
                        layoutByProductId[id] = layout
                    } while (cursor.moveToNext())
                }
            }
        // Updates are applied after the query cursor has closed, so the rows are not rewritten
        // while they are still being read.
        for (id in layoutByProductId.keys) {
            args = arrayOf(layoutByProductId[id])
            database.execSQL(
                """
                UPDATE `product`
                SET `layout` = ?
                WHERE `id` = $id
                """,
                args,
            )
        }
    }
}
