/*
 * Base of the gallery grids. Its view is built in code as a FrameLayout that stacks the grid, an
 * empty text, an error panel with a retry button, and a centred preloader, each later child drawn
 * over the ones before. Subclasses supply the adapter, switch the preloader and error as their
 * loads progress, and set the empty text once it applies. The empty text is shown only when the
 * adapter is empty, a text id is set and no error is shown. It is checked again on every adapter
 * update, error change and initEmptyGridText. Retry hides the error and then calls
 * onErrorRetryClick with the stored id and arguments.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.adapter.GalleryViewAdapter
import com.dalsadex.ui.R
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * A grid of one gallery source (albums or images) with its preloader, one error at a time with a
 * retry button, and an empty text once the grid is known to be empty.
 *
 * @param I the grid's item type
 * @param A the grid's adapter
 */
abstract class GalleryFragment<I, A : GalleryViewAdapter<I>>(
    isHasInjection: Boolean = false
) : BaseFragment(isHasInjection) {

    /**
     * The grid's adapter; null without a view.
     */
    protected var gridAdapter: A? = null
        private set

    protected var gridView: RecyclerView? = null
        private set

    private var preloaderView: View? = null
    private var emptyTextView: TextView? = null
    private var errorView: View? = null
    private var errorTextView: TextView? = null

    /**
     * Non-null exactly while an error set by showError is shown; hideError clears it.
     */
    private var errorId: Int? = null
    private var errorArguments: Bundle? = null

    /**
     * 0 means no empty text, so an empty grid stays blank.
     */
    @StringRes
    private var emptyTextId = 0

    /**
     * At least three columns, more on wide screens (one per 120dp).
     */
    protected val columnCount: Int
        get() {
            val metrics = resources.displayMetrics
            val widthDp = metrics.widthPixels / metrics.density
            // 1080 px at density 2.625 is about 411 dp, giving 3 columns; 800 dp gives 6; 320 dp
            // gives 2, raised to 3.
            return (widthDp / COLUMN_MIN_WIDTH_DP).toInt().coerceAtLeast(MIN_COLUMN_COUNT)
        }

    /**
     * Integer pixels, for example 1080 / 3 = 360.
     */
    protected val columnWidth: Int
        get() = resources.displayMetrics.widthPixels / columnCount

    protected abstract fun createGridAdapter(inflater: LayoutInflater): A

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)

        val adapter = createGridAdapter(inflater)
        // Every item update recomputes the empty text's visibility.
        adapter.onItemsUpdateListener = { updateEmptyView() }
        gridAdapter = adapter

        // Read once, so the span lookup and the layout manager agree even if the count would
        // change later.
        val columns = columnCount
        val layoutManager = GridLayoutManager(context, columns)
        // Everything but an item (header, divider, footer) takes a whole row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (adapter.getItemViewType(position) == GalleryViewAdapter.VIEW_TYPE_ITEM) 1 else columns
        }
        val grid = RecyclerView(context)
        grid.layoutManager = layoutManager
        grid.adapter = adapter
        // Children are added in this order, so the preloader is drawn over the error, and the
        // error over the empty text and the grid.
        root.addView(grid, FrameLayout.LayoutParams(MATCH, MATCH))
        gridView = grid

        val padding = resources.getDimensionPixelSize(R.dimen.gallery_bottom_offset)
        val emptyText = TextView(context)
        emptyText.gravity = Gravity.CENTER
        emptyText.setPadding(padding, padding, padding, padding)
        emptyText.visibility = View.GONE
        root.addView(emptyText, FrameLayout.LayoutParams(MATCH, MATCH))
        emptyTextView = emptyText

        val error = LinearLayout(context)
        error.orientation = LinearLayout.VERTICAL
        error.gravity = Gravity.CENTER
        error.setPadding(padding, padding, padding, padding)
        error.visibility = View.GONE
        val errorText = TextView(context)
        errorText.gravity = Gravity.CENTER
        error.addView(errorText, LinearLayout.LayoutParams(MATCH, WRAP))
        val retry = Button(context)
        retry.setText(R.string.dialog_button_retry)
        retry.setOnClickListener { onErrorRetryButtonClick() }
        error.addView(retry, LinearLayout.LayoutParams(WRAP, WRAP))
        root.addView(error, FrameLayout.LayoutParams(MATCH, MATCH))
        errorView = error
        errorTextView = errorText

        val preloader = ProgressBar(context)
        preloader.visibility = View.GONE
        root.addView(preloader, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
        preloaderView = preloader

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the grid before both references are cleared.
        gridView?.adapter = null
        gridAdapter = null
        gridView = null
        preloaderView = null
        emptyTextView = null
        errorView = null
        errorTextView = null
    }

    protected fun showPreloader() {
        preloaderView?.visibility = View.VISIBLE
    }

    protected fun hidePreloader() {
        preloaderView?.visibility = View.GONE
    }

    /**
     * Replaces any error shown; its retry button reaches [onErrorRetryClick] with these values.
     */
    protected fun showError(errorId: Int, arguments: Bundle?, message: String?) {
        this.errorId = errorId
        this.errorArguments = arguments
        errorTextView?.text = message
        errorView?.visibility = View.VISIBLE
        // The empty text is hidden while an error is shown.
        updateEmptyView()
    }

    protected fun showError(errorId: Int, arguments: Bundle?, error: Exception) {
        // requireContext throws if the fragment is not attached.
        showError(errorId, arguments, getDisplayedErrorMessage(requireContext(), error))
    }

    protected fun hideError() {
        errorId = null
        errorArguments = null
        errorView?.visibility = View.GONE
        updateEmptyView()
    }

    /**
     * false while no error is shown, since errorId is then null.
     */
    protected fun isShowingError(errorId: Int): Boolean = this.errorId == errorId

    /**
     * Called by the retry button of the error shown, after the error is hidden.
     */
    protected open fun onErrorRetryClick(errorId: Int, extra: Bundle?) {
    }

    /**
     * From now on an empty grid shows this text.
     */
    protected fun initEmptyGridText(@StringRes textId: Int) {
        emptyTextId = textId
        emptyTextView?.setText(textId)
        updateEmptyView()
    }

    private fun onErrorRetryButtonClick() {
        // Without a stored error the button does nothing.
        val id = errorId ?: return
        val arguments = errorArguments
        // The id and arguments are read first because hideError clears them.
        hideError()
        onErrorRetryClick(id, arguments)
    }

    private fun updateEmptyView() {
        // Without an adapter (no view) the empty text is left as it is.
        val isEmpty = gridAdapter?.isEmpty() ?: return
        emptyTextView?.visibility =
            if (isEmpty && emptyTextId != 0 && errorId == null) View.VISIBLE else View.GONE
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
        private const val MIN_COLUMN_COUNT = 3
        private const val COLUMN_MIN_WIDTH_DP = 120f
    }
}
