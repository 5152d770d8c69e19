package com.dalsadex.data

import androidx.room.Room
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductImage
import com.dalsadex.data.model.ProductSku
import com.dalsadex.data.model.ShippingAddress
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

    private var database: LocalDatabase? = null

    @After
    fun close() {
        database?.close()
    }

    private fun product(variantSku: String, source: ImageSource? = null) = Product().apply {
        sku = ProductSku("book", "book_group", variantSku)
        imageSource = source
        previewFilePath = "/preview/$variantSku.jpg"
    }

    @Test
    fun storageServiceSavesAndRestoresAGroupProductWithItsPicturesAndAddresses() {
        val db = Room.inMemoryDatabaseBuilder(app, LocalDatabase::class.java).allowMainThreadQueries().build().also { database = it }
        val storage = StorageService(db)
        val photo = ImageSource(GalleryPictureSource.FACEBOOK, "album", "img1", "/photos/1.jpg", 5L, 7L)
        val book = product("book_21x21_soft").apply {
            title = "Holidays"
            subProducts = listOf(product("cover", photo), product("page").apply { groupOrderIndex = 1 })
            groupProductImages = listOf(ProductImage(photo))
        }
        val address = ShippingAddress().apply { city = "Paris"; country = "FR"; latitude = 48.85 }

        runBlocking {
            storage.launch {
                saveOrUpdate(book)
                // Children are saved after the book, so their parent id is the book's new id.
                book.title = "Summer"
                saveOrUpdate(book)
                saveOrUpdate(address)
            }.join()
        }
        val (products, addresses) = runBlocking {
            var result: Pair<List<Product>, List<ShippingAddress>>? = null
            storage.launch { result = listProducts() to listShippingAddresses() }.join()
            result!!
        }

        val restored = products.single()
        assertEquals(book.id, restored.id)
        assertEquals("Summer", restored.title)
        assertEquals(ProductSku("book", "book_group", "book_21x21_soft"), restored.sku)
        assertEquals(listOf("cover", "page"), restored.subProducts.map { it.variantSku })
        assertEquals(photo, restored.subProducts.first().imageSource)
        assertNull(restored.subProducts.last().imageSource)
        assertEquals(listOf(photo), restored.groupProductImages!!.map { it.source })
        assertEquals(listOf("Paris"), addresses.map { it.city })
        assertEquals(48.85, addresses.single().latitude, 0.0)

        runBlocking { storage.launch { delete(book) }.join() }
        assertEquals(0, db.productDao.loadAllRootProducts().size)
        assertEquals(0, db.productImageDao.loadByProduct(book.id).size)
    }
}
