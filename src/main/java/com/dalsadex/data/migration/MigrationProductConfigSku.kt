/*
 * Room migration from schema 8 to 9 that adds four sku columns to product and fills them from a
 * JSON list stored as a raw resource. Cover rows are first blanked. Every top-level product is
 * then read into parallel lists and handled after the cursor closes. updateProduct finds a pattern
 * for each product, looks its sku up with getProductSku and either writes catalog, group and
 * original sku values to the parent and the children that share its sku, or deletes the product
 * with all its children when no entry lists the sku.
 */
package com.dalsadex.data.migration

import android.app.Application

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dalsadex.core.R
import com.dalsadex.data.model.ProductSku
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper

import org.json.JSONArray

class MigrationProductConfigSku(
    private val context: Application,
) : Migration(8, 9) {

    /**
     * Parsed once, on the first lookup during migrate. Each entry needs a variant_skus array and a
     * catalog_sku, and may have group_sku and pattern.
     */
    private val productSkus by lazy {
        context.resources.openRawResource(R.raw.migration_9_products).use { stream ->
            JSONArray(stream.bufferedReader().use { reader -> reader.readText() })
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        Logger.debug("StorageService", "Update DB: Product config sku")
        // DEFAULT '' together with NOT NULL gives existing rows an empty string.
        database.execSQL("ALTER TABLE `product` ADD COLUMN `catalog_sku` TEXT DEFAULT '' NOT NULL")
        database.execSQL("ALTER TABLE `product` ADD COLUMN `group_sku` TEXT DEFAULT '' NOT NULL")
        database.execSQL("ALTER TABLE `product` ADD COLUMN `original_catalog_sku` TEXT DEFAULT '' NOT NULL")
        database.execSQL("ALTER TABLE `product` ADD COLUMN `original_group_sku` TEXT DEFAULT '' NOT NULL")
        // This also clears original_sku on covers. The later per-product update only matches rows
        // whose sku equals the book's variant sku, so cover rows normally keep these blanks.
        database.execSQL(
            """
            UPDATE `product`
            SET
                `catalog_sku` = '',
                `group_sku` = '',
                `original_catalog_sku` = '',
                `original_group_sku` = '',
                `original_sku` = ''
            WHERE `sku` LIKE 'cover%'
            """,
        )

        // The four lists share one index per product and are filled before any update or delete
        // runs.
        val productIds = mutableListOf<Long>()
        val skus = mutableListOf<String>()
        val originalSkus = mutableListOf<String?>()
        val bgColorCodes = mutableListOf<String?>()
        database
            .query(
                """
                SELECT `id`, `sku`, `original_sku`, `bg_color_code`
                FROM `product`
                WHERE `parent_id` IS NULL
                """,
            )
            .use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val productId = cursor.getLong(0)
                        val sku = cursor.getString(1)
                        // Null columns stay null, so later checks can tell a missing value from an
                        // empty one.
                        val originalSku = if (cursor.isNull(2)) null else cursor.getString(2)
                        val bgColorCode = if (cursor.isNull(3)) null else cursor.getString(3)
                        productIds.add(productId)
                        skus.add(sku)
                        originalSkus.add(originalSku)
                        bgColorCodes.add(bgColorCode)
                    } while (cursor.moveToNext())
                }
            }

        for (i in productIds.indices) {
            updateProduct(database, productIds[i], skus[i], originalSkus[i], bgColorCodes[i])
        }
    }

    private fun updateProduct(
        database: SupportSQLiteDatabase,
        productId: Long,
        sku: String,
        originalSku: String?,
        bgColorCode: String?,
    ) {
        Logger.debug("StorageService", "Update product[$productId] - $sku")
        // The product's own bg_color_code wins if it is a pattern background. Otherwise, pattern
        // books take the color of their first cover child. All other products get null, which
        // means the first entry listing the sku is used.
        val pattern =
            if (ProductEditHelper.isPatternBackground(bgColorCode)) {
                bgColorCode
            } else if (ProductHelper.isPatternBookProduct(sku)) {
                database
                    .query(
                        """
                        SELECT `bg_color_code`
                        FROM `product`
                        WHERE `parent_id` = $productId AND `sku` LIKE 'cover%'
                        """,
                    )
                    .use { cursor ->
                        if (cursor.moveToFirst() && !cursor.isNull(0)) {
                            cursor.getString(0)
                        } else {
                            null
                        }
                    }
            } else {
                null
            }
        val productSku = getProductSku(sku, pattern)
        // No matching entry means the product is dropped together with every child row.
        if (productSku == null) {
            database.execSQL(
                """
                DELETE FROM `product`
                WHERE `id` = $productId OR `parent_id` = $productId
                """,
            )
        } else {
            // An empty original sku, or one equal to the current sku, gets a default ProductSku().
            // A different original sku that is not in the list gets the same default.
            val originalProductSku =
                if (originalSku.isNullOrEmpty() || sku == originalSku) {
                    ProductSku()
                } else {
                    getProductSku(originalSku) ?: ProductSku()
                }
            // The binding order follows the placeholders. The last value is the variant sku, which
            // limits the update to rows with the book's own sku.
            database.execSQL(
                """
                UPDATE `product`
                SET
                    `catalog_sku` = ?,
                    `group_sku` = ?,
                    `original_catalog_sku` = ?,
                    `original_group_sku` = ?,
                    `original_sku` = ?
                WHERE (`id` = $productId OR `parent_id` = $productId) AND `sku` = ?
                """,
                arrayOf(
                    productSku.catalogSku,
                    productSku.groupSku,
                    originalProductSku.catalogSku,
                    originalProductSku.groupSku,
                    originalProductSku.variantSku,
                    productSku.variantSku,
                ),
            )
        }
    }

    // Prefers the entry whose pattern matches; otherwise falls back to the first entry listing the variant sku.
    private fun getProductSku(
        variantSku: String,
        pattern: String? = null,
    ): ProductSku? {
        // Holds the first entry that lists the sku without matching the pattern, for use as a
        // fallback.
        var matchingProductSku: ProductSku? = null
        for (i in 0 until productSkus.length()) {
            val obj = productSkus.getJSONObject(i)
            val variantSkus = obj.getJSONArray("variant_skus")
            for (j in 0 until variantSkus.length()) {
                if (variantSkus.getString(j) == variantSku) {
                    val catalogSku = obj.getString("catalog_sku")
                    // A missing group_sku falls back to catalog_sku.
                    val groupSku = obj.optString("group_sku", catalogSku)
                    val productSku =
                        ProductSku(catalogSku = catalogSku, groupSku = groupSku, variantSku = variantSku)
                    // With no pattern, the first entry listing the sku is returned at once.
                    if (pattern.isNullOrEmpty()) {
                        return productSku
                    }
                    // Example: entries A (pattern x) and B (pattern y) both list sku s. Looking up
                    // s with pattern y keeps A as the fallback and then returns B.
                    if (obj.optString("pattern") == pattern) {
                        return productSku
                    }
                    if (matchingProductSku == null) {
                        matchingProductSku = productSku
                    }
                    // After a match, the rest of this entry's variant list is skipped and the next
                    // entry is checked.
                    break
                }
            }
        }
        // Null only when no entry lists the sku, and the caller then deletes the product.
        return matchingProductSku
    }
}
