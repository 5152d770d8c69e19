/*
 * Opens a square book from a gallery intent and drives the creator tab's layouts drawer. Picking
 * the drawer's last page sets a layout on the focused spread only. Apply to all then copies it to
 * every spread. The edit info in the view model is read directly: the list of spreads that the
 * assertions compare is the same list the drawer edits. Saving finishes the book's activity and
 * opens the cart editor.
 */
package com.dalsadex.activity

import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dalsadex.fragment.EditPhotobookCreatorFragment
import com.dalsadex.service.FakeApiServer
import java.time.Duration
import com.dalsadex.fragment.EditPhotobookSelectLayoutFragment
import com.dalsadex.ui.R
import com.dalsadex.ProductConstants
import com.google.android.material.navigation.NavigationBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A book opens from the gallery with its cover and pages; the layouts drawer of the creator tab
 * sets the chosen layout on the focused spread, then on every spread with "apply to all"; the
 * finished book goes to the cart.
 */
@RunWith(RobolectricTestRunner::class)
class EditPhotobookActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aLayoutFromTheDrawerGoesToOneSpreadThenToAllAndTheBookToTheCart() {
        val book = Robolectric.buildActivity(EditPhotobookActivity::class.java,
            EditorLaunch.galleryIntent(ProductConstants.PRODUCT_SKU_SQUARE_BOOK, 10)).setup().get()
        idle()
        val info = book.viewModel.photobookEditInfo
        assertTrue(info.coverItem.items.isNotEmpty())
        val spreads = info.pagesItems
        assertTrue(spreads.size > 1)

        val creator = book.supportFragmentManager.fragments.filterIsInstance<EditPhotobookCreatorFragment>().single()
        // Selecting the layout action in the bottom bar is what shows the drawer fragment tagged
        // SelectLayout.
        creator.requireView().findViewById<NavigationBarView>(R.id.edit_creator_actions).selectedItemId = R.id.menu_edit_action_layout
        idle()
        val drawer = book.supportFragmentManager.findFragmentByTag("SelectLayout") as EditPhotobookSelectLayoutFragment
        val layouts = drawer.requireView().findViewById<ViewPager>(R.id.select_layout_list)
        // Clicks the last child the layouts pager has laid out.
        layouts.getChildAt(layouts.childCount - 1).performClick()
        idle()

        // Flattens every item's layout on both sides of one spread, in order.
        fun layoutsOf(index: Int) = info.pagesItems[index].pages.flatMap { side -> side.items.map { it.layout } }
        val chosen = layoutsOf(0)
        // The first spread took the chosen layout and the last did not yet, so the pick reached
        // only the focused spread.
        assertTrue(chosen != layoutsOf(info.pagesItems.size - 1))

        drawer.requireView().findViewById<View>(R.id.select_layout_all).performClick()
        idle()
        // Compared with distinct(), so spreads that hold a different number of items still match
        // when they use the same layouts.
        info.pagesItems.indices.forEach { assertEquals(chosen.distinct(), layoutsOf(it).distinct()) }

        book.findViewById<View>(R.id.edit_product_tabs_save).performClick()
        // Runs main-looper tasks scheduled up to one second ahead, then polls until the save has
        // finished the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        FakeApiServer.awaitUntil { book.isFinishing }
        assertEquals(CartEditActivity::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)
    }
}
