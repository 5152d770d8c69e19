/*
 * Builds a version-8 product table in an in-memory SQLite database, fills it with rows and calls
 * MigrationProductConfigSku.migrate on it directly. It then reads each remaining row's sku and the
 * new catalog columns as pipe-joined strings. The expected list shows known skus filled in,
 * children of kept parents kept, and an unknown product removed together with its child.
 */
package com.dalsadex.data.migration

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The v9 migration gives each saved product the catalog and group of res/raw/migration_9_products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationProductConfigSkuTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The table has only the columns the migration touches. name(null) makes the helper open an
     * in-memory database, so each call starts empty.
     */
    private fun openV8(): SupportSQLiteDatabase {
        val callback = object : SupportSQLiteOpenHelper.Callback(8) {
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                "CREATE TABLE `product` (`id` INTEGER PRIMARY KEY NOT NULL, `sku` TEXT NOT NULL, `parent_id` INTEGER, " +
                        "`bg_color_code` TEXT, `original_sku` TEXT NOT NULL DEFAULT '')"
            )
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val config = SupportSQLiteOpenHelper.Configuration.builder(app).name(null).callback(callback).build()
        return FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    }

    /**
     * originalSku defaults to the empty string, which the not-null column would otherwise need
     * anyway.
     */
    private fun insert(db: SupportSQLiteDatabase, id: Long, sku: String, parentId: Long?, originalSku: String = "") =
        db.execSQL("INSERT INTO `product` (`id`, `sku`, `parent_id`, `original_sku`) VALUES (?, ?, ?, ?)",
            arrayOf<Any?>(id, sku, parentId, originalSku))

    /**
     * Each row becomes "id|sku|catalog|group|original catalog". A NULL column would print as the
     * word null, so the empty fields expected below are stored empty strings.
     */
    private fun rows(db: SupportSQLiteDatabase): List<String> =
        db.query("SELECT `id`, `sku`, `catalog_sku`, `group_sku`, `original_catalog_sku` FROM `product` ORDER BY `id`").use { c ->
            buildList { while (c.moveToNext()) add((0..4).joinToString("|") { c.getString(it) }) }
        }

    @Test
    fun knownProductsGetTheirCatalogAndUnknownOnesAreDropped() {
        val db = openV8()
        // Its own sku is the hard variant, but its original catalog book_21x21 follows from the
        // original sku book_21x21_soft.
        insert(db, 1, "book_21x21_hard", null, originalSku = "book_21x21_soft")
        // This child has an empty original_sku yet is expected to get the same three catalog
        // values as its parent.
        insert(db, 2, "book_21x21_hard", 1)
        // A cover under a known parent is kept, with empty catalog, group and original catalog.
        insert(db, 3, "cover", 1)
        // The layout suffix is dropped, so poster_50x70_layout12 maps to poster_50x70; its empty
        // original sku leaves the original catalog empty.
        insert(db, 4, "poster_50x70_layout12", null)
        // Neither this unknown product nor its child 6 appears in the expected rows.
        insert(db, 5, "no_such_product", null)
        insert(db, 6, "no_such_product", 5)

        MigrationProductConfigSku(app).migrate(db)

        assertEquals(
            listOf(
                "1|book_21x21_hard|book_21x21|book_21x21|book_21x21",
                "2|book_21x21_hard|book_21x21|book_21x21|book_21x21",
                "3|cover|||",
                "4|poster_50x70_layout12|poster_50x70|poster_50x70|",
            ),
            rows(db)
        )
    }
}
