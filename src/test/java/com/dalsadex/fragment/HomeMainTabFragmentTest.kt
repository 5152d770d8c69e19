package com.dalsadex.fragment

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.AppBackend
import com.dalsadex.activity.HomeActivity
import com.dalsadex.activity.ProductActivity
import com.dalsadex.activity.ProductCategoryActivity
import com.dalsadex.backend.BackendServer
import com.dalsadex.service.FakeApiServer
import com.dalsadex.ui.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home catalogue from the backend: a category tile opens its category, a warm zone copies its
 * coupon and opens its product link. Runs on the app of the manifest against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeMainTabFragmentTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = AppBackend.start(mapOf(
                "catalog" to """[{"catalog_content_id":"prints","name_i18n":"Tirages","type":{"name":"CATEGORY","cell":{"size":"MEDIUM"}}},
                    {"catalog_content_id":"PRINT","name_i18n":"Tirage","type":{"name":"PRODUCT","cell":{"size":"MEDIUM"}}}]""",
                "warm_zones" to """[{"id":"wz","deeplink":"fnacphoto://products/print","coupon_code":"PRINT100","text":"-20 %"}]"""
            ))
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @Test
    fun aCategoryTileOpensItsCategoryAndAWarmZoneItsCouponAndLink() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.home_main_list)
        fun child(id: Int): View? {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return list.findViewById<View>(id)?.takeIf { (list.adapter?.itemCount ?: 0) == 3 }
        }
        FakeApiServer.awaitUntil { child(R.id.home_item_overlay) != null && child(R.id.home_warmzone_item)?.tag != null }

        child(R.id.home_item_overlay)!!.performClick()
        val category = shadowOf(home).nextStartedActivity
        assertEquals(ProductCategoryActivity::class.java.name, category.component!!.className)
        assertEquals("prints", category.getStringExtra(ProductCategoryActivity.EXTRA_CATALOG_ID))

        child(R.id.home_warmzone_item)!!.performClick()
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("PRINT100", clipboard.primaryClip!!.getItemAt(0).text)
        FakeApiServer.awaitUntil { shadowOf(home.application).peekNextStartedActivity() != null }
        val product = shadowOf(home.application).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, product.component!!.className)
    }
}
