package com.dalsadex.fragment

import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.activity.EditCalendarActivity
import com.dalsadex.activity.EditorLaunch
import com.dalsadex.activity.EditorLaunch.photo
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The editors' photo drawer: a tap on an empty page opens it for that page, a tap on another page
 * while it is open retargets it, a photo tapped in it replaces the target's photo and no other, and
 * its filters keep the used or the unused photos (newest first, after the add tile).
 */
@RunWith(RobolectricTestRunner::class)
class EditProductGalleryFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aPhotoTappedInTheDrawerReplacesTheTargetPagesPhoto() {
        val calendar = Robolectric.buildActivity(EditCalendarActivity::class.java,
            EditorLaunch.galleryIntent("calendar_desk", photos = 2, emptyItems = 1)).setup().get()
        idle()
        val creator = calendar.supportFragmentManager.fragments.filterIsInstance<EditCalendarCreatorFragment>().single()
        val items = calendar.viewModel.productEditInfo.items
        fun tapPage(item: ProductEditItem) = creator.onPageItemClick(CreatorPageSide(mutableListOf(item)), item).also { idle() }

        tapPage(items[2])
        val drawer = calendar.supportFragmentManager.findFragmentByTag("Gallery") as EditProductGalleryFragment
        val list = drawer.requireView().findViewById<RecyclerView>(R.id.edit_product_gallery)
        fun tapPhoto(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.edit_product_gallery_item_overlay).performClick().also { idle() }

        // Newest photo first: photo 2, then photo 1.
        tapPhoto(2)
        assertEquals(listOf(photo(1), photo(2), photo(1)), items.map { it.imageSource })

        tapPage(items[1])
        tapPhoto(2)
        assertEquals(listOf(photo(1), photo(1), photo(1)), items.map { it.imageSource })

        val filter = drawer.requireView().findViewById<RadioGroup>(R.id.edit_product_gallery_filter)
        filter.check(R.id.edit_product_gallery_filter_unused)
        idle()
        assertEquals(2, list.adapter!!.itemCount)
        filter.check(R.id.edit_product_gallery_filter_used)
        idle()
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, drawer.requireView().findViewById<View>(R.id.edit_product_gallery_empty).visibility)
    }
}
