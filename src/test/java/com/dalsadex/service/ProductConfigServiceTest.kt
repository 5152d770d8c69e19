package com.dalsadex.service

import android.os.Parcel
import com.dalsadex.App
import com.dalsadex.activity.EditAluminiumPrintActivity
import com.dalsadex.activity.EditCalendarActivity
import com.dalsadex.activity.EditCanvasActivity
import com.dalsadex.activity.EditFramedPrintActivity
import com.dalsadex.activity.EditGiftCardActivity
import com.dalsadex.activity.EditGreetingCardActivity
import com.dalsadex.activity.EditLalaBoxActivity
import com.dalsadex.activity.EditMagnetActivity
import com.dalsadex.activity.EditPhotobookActivity
import com.dalsadex.activity.EditPhotostripsActivity
import com.dalsadex.activity.EditPostcardActivity
import com.dalsadex.activity.EditPosterActivity
import com.dalsadex.activity.EditPrintActivity
import com.dalsadex.activity.EditSubscriptionActivity
import com.dalsadex.backend.AppBackend
import com.dalsadex.backend.CartLine
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel
import com.dalsadex.util.FixedProductCountInfo
import com.dalsadex.util.getProductEditActivityClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every product of the backend stand-in's catalogue opens in the app: ProductConfigService gives
 * its config and variant, the variant chooses the editor (each editor of the app is reached) and
 * the app prices one copy as the server's price list does. Runs on the app of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class ProductConfigServiceTest {

    private val server = AppBackend.start()

    @After
    fun stop() = server.stop()

    @Test
    fun everyCatalogueProductOpensItsEditorAtTheServersPrice() {
        val service = MyOrdersViewModel().productConfigService
        val prices = App.instance.pricesService
        prices.pricesConfigService.processRemoteConfigResponseStream(
            service.publicConfigApi.getPricesConfig().execute().body()!!.byteStream())

        val editors = server.store.list("products").map { product ->
            val sku = product["sku"] as String
            @Suppress("UNCHECKED_CAST")
            val variantSku = (product["variants"] as List<Map<String, Any?>>).first()["sku"] as String
            val config = service.requirePairConfig(service.requireProductConfig(sku), variantSku)
            assertEquals(sku, server.store.unitPrice(CartLine("", sku, variantSku, 1), "EUR")!!.second, prices.getProductPrice(config, FixedProductCountInfo())!!, 0.001)
            getProductEditActivityClass(config.variantConfig.sku)
        }
        assertEquals(setOf(EditPrintActivity::class.java, EditMagnetActivity::class.java, EditLalaBoxActivity::class.java,
            EditFramedPrintActivity::class.java, EditPosterActivity::class.java, EditCanvasActivity::class.java,
            EditAluminiumPrintActivity::class.java, EditPhotobookActivity::class.java, EditCalendarActivity::class.java,
            EditSubscriptionActivity::class.java, EditPhotostripsActivity::class.java, EditPostcardActivity::class.java,
            EditGreetingCardActivity::class.java, EditGiftCardActivity::class.java), editors.toSet())

        // The upload finds the order's message flyer from the variant SKU of the product it goes with.
        assertEquals("flyer_lovely_message", service.requireProductConfig("print_10x15").flyers!!.single { it.type == "LovelyMessage" }.sku)
        // A variant the product lacks, or a product the server lacks, is refused.
        assertThrows(WebServiceException::class.java) { service.requirePairConfig(service.requireProductConfig("PRINT"), "print_10x13") }
        assertThrows(WebServiceException::class.java) { service.requireProductConfig("NO_SUCH_PRODUCT") }
        // Parcelled between screens, a product keeps its price list.
        val parcel = Parcel.obtain().apply { writeParcelable(service.requireProductConfig("PRINT"), 0); setDataPosition(0) }
        assertEquals(0.25, parcel.readParcelable<ProductConfig>(ProductConfig::class.java.classLoader)!!.prices!!.single().adjustedPrice["EUR"])
    }
}
