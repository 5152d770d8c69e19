/*
 * Gives a SelectSimpleLayoutAdapter three one-page previews and creates its pages straight into a
 * FrameLayout, as a pager would. The tests then check the pages' selected state, a preview's
 * drawable opacity, and the click callback. The selection is set after pages exist, so the adapter
 * has to update pages already created as well as mark pages created afterwards.
 */
package com.dalsadex.adapter

import android.app.Application
import android.graphics.PixelFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.util.LayoutPositionF
import com.dalsadex.util.LayoutSizeF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The layout picker marks one page selected at a time, on pages shown already and pages shown
 * later, and reports a tapped page's preview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectSimpleLayoutAdapterTest {

    /**
     * One page with a single span covering the whole page, from 0,0 with size 1×1; the id also
     * names the page's layout.
     */
    private fun preview(id: String) = LayoutPreview(
        false,
        arrayOf(
            LayoutPreviewPage(
                null, id,
                listOf(LayoutPreviewPageSpan(LayoutPositionF(0f, 0f), LayoutSizeF(1f, 1f))),
                "layout_$id", LayoutSizeF(1f, 1f)
            )
        )
    )

    private val clicked = mutableListOf<LayoutPreview>()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The click callback appends each reported preview to clicked.
     */
    private val adapter = SelectSimpleLayoutAdapter(LayoutInflater.from(context)) { clicked.add(it) }
    private val container = FrameLayout(context)
    private val previews = listOf(preview("a"), preview("b"), preview("c"))

    @Test
    fun onePageIsSelectedAtATime() {
        adapter.setItems(previews)
        val first = adapter.instantiateItem(container, 0) as View
        val second = adapter.instantiateItem(container, 1) as View

        adapter.setSelectedPosition(1)
        assertFalse(first.isSelected)
        assertTrue(second.isSelected)
        // A page shown after the selection comes up selected or not as well.
        assertFalse((adapter.instantiateItem(container, 2) as View).isSelected)

        // -1 selects no page, so the page selected before is cleared.
        adapter.setSelectedPosition(-1)
        assertFalse(second.isSelected)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun previewsArePaintedInOpaqueColours() {
        adapter.setItems(previews)
        val page = adapter.instantiateItem(container, 0) as FrameLayout
        // The preview image is the page's first child.
        assertEquals(PixelFormat.OPAQUE, (page.getChildAt(0) as ImageView).drawable.opacity)
    }

    @Test
    fun tapReportsThePagesPreview() {
        adapter.setItems(previews)
        (adapter.instantiateItem(container, 2) as View).performClick()
        assertEquals(listOf(previews[2]), clicked)
    }
}
