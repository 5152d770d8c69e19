package com.dalsadex.data.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Each migration brings a database of its start version to the next one and keeps every row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MigrationsTest {

    /**
     * The version-1 product table. A test that needs a later start applies MigrationOriginalSku to
     * it first.
     */
    private val v1Product = """
        CREATE TABLE `product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unique_id` TEXT NOT NULL,
        `sku` TEXT NOT NULL, `preview_file_path` TEXT, `modified_file_path` TEXT, `original_file_path` TEXT,
        `title` TEXT, `message` TEXT, `count` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `extra` INTEGER NOT NULL,
        `group_order_index` INTEGER NOT NULL, `parent_id` INTEGER, `font` INTEGER, `bg_color_code` TEXT,
        `frame_color_code` TEXT, `orientation` INTEGER, `layout` TEXT, `paper_type` TEXT, `border_size` REAL,
        `border_color` TEXT, `is_project` INTEGER NOT NULL, `is_edit` INTEGER NOT NULL, `upload_state` INTEGER)
        """

    /**
     * Because the database is new, onCreate always runs the given statements and onUpgrade is
     * never reached; the version only sets what the helper records.
     */
    private fun open(version: Int, vararg schema: String): SupportSQLiteDatabase {
        val callback = object : SupportSQLiteOpenHelper.Callback(version) {
            override fun onCreate(db: SupportSQLiteDatabase) = schema.forEach { db.execSQL(it) }
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null).callback(callback).build()
        return FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    }

    /**
     * Supplies every not-null column without a default so the insert succeeds on the version-1
     * table: for id 5 it writes unique_id "u5" and title "title 5". Columns left out take their
     * defaults.
     */
    private fun insertProduct(db: SupportSQLiteDatabase, id: Long, sku: String, parentId: Long?) {
        db.execSQL(
            "INSERT INTO `product` (`id`, `unique_id`, `sku`, `count`, `create_at`, `extra`, `group_order_index`, " +
                    "`parent_id`, `is_project`, `is_edit`, `title`) VALUES (?, ?, ?, 1, 10, 0, 0, ?, 0, 0, ?)",
            arrayOf<Any?>(id, "u$id", sku, parentId, "title $id")
        )
    }

    /**
     * Maps each column name (cursor index 1 of table_info) to whether it is declared NOT NULL
     * (index 3 equal to 1).
     */
    private fun columns(db: SupportSQLiteDatabase, table: String): Map<String, Boolean> =
        db.query("PRAGMA table_info(`$table`)").use { c ->
            buildMap { while (c.moveToNext()) put(c.getString(1), c.getInt(3) == 1) }
        }

    /**
     * Reads the first column of each row, keeping SQL NULL as null instead of a string.
     */
    private fun strings(db: SupportSQLiteDatabase, sql: String): List<String?> =
        db.query(sql).use { c -> buildList { while (c.moveToNext()) add(if (c.isNull(0)) null else c.getString(0)) } }

    @Test
    fun originalSkuIsAddedEmptyAndNotNullToEveryProduct() {
        val db = open(1, v1Product)
        insertProduct(db, 1, "book_21x21_soft", null)
        insertProduct(db, 2, "cover", 1)

        MigrationOriginalSku().migrate(db)

        // true means the new column is NOT NULL; rows inserted before the migration hold the empty
        // string.
        assertEquals(true, columns(db, "product")["original_sku"])
        assertEquals(listOf("", ""), strings(db, "SELECT `original_sku` FROM `product` ORDER BY `id`"))
        assertEquals(listOf("book_21x21_soft", "cover"), strings(db, "SELECT `sku` FROM `product` ORDER BY `id`"))
    }

    @Test
    fun uploadStateIsDroppedAndProductsKeepTheirIdsAndValues() {
        // The version-1 table plus MigrationOriginalSku gives the shape the upload-state migration
        // starts from.
        val db = open(3, v1Product)
        MigrationOriginalSku().migrate(db)
        insertProduct(db, 5, "book_21x21_soft", null)
        insertProduct(db, 7, "page", 5)
        // A non-empty original_sku on only one row shows that values are copied row by row, not
        // reset.
        db.execSQL("UPDATE `product` SET `original_sku` = 'book_21x21_hard' WHERE `id` = 5")

        MigrationRemoveUploadState().migrate(db)

        val columns = columns(db, "product")
        assertFalse(columns.containsKey("upload_state"))
        assertTrue(columns.getValue("original_sku"))
        // The format is id|original_sku|title|parent, with IFNULL showing a null parent as an
        // empty field: row 5 is the root, and row 7 is its child.
        assertEquals(listOf("5|book_21x21_hard|title 5|", "7||title 7|5"),
            strings(db, "SELECT `id` || '|' || `original_sku` || '|' || `title` || '|' || IFNULL(`parent_id`, '') FROM `product` ORDER BY `id`"))
        // The id sequence goes on after the highest copied id.
        db.execSQL("INSERT INTO `product` (`unique_id`, `sku`, `original_sku`, `count`, `create_at`, `extra`, " +
                "`group_order_index`, `is_project`, `is_edit`) VALUES ('n', 'print', '', 1, 10, 0, 0, 0, 0)")
        // The copied ids were 5 and 7, so the next automatic id is 8.
        assertEquals(listOf("8"), strings(db, "SELECT MAX(`id`) FROM `product`"))
    }

    @Test
    fun shippingAddressesGetAnEmptyApiId() {
        // The version-5 address table: it has create_date but no api_id.
        val db = open(5, """
            CREATE TABLE `shipping_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_name` TEXT,
            `last_name` TEXT, `address1` TEXT, `address2` TEXT, `postal_code` TEXT, `city` TEXT, `state` TEXT,
            `country` TEXT, `phone` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL,
            `create_date` INTEGER NOT NULL DEFAULT 0)
            """)
        db.execSQL("INSERT INTO `shipping_address` (`city`, `country`, `latitude`, `longitude`) VALUES ('Paris', 'FR', 0, 0)")
        db.execSQL("INSERT INTO `shipping_address` (`city`, `country`, `latitude`, `longitude`) VALUES ('Lyon', 'FR', 0, 0)")

        MigrationShippingAddressApiId().migrate(db)

        // false means api_id is added as a nullable column.
        assertEquals(false, columns(db, "shipping_address")["api_id"])
        // Both existing addresses keep their id order and get a null api_id, printed empty through
        // IFNULL.
        assertEquals(listOf("Paris|", "Lyon|"),
            strings(db, "SELECT `city` || '|' || IFNULL(`api_id`, '') FROM `shipping_address` ORDER BY `id`"))
    }
}
