package com.dalsadex.lifecycle.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.App
import com.dalsadex.activity.AddEditAddressActivity
import com.dalsadex.activity.EditorTestSupport.laidOut
import com.dalsadex.activity.HomeActivity
import com.dalsadex.activity.MyOrdersActivity
import com.dalsadex.activity.ProductThumbsActivity
import com.dalsadex.adapter.CountryAdapter
import com.dalsadex.backend.AppBackend
import com.dalsadex.data.api.remote.AmazonFile
import com.dalsadex.data.api.remote.AmazonProduct
import com.dalsadex.data.api.remote.AmazonProducts
import com.dalsadex.data.api.remote.CartProduct
import com.dalsadex.data.api.remote.CartProducts
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.fragment.ReorderCartProductItem
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.service.FakeApiServer.Companion.awaitUntil
import com.dalsadex.ui.R
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The placed orders of the account, on the app of the manifest against the backend stand-in:
 * the list opened from the profile, each order's product config and the product's uploaded
 * pictures, the change of the delivery address (refused once paid) and the reorder that leads to
 * checkout.
 */
@RunWith(RobolectricTestRunner::class)
class PlacedOrdersTest {

    companion object {
        /** My orders, opened as the profile's "Mes commandes" opens it. */
        fun myOrders(): MyOrdersActivity {
            (RuntimeEnvironment.getApplication() as App).propertiesService.navigationHomeTab = "profileTab"
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            home.supportFragmentManager.findFragmentByTag("profileTab")!!.requireView().findViewById<View>(R.id.profile_navigation_orders).performClick()
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(MyOrdersActivity::class.java.name, intent.component!!.className)
            return Robolectric.buildActivity(MyOrdersActivity::class.java, intent).setup().get()
        }
    }

    private val server = AppBackend.start()
    private lateinit var orderId: String
    private lateinit var picture: ByteArray

    /** An order of 2 magnets, confirmed, its picture and order.json uploaded as the app names them. */
    @Before
    fun placeOrder() {
        AppBackend.signIn("bob@example.com")
        orderId = placeMagnets("u1", 2)
        val api = MyOrdersViewModel().protectedApi
        picture = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val manifest = AmazonProducts().apply {
            products += AmazonProduct().apply { uuid = "u1"; files += AmazonFile().apply { uri = "s3://bucket/local/$orderId/raws/$orderId-1.jpg" } }
        }
        val checkout = CheckoutPaymentViewModel(SavedStateHandle())
        for ((path, body) in listOf("raws/$orderId-1.jpg" to picture, "order.json" to ObjectMapper().writeValueAsBytes(manifest))) {
            val url = api.getUploadUrl(orderId, path, "local").execute().body()!!.single().url
            checkout.checkoutService.uploadService.uploadAPIProvider.uploadFile(url, body.toRequestBody()).execute()
        }
    }

    /** An order of [quantity] square magnets, the cart line [uuid], confirmed (as checkout leaves it): its id. */
    private fun placeMagnets(uuid: String, quantity: Int): String {
        val api = MyOrdersViewModel().protectedApi
        val cartId = api.createCart("EUR").execute().body()!!.cartId
        api.refreshCart(cartId, CartProducts(listOf(CartProduct(uuid, "MAGNET", "magnet_square", quantity, 1, 1,
            emptyList(), emptyList(), null, null, null, null)))).execute()
        val id = api.createOrder("fr", "udid", "1.0", "phone", "android", false).execute().body()!!.orderId
        api.confirmCart(cartId, id).execute()
        return id
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aFirstOrderShowsWhenAnEmptyListIsRefreshed() {
        AppBackend.signIn("zoe@example.com")
        val orders = MyOrdersViewModel().apply {
            getUserOrders()
            awaitUntil { ordersLiveData.value?.state == LiveDataState.FINISH }
        }
        assertEquals(0, orders.ordersLiveData.value!!.data!!.size)
        placeMagnets("z1", 1)
        orders.getUserOrders(isRefresh = true)
        awaitUntil { orders.ordersLiveData.value?.data?.size == 1 }
        assertEquals(1, orders.ordersLiveData.value!!.data!!.size)
    }

    private fun loadOrders() = MyOrdersViewModel().apply {
        getUserOrders(isRefresh = true)
        awaitUntil { ordersLiveData.value?.state == LiveDataState.FINISH }
    }.ordersLiveData.value!!.data!!

    @Test
    fun theProfileOpensMyOrdersOnTheOrder() {
        val orders = myOrders()
        val list = orders.findViewById<RecyclerView>(R.id.my_orders_list)
        awaitUntil { list.adapter?.itemCount == 1 }

        // The order's date reads in words; the order's product offers its reorder: the sheet waits for the user, with no progress shown.
        val date = list.laidOut().getChildAt(0).findViewById<TextView>(R.id.my_order_item_order_date).text.toString()
        assertTrue(date, date.contains(DateTimeFormatter.ofPattern("MMMM", App.getLocale()).format(LocalDate.now()), ignoreCase = true))
        val product = { list.laidOut().getChildAt(0).findViewById<RecyclerView>(R.id.my_order_item_products).laidOut().getChildAt(0) }
        awaitUntil { product().findViewById<View>(R.id.my_order_product_item_reorder).visibility == View.VISIBLE }
        product().findViewById<View>(R.id.my_order_product_item_reorder).performClick()
        orders.supportFragmentManager.executePendingTransactions()
        val sheet = orders.supportFragmentManager.findFragmentByTag("Reorder")!!.requireView()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.reorder_progress_bar).visibility)
    }

    @Test
    fun theListGivesTheProductConfigAndPicturesOfEachOrder() {
        val order = loadOrders().single()
        assertEquals("magnet_square", order.config!!.variantConfig.sku)
        val product = order.productInfo.products.single()
        // The uploaded picture is the product's picture and its one thumb, loaded from the stand-in.
        assertEquals(product.thumbs, listOfNotNull(product.preview))
        val app = RuntimeEnvironment.getApplication()
        val thumbs = Robolectric.buildActivity(ProductThumbsActivity::class.java,
            Intent(app, ProductThumbsActivity::class.java).putExtra("Product", product)).setup().get()
        val list = thumbs.findViewById<RecyclerView>(R.id.product_thumbs_list).laidOut()
        assertEquals(1, list.adapter!!.itemCount)
        awaitUntil { (list.getChildAt(0) as ImageView).drawable != null }
    }

    @Test
    fun theAddressChangesUntilTheOrderIsPaid() {
        val number = loadOrders().single().productInfo.order.orderNumber
        val address = ShippingAddress().apply {
            firstName = "Bob"; address1 = "2 rue Oberkampf"; postalCode = "75011"; city = "Paris"; country = "FR"
        }
        val change = ChangeAddressViewModel()
        change.changeShippingAddress(number, address)
        awaitUntil { change.changeLiveData.value?.state == LiveDataState.FINISH }
        assertEquals("2 rue Oberkampf", server.store.orders.getValue(orderId).address!!["address1"])

        server.store.orders.getValue(orderId).paid = true
        change.changeShippingAddress(number, address.apply { city = "Lyon" })
        awaitUntil { change.changeLiveData.value?.state == LiveDataState.ERROR }
        assertEquals("Paris", server.store.orders.getValue(orderId).address!!["city"])
    }

    @Test
    fun aReorderOfChosenQuantitiesGoesToCheckout() {
        val product = loadOrders().single().productInfo.products.single()
        val reorder = ReorderCartViewModel()
        reorder.confirmReorder(orderId, null, listOf(ReorderCartProductItem(product, true, 3)))
        awaitUntil { reorder.reorderLiveData.value?.state == LiveDataState.FINISH }
        val cart = reorder.reorderLiveData.value!!.data!!
        assertEquals(listOf(3), server.store.carts.getValue(cart.cartId).lines.map { it.quantity })
        // The reorder is a new order on the new cart, so the checkout can confirm that cart with it.
        assertEquals(cart.cartId, server.store.orders.getValue(cart.orderId).cartId)
        assertTrue(reorder.orderService.order!!.isReorder)

        val checkout = CheckoutPaymentViewModel(SavedStateHandle()).checkoutService
        checkout.initFromMyOrder(cart, null)
        awaitUntil { checkout.cartLiveData.value?.state == LiveDataState.FINISH }
        assertEquals(cart.cartId, checkout.cartLiveData.value!!.data!!.id)

        // Confirmed by its summary, the reorder lists the picture of the product it copies, served by the stand-in.
        MyOrdersViewModel().protectedApi.confirmCart(cart.cartId, cart.orderId).execute()
        val reordered = loadOrders().first().productInfo.products.single()
        assertEquals(3, reordered.quantity)
        assertArrayEquals(picture, URL(reordered.thumbs.single()).readBytes())
    }

    @Test
    fun aProductWithoutPicturesShowsItsRowAndTheListShowsTheChangedAddress() {
        // A second order, of 3 magnets whose pictures are not listed (none uploaded).
        placeMagnets("u2", 3)
        // The countries the shop delivers, as the splash loads them.
        val configs = SettingsViewModel().configManager.update()
        awaitUntil { configs.isCompleted }
        val orders = myOrders()
        val list = orders.findViewById<RecyclerView>(R.id.my_orders_list)
        awaitUntil { list.adapter?.itemCount == 2 }

        // The newest order's product, without pictures, has no details button but shows its name, quantity and reorder button.
        val order = { list.laidOut().getChildAt(0) }
        val product = { order().findViewById<RecyclerView>(R.id.my_order_item_products).laidOut().getChildAt(0) }
        awaitUntil { product().findViewById<View>(R.id.my_order_product_item_reorder).visibility == View.VISIBLE }
        assertTrue(listOf(R.id.my_order_product_item_name, R.id.my_order_product_item_quantity, R.id.my_order_product_item_reorder)
            .all { product().findViewById<View>(it).isShown })
        assertFalse(product().findViewById<View>(R.id.my_order_product_item_edit).isShown)

        // Its address changed through the order's link and the address form, the list shows the new one.
        order().findViewById<View>(R.id.my_order_item_edit_address).performClick()
        val edit = shadowOf(orders).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(AddEditAddressActivity::class.java, edit).setup().get()
        listOf(R.id.edit_address_first_name to "Bob", R.id.edit_address_last_name to "Martin", R.id.edit_address_line1 to "2 rue Oberkampf",
            R.id.edit_address_postal_code to "75011", R.id.edit_address_city to "Paris").forEach { (id, text) -> form.findViewById<TextView>(id).text = text }
        val country = form.findViewById<Spinner>(R.id.edit_address_country)
        country.setSelection((country.adapter as CountryAdapter).findItemPosition("FR"))
        // The save button ignores clicks in the first moments after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        form.findViewById<View>(R.id.edit_address_save).performClick()
        awaitUntil { form.isFinishing }
        shadowOf(orders).receiveResult(edit, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        awaitUntil { order().findViewById<TextView>(R.id.my_orders_item_address_street).text.toString() == "2 rue Oberkampf" }

        // Its reorder sheet gives the quantity with + and -.
        product().findViewById<View>(R.id.my_order_product_item_reorder).performClick()
        orders.supportFragmentManager.executePendingTransactions()
        val sheet = orders.supportFragmentManager.findFragmentByTag("Reorder")!!.requireView()
        val row = sheet.findViewById<RecyclerView>(R.id.reorder_products_list).laidOut().getChildAt(0)
        assertTrue(listOf(R.id.cart_edit_item_count, R.id.cart_edit_item_add, R.id.cart_edit_item_remove).all { row.findViewById<View>(it).isShown })
    }
}
