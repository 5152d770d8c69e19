/*
 * Exercises the Room database in two ways. In the first, an in-memory instance is driven through
 * StorageService: a book with sub-products, group pictures and an address is saved twice, read
 * back and deleted. In the second, a file database is built by hand with the version-1 tables and
 * rows, then reopened through Room with the migration chain. Each test stores the database it
 * builds in a shared field so the @After hook can close it. StorageService work runs inside launch
 * and join under runBlocking, so the assertions only run after the launched block has finished.
 */
package com.dalsadex.data

import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.migration.MigrationFixFrameColorAndShippingAddress
import com.dalsadex.data.migration.MigrationLargeBookLayouts
import com.dalsadex.data.migration.MigrationMiniSquareBookLayouts
import com.dalsadex.data.migration.MigrationOriginalSku
import com.dalsadex.data.migration.MigrationProductConfigSku
import com.dalsadex.data.migration.MigrationRemoveUploadState
import com.dalsadex.data.migration.MigrationSavePhotosSelection
import com.dalsadex.data.migration.MigrationShippingAddressApiId
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductImage
import com.dalsadex.data.model.ProductSku
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.service.StorageService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Room database opens, StorageService saves and reads products, their pictures and addresses
 * through the DAOs, and a database of the first version opens as the current one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalDatabaseTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Null until a test builds its database, so close() does nothing for a test that failed before
     * building one.
     */
    private var database: LocalDatabase? = null

    @After
    fun close() {
        database?.close()
    }

    /**
     * Every product built here shares the sku parts "book" and "book_group" and differs only in
     * its variant. The preview path is derived from the variant, so "cover" gives
     * "/preview/cover.jpg". The source defaults to null, so a product without a picture can be
     * checked to come back with a null imageSource.
     */
    private fun product(variantSku: String, source: ImageSource? = null) = Product().apply {
        sku = ProductSku("book", "book_group", variantSku)
        imageSource = source
        previewFilePath = "/preview/$variantSku.jpg"
    }

    @Test
    fun storageServiceSavesAndRestoresAGroupProductWithItsPicturesAndAddresses() {
        // allowMainThreadQueries lets the direct DAO calls at the end of the test run on the test
        // thread.
        val db = Room.inMemoryDatabaseBuilder(app, LocalDatabase::class.java).allowMainThreadQueries().build().also { database = it }
        val storage = StorageService(db)
        // The cover and the group image share this picture, and it is later compared by equality
        // after the round trip, so every value passed here must survive storage.
        val photo = ImageSource(GalleryPictureSource.FACEBOOK, "album", "img1", "/photos/1.jpg", 5L, 7L)
        val book = product("book_21x21_soft").apply {
            title = "Holidays"
            // Only the page gets groupOrderIndex 1, while the cover keeps the default; the
            // restored order, cover then page, is asserted below.
            subProducts = listOf(product("cover", photo), product("page").apply { groupOrderIndex = 1 })
            groupProductImages = listOf(ProductImage(photo))
        }
        val address = ShippingAddress().apply { city = "Paris"; country = "FR"; latitude = 48.85 }

        runBlocking {
            // join inside runBlocking blocks the test until the saves end, so the reads that
            // follow see them.
            storage.launch {
                saveOrUpdate(book)
                // Children are saved after the book, so their parent id is the book's new id.
                book.title = "Summer"
                // The second save of the same book must update its row rather than add another:
                // single() on the restored list would fail on two rows. The changed title is the
                // value read back.
                saveOrUpdate(book)
                saveOrUpdate(address)
            }.join()
        }
        // result is assigned inside the launched block and read only after join, so it is set when
        // !! unwraps it.
        val (products, addresses) = runBlocking {
            var result: Pair<List<Product>, List<ShippingAddress>>? = null
            storage.launch { result = listProducts() to listShippingAddresses() }.join()
            result!!
        }

        val restored = products.single()
        // The restored id equals the id held by the book object, so saving leaves the stored id on
        // the object that was passed in.
        assertEquals(book.id, restored.id)
        assertEquals("Summer", restored.title)
        assertEquals(ProductSku("book", "book_group", "book_21x21_soft"), restored.sku)
        assertEquals(listOf("cover", "page"), restored.subProducts.map { it.variantSku })
        // The cover keeps the picture it was given, while the page, built without one, comes back
        // with a null source.
        assertEquals(photo, restored.subProducts.first().imageSource)
        assertNull(restored.subProducts.last().imageSource)
        // The !! fails the test if groupProductImages comes back null instead of a list.
        assertEquals(listOf(photo), restored.groupProductImages!!.map { it.source })
        assertEquals(listOf("Paris"), addresses.map { it.city })
        // A delta of 0.0 requires the stored double to come back exactly.
        assertEquals(48.85, addresses.single().latitude, 0.0)

        // After deleting the root book, the DAOs are queried directly to show that neither the
        // root product nor its picture rows remain.
        runBlocking { storage.launch { delete(book) }.join() }
        assertEquals(0, db.productDao.loadAllRootProducts().size)
        assertEquals(0, db.productImageDao.loadByProduct(book.id).size)
    }

    @Test
    fun aFirstVersionDatabaseOpensWithEveryMigrationAndKeepsItsRows() {
        val name = "migrated.db"
        // Removes any file left by an earlier run, so onCreate below runs and builds the version-1
        // schema afresh.
        app.deleteDatabase(name)
        // With callback version 1 the open helper creates the tables in onCreate; onUpgrade stays
        // empty because the file is only ever opened at version 1 here.
        val v1 = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("""CREATE TABLE `product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `unique_id` TEXT NOT NULL, `sku` TEXT NOT NULL, `preview_file_path` TEXT, `modified_file_path` TEXT,
                    `original_file_path` TEXT, `title` TEXT, `message` TEXT, `count` INTEGER NOT NULL,
                    `create_at` INTEGER NOT NULL, `extra` INTEGER NOT NULL, `group_order_index` INTEGER NOT NULL,
                    `parent_id` INTEGER, `font` INTEGER, `bg_color_code` TEXT, `frame_color_code` TEXT,
                    `orientation` INTEGER, `layout` TEXT, `paper_type` TEXT, `border_size` REAL, `border_color` TEXT,
                    `is_project` INTEGER NOT NULL, `is_edit` INTEGER NOT NULL, `upload_state` INTEGER)""")
                db.execSQL("""CREATE TABLE `shipping_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `first_name` TEXT, `last_name` TEXT, `address1` TEXT, `address2` TEXT, `postal_code` TEXT,
                    `city` TEXT, `state` TEXT, `country` TEXT, `phone` TEXT, `latitude` REAL NOT NULL,
                    `longitude` REAL NOT NULL)""")
                // The one product sets only the not-null columns, an original file path and
                // upload_state 1. Its single sku value "print_10x15" must become the three-part
                // sku checked below.
                db.execSQL("""INSERT INTO `product` (`unique_id`, `sku`, `original_file_path`, `count`, `create_at`,
                    `extra`, `group_order_index`, `is_project`, `is_edit`, `upload_state`)
                    VALUES ('u1', 'print_10x15', '/photos/1.jpg', 3, 10, 0, 0, 0, 0, 1)""")
                db.execSQL("""INSERT INTO `shipping_address` (`city`, `country`, `latitude`, `longitude`)
                    VALUES ('Lyon', 'FR', 45.7, 4.8)""")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // Opening and closing the writable database runs onCreate and leaves a version-1 file on
        // disk for Room to open next.
        FrameworkSQLiteOpenHelperFactory()
            .create(SupportSQLiteOpenHelper.Configuration.builder(app).name(name).callback(v1).build())
            .apply { writableDatabase.close() }

        // The schema check of the open helper fails the open if a migration left a column out.
        val db = Room.databaseBuilder(app, LocalDatabase::class.java, name)
            .addMigrations(
                MigrationOriginalSku(), MigrationFixFrameColorAndShippingAddress(), MigrationRemoveUploadState(),
                MigrationSavePhotosSelection(), MigrationShippingAddressApiId(),
                MigrationLargeBookLayouts(LayoutConfigService()), MigrationMiniSquareBookLayouts(),
                MigrationProductConfigSku(app)
            )
            .allowMainThreadQueries()
            .build()
            .also { database = it }

        // Room opens the file lazily, so this first DAO call runs the migrations from version 1
        // upward before loading anything.
        val print = db.productDao.loadAllRootProducts().single()
        // For this product, all three parts of the migrated sku equal the old single value.
        assertEquals(ProductSku("print_10x15", "print_10x15", "print_10x15"), print.sku)
        assertEquals(3, print.count)
        assertEquals("/photos/1.jpg", print.originalFilePath)
        // The version-1 row had no picture-source column, yet the migrated product reads back with
        // a PHONE source.
        assertEquals(GalleryPictureSource.PHONE, print.imageSource!!.type)
        val address = db.shippingAddressDao.loadAllOrdered().single()
        assertEquals("Lyon", address.city)
        // The api id that a migration adds is null for an address that existed before it.
        assertNull(address.apiId)
    }
}
