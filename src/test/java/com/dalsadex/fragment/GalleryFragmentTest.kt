/*
 * Checks the loader views of a GalleryAlbumsFragment subclass hosted in a bare AppCompat activity,
 * reading the fragment root's children by position and type. The fragment and its view are built
 * in field initialisers, and AlbumsFragment opens the protected preloader, error and empty-text
 * calls to the tests while recording each retry click. One test shows that a second showError
 * replaces the first and that its retry reports that error's id and extras and then hides it. The
 * other shows that the empty text waits for initEmptyGridText, hides under an error, returns after
 * the retry and hides once albums arrive.
 */
package com.dalsadex.fragment

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalsadex.adapter.GalleryAlbumInfo
import com.dalsadex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The gallery grid's loader states: preloader, one error at a time whose retry reports it, and
 * the empty text only once set, for an empty grid without an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryFragmentTest {

    /**
     * The smallest album type the fragment accepts; only the title is passed on to
     * GalleryAlbumInfo.
     */
    class Album(title: String) : GalleryAlbumInfo(title)

    class AlbumsFragment : GalleryAlbumsFragment<Album>() {
        override val isHasInjection = false
        /**
         * One entry per retry click: the error id paired with the "page" extra, so a test can see
         * which error the button reported.
         */
        val retries = mutableListOf<Pair<Int, String?>>()

        override fun onAlbumItemClick(view: ImageView, album: Album) {}

        /**
         * Gets the id and extras that were given to showError, cut down here to the "page" string.
         */
        override fun onErrorRetryClick(errorId: Int, extra: Bundle?) {
            retries.add(errorId to extra?.getString("page"))
        }

        fun preloader(show: Boolean) = if (show) showPreloader() else hidePreloader()
        /**
         * The extras carry "p" plus the id, so error 2 is recorded as 2 to "p2".
         */
        fun error(id: Int, message: String) = showError(id, Bundle().apply { putString("page", "p$id") }, message)
        fun isShowing(id: Int) = isShowingError(id)
        fun emptyText() = initEmptyGridText(R.string.gallery_empty)
        /**
         * Needs the fragment's view, and with it gridAdapter, to exist already; calling it with no
         * titles sets an empty list.
         */
        fun albums(vararg titles: String) = gridAdapter!!.updateItems(titles.map { Album(it) })
    }

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because AppCompatActivity needs an AppCompat
            // theme while it is created.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and fragment.
     */
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val fragment = AlbumsFragment().also {
        // commitNow adds the fragment at once, so requireView on the next field does not fail.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    private val root = fragment.requireView() as ViewGroup

    /**
     * Returns the first direct child of the root that is a T, and throws if there is none.
     */
    private inline fun <reified T : View> child(): T = (0 until root.childCount).map { root.getChildAt(it) }.first { it is T } as T

    /**
     * The error and empty views are found by their index in the root, so changing the order of the
     * fragment's layout breaks these casts.
     */
    private val errorView get() = root.getChildAt(2) as ViewGroup
    private val emptyView get() = root.getChildAt(1) as TextView

    @Test
    fun errorReplacesTheLastAndItsRetryReportsIt() {
        fragment.preloader(true)
        assertEquals(View.VISIBLE, child<ProgressBar>().visibility)
        fragment.preloader(false)
        assertEquals(View.GONE, child<ProgressBar>().visibility)

        fragment.error(1, "first")
        fragment.error(2, "second")
        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals("second", (errorView.getChildAt(0) as TextView).text.toString())
        // Error 1 was replaced by error 2, so it no longer counts as shown.
        assertEquals(false, fragment.isShowing(1))

        (errorView.getChildAt(1) as Button).performClick()
        // A single click records a single retry, for the error shown last.
        assertEquals(listOf(2 to "p2"), fragment.retries)
        assertEquals(View.GONE, errorView.visibility)
        assertEquals(false, fragment.isShowing(2))
    }

    @Test
    fun emptyTextShowsForAnEmptyGridWithoutError() {
        fragment.albums()
        // The grid is empty, but no empty text has been set yet, so nothing shows.
        assertEquals(View.GONE, emptyView.visibility)

        fragment.emptyText()
        assertEquals(View.VISIBLE, emptyView.visibility)

        fragment.error(3, "offline")
        assertEquals(View.GONE, emptyView.visibility)

        (errorView.getChildAt(1) as Button).performClick()
        // The retry clears the error and the grid is still empty, so the empty text comes back.
        assertEquals(View.VISIBLE, emptyView.visibility)

        fragment.albums("Holidays")
        assertEquals(View.GONE, emptyView.visibility)
    }
}
