/*
 * Opens EditCalendarActivity from a gallery intent, with the view model's publicConfigApi pointed
 * at a FakeApiServer that serves the calendar assets route. open sets that API after the
 * controller is built but before setup, so the assets request made during the lifecycle already
 * reaches the server. Each test first registers the answers the route should give. It then reads
 * either the view model's edit info and assets LiveData or the fragments of the creator and global
 * tabs. pages() counts the creator tab's page adapter, which the first test compares with the
 * cover items of the edit info.
 */
package com.dalsadex.activity

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalsadex.fragment.EditCalendarCreatorFragment
import com.dalsadex.fragment.EditCalendarGlobalFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.service.FakeApiServer
import com.dalsadex.service.PublicConfigAPIProvider
import com.dalsadex.ui.R
import com.dalsadex.util.ProductHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A calendar opens from the gallery on its months, with a cover row where its variant has a cover
 * layout; its backgrounds come from the config API, and a failed load is retried from its message.
 * A month picked on the global tab is shown on the creator tab.
 */
@RunWith(RobolectricTestRunner::class)
class EditCalendarActivityTest {

    /**
     * A new server for each test instance, closed after every test.
     */
    private val api = FakeApiServer()

    @After
    fun tearDown() = api.close()

    private fun open(sku: String): EditCalendarActivity {
        val controller = Robolectric.buildActivity(EditCalendarActivity::class.java, EditorLaunch.galleryIntent(sku, 12))
        // Must come before setup(); injecting it afterwards would leave the first assets request
        // on the default API.
        controller.get().viewModel.publicConfigApi = api.create(PublicConfigAPIProvider::class.java)
        return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * single() throws unless exactly one creator fragment is attached, so a missing or doubled tab
     * fails here.
     */
    private fun EditCalendarActivity.pages() = supportFragmentManager.fragments
        .filterIsInstance<EditCalendarCreatorFragment>().single()
        .requireView().findViewById<RecyclerView>(R.id.edit_creator_pages).adapter!!.itemCount

    @Test
    fun aCoverRowOnlyWhereTheVariantHasACoverLayout() {
        // An empty body is enough here: this test checks only the cover row and the page count,
        // not the assets.
        api.on("GET", "/v5/backoffice/assets-calendar", 200 to "{}")

        val square = open("calendar_square")
        val covers = square.viewModel.productEditInfo.items.filter { ProductHelper.isProductCover(it.variantSku) }
        assertEquals(1, covers.size)
        assertTrue(covers.single().imageSource != null)
        // 13 = the 12 months plus the one cover row; the desk calendar below, with no cover, shows
        // just 12.
        assertEquals(13, square.pages())

        val desk = open("calendar_desk")
        assertTrue(desk.viewModel.productEditInfo.items.none { ProductHelper.isProductCover(it.variantSku) })
        assertEquals(12, desk.pages())
    }

    @Test
    fun assetsComeFromTheConfigApiAndAFailedLoadIsRetriedFromItsMessage() {
        val months = (1..12).joinToString(",") { """{"month":"%02d","image_url":"http://127.0.0.1/m$it.png"}""".format(it) }
        // The answers are served in the order given: the first request gets the 500, which puts
        // the LiveData in ERROR, and the retry gets the full body.
        api.on("GET", "/v5/backoffice/assets-calendar", 500 to "{}", 200 to """{"cover":"http://127.0.0.1/c.png","months":[$months]}""")

        val calendar = open("calendar_square")
        val assets = calendar.viewModel.assetsLiveData
        FakeApiServer.awaitUntil { assets.value?.state == LiveDataState.ERROR }
        // The request must carry the variant's sku and a lang parameter on the assets route.
        assertTrue(api.requests.first().startsWith("GET /v5/backoffice/assets-calendar?sku=calendar_square&lang="))

        val creator = calendar.supportFragmentManager.fragments.filterIsInstance<EditCalendarCreatorFragment>().single()
        // Clicking the root view of the AssetsError fragment is what starts the retry.
        creator.childFragmentManager.findFragmentByTag("AssetsError")!!.requireView().performClick()
        FakeApiServer.awaitUntil { assets.value?.state == LiveDataState.FINISH }
        assertEquals("http://127.0.0.1/c.png", assets.value!!.data!!.coverUrl)
        assertEquals(12, assets.value!!.data!!.months.size)
    }

    @Test
    fun aMonthPickedOnTheGlobalTabOpensOnTheCreatorTab() {
        api.on("GET", "/v5/backoffice/assets-calendar", 200 to "{}")
        val calendar = open("calendar_desk")
        val tabs = calendar.findViewById<ViewPager>(R.id.edit_product_tabs_pager)
        // Page 1 of the pager is the global tab; a month picked there must bring the pager back to
        // page 0, the creator tab.
        tabs.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()

        val global = calendar.supportFragmentManager.fragments.filterIsInstance<EditCalendarGlobalFragment>().single()
        val months = global.requireView().findViewById<RecyclerView>(R.id.edit_calendar_pages)
        // The view holder is only found if the list has been laid out, which the idle() after the
        // tab change ensures.
        months.findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.edit_calendar_item_content).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, tabs.currentItem)
    }
}
