/*
 * Builds one GalleryImageViewAdapter with a listener that does nothing, and logs in order into
 * changes every observer notification and every onItemsUpdateListener call. Because both go into
 * one list, each test checks what was sent and also that the notifications come before the items
 * callback. Observer entries record the adapter's itemCount when they fire, which shows the new
 * items are already held. Each test first loads two items and clears the log, so only the
 * transition under test is recorded.
 */
package com.dalsadex.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.GalleryDividerItem
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.data.domain.GalleryImageItem
import com.dalsadex.data.domain.GalleryItem
import com.dalsadex.data.domain.GalleryPictureSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The image grid sends its changes through BulkAdapterChangeNotifier once the new items are in
 * place: a grown or shrunk list with the same leading items as ranges after the header, any other
 * change as one full change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryImageViewAdapterTest {

    /**
     * Entries read "inserted:start+count:total", "removed:start+count:total", "all:total" or
     * "items:size".
     */
    private val changes = mutableListOf<String>()

    private val adapter = GalleryImageViewAdapter(
        LayoutInflater.from(RuntimeEnvironment.getApplication()),
        false,
        100,
        null,
        object : GalleryImageViewAdapter.GalleryImageAdapterListener {
            override fun onSelectItemClick(item: GalleryImageItem) {}
            override fun onSelectItemClick(item: GalleryDividerItem) {}
            override fun onSelectAllClick() {}
            override fun getImageUsagesCount(image: GalleryImage) = 0
            override fun onItemLongClick(view: View, item: GalleryImageItem, position: Int) = false
            override fun isAllItemsSelected() = false
            override fun isSectionItemsSelected(item: GalleryDividerItem) = false
        },
        GalleryPictureSource.PHONE
    ).apply {
        // Logs the size of the list the adapter reports after an update.
        onItemsUpdateListener = { changes.add("items:${it.size}") }
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                changes.add("all:$itemCount")
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // The parameter itemCount shadows the adapter's property, so this@apply is needed
                // to log the adapter's total.
                changes.add("inserted:$positionStart+$itemCount:${this@apply.itemCount}")
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                changes.add("removed:$positionStart+$itemCount:${this@apply.itemCount}")
            }
        })
    }

    /**
     * Each id fills every string field of its GalleryImage, so the tests tell items apart by their
     * letters.
     */
    private fun items(vararg ids: String): List<GalleryItem> =
        ids.map { GalleryImageItem(null, GalleryImage(0, it, it, it, null, false)) }

    @Test
    fun rangeChangesAfterTheHeaderOnceTheItemsAreReplaced() {
        adapter.updateItems(items("a", "b"))
        changes.clear()

        // From a,b to a,b,c,d,e: the header is at 0 and a,b at 1 and 2, so c,d,e go in at 3 as 3
        // items, and the total is 5 + 2 = 7.
        adapter.updateItems(items("a", "b", "c", "d", "e"))
        // Positions count the header; the adapter already holds the 5 items (+ header + footer).
        assertEquals(listOf("inserted:3+3:7", "items:5"), changes)

        changes.clear()
        adapter.updateItems(items("a"))
        // From five items down to a: a stays at 1, and positions 2 to 5 go, 4 items, leaving 1 + 2
        // = 3.
        assertEquals(listOf("removed:2+4:3", "items:1"), changes)

        changes.clear()
        adapter.updateItems(null)
        // null counts as an empty list: a at 1 is removed, leaving only the header and footer, 2
        // in all.
        assertEquals(listOf("removed:1+1:2", "items:0"), changes)
    }

    @Test
    fun otherChangesAreOneFullChange() {
        adapter.updateItems(items("a", "b"))
        changes.clear()

        adapter.updateItems(items("a", "x", "y"))
        // a,x,y does not keep a,b as its leading items, so one full change is sent, with 3 + 2 = 5
        // in the adapter.
        assertEquals(listOf("all:5", "items:3"), changes)

        changes.clear()
        adapter.updateItems(items("a", "x", "y"))
        // Nothing changed: nothing is sent.
        assertEquals(listOf("items:3"), changes)
    }
}
