/*
 * Lays out a 4-column grid of eight 100-pixel-high items in a 1000 by 1000 RecyclerView that uses
 * CustomDoublePageItemDecoration. It then reads the insets of the first row and the vertical gap
 * to the second row. The expected values give outer pages the full side space on their outer edge,
 * the two pages of a spread half the page gap each, and the facing edges of two spreads half the
 * side space each.
 */
package com.dalsadex.decoration

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The book organizer sizes its pages from the spacing: a row of four pages takes 3 side gaps and 2 page gaps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomDoublePageItemDecorationTest {

    @Test
    fun spreadsAreSpacedWiderThanTheirTwoPages() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 4)
        // With 8 between pages and 24 at the sides, the row's insets are 24+4, 4+12, 12+4 and
        // 4+24: 4 is half the page gap and 12 is half the side gap.
        list.addItemDecoration(CustomDoublePageItemDecoration(spaceBetweenPages = 8, spaceAtSides = 24))
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 8
        }
        // An exact 1000-pixel measure and layout place all eight items, so children 0 to 3 form
        // the first row and child 4 starts the second.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)

        val manager = list.layoutManager as GridLayoutManager
        val horizontal = (0 until 4).map { list.getChildAt(it) }.map { manager.getLeftDecorationWidth(it) to manager.getRightDecorationWidth(it) }
        assertEquals(listOf(24 to 4, 4 to 12, 12 to 4, 4 to 24), horizontal)
        // 28 + 16 + 16 + 28 = 88, which equals 3 * 24 + 2 * 8.
        assertEquals(3 * 24 + 2 * 8, horizontal.sumOf { it.first + it.second })
        // The first row keeps a full gap above; rows are a side gap apart.
        assertEquals(24, manager.getTopDecorationHeight(list.getChildAt(0)))
        // Half of 24 sits on each side of the boundary between the two rows.
        assertEquals(12 + 12, manager.getBottomDecorationHeight(list.getChildAt(0)) + manager.getTopDecorationHeight(list.getChildAt(4)))
    }
}
