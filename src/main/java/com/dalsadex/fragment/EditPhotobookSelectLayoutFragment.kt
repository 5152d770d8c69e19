package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.getOptionalLong
import com.dalsadex.putOptionalLong
import com.dalsadex.adapter.BaseSelectLayoutAdapter
import com.dalsadex.adapter.SelectPhotobookLayoutAdapter
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.ui.R

/**
 * A screen for selecting a layout in a photobook.
 *
 * Contains buttons for adding photos and applying a layout to all pages.
 */
class EditPhotobookSelectLayoutFragment : BaseSelectLayoutFragment(R.layout.edit_photobook_select_layout) {

    /**
     * Listener notified about layout selection and the "Add Photos" action.
     * Read more at [PhotobookLayoutListener].
     */
    var listener: PhotobookLayoutListener? = null
    /**
     * These flags outlive the view and are saved in `onSaveInstanceState`.
     */
    private var isShowTitle: Boolean = false
    private var isShowAddPhotos: Boolean = false
    private var isShowApplyToAll: Boolean = false
    private var editItemId: Long? = null


    /**
     * Listener used for layout selection.
     */
    interface PhotobookLayoutListener {
        /**
         * Called when a layout is selected.
         *
         * @param editItemId ID of the [ProductEditItem] that specifies the [LayoutPreview].
         * @param layoutPreview Selected by the user layout [LayoutPreview] that will be set in [ProductEditItem].
         * @param isSelectForAllPages Specifies whether [layoutPreview] should be applied to all pages.
         *
         * If [isSelectForAllPages] is true, then the user has chosen to apply layout [layoutPreview]
         * to all pages within the photobook.
         * Otherwise, [layoutPreview] should be applied to [ProductEditItem]
         * that has ID [editItemId].
         */
        fun onSelectLayout(editItemId: Long, layoutPreview: LayoutPreview, isSelectForAllPages: Boolean)

        /**
         * Called when the user clicks on the "Add Photos" button.
         */
        fun onAddPhotos()
    }

    /**
     * Setting [isWaitingData] shows the loading indicator while layouts are being loaded.
     * Previously shown layouts and the selection are cleared when waiting starts.
     */
    @Synchronized
    fun setWaitingData(isWaitingData: Boolean) {
        // Clearing runs whenever waiting starts. It also drops `editItemId`, so a click
        // before new previews arrive reports 0.
        if (isWaitingData) {
            editItemId = null
            selectedLayoutIndex = -1
            view?.apply {
                findViewById<View>(R.id.select_layout_all)?.apply {
                    visibility = View.GONE
                }
            }
            adapter?.apply {
                setItems(emptyList())
                // Keeps the adapter highlight in step with `selectedLayoutIndex`, which is now -1.
                setSelectedPosition(-1)
            }
        }

        showLoading(isWaitingData)
    }

    /**
     * Sets the ID of the [ProductEditItem] that the selected layout will be applied to.
     */
    fun setLayoutsPreviewsEditItem(editItemId: Long) {
        this.editItemId = editItemId
    }

    /**
     * Shows or hides the "apply to all" option.
     * Note that on view creation this option is shown only if there is a selected layout.
     * @see setLayoutsPreviews
     */
    fun setShowApplyToAll(isShowApplyToAll: Boolean) {
        this.isShowApplyToAll = isShowApplyToAll
        // Without a view only the flag is stored; it is still saved with the instance state.
        view?.apply {
            findViewById<View>(R.id.select_layout_all)?.apply {
                visibility = if (isShowApplyToAll) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Sets the [layoutPreviews] option and the current layout ID [layoutId].
     * Also sets the [editItemId] option. [editItemId] specifies which object [ProductEditItem]
     * layouts [layoutPreviews] will be applied to when the user selects a layout.
     * Also, if the [isShowTitle] parameter is true, then a title is shown for each layout preview.
     *
     * @param editItemId The ID of the edit item that will be returned in [PhotobookLayoutListener].
     * @see [PhotobookLayoutListener.onSelectLayout]
     */
    fun setLayoutsPreviews(editItemId: Long, layoutId: String, layoutPreviews: List<LayoutPreview>, isShowTitle: Boolean) {
        super.setLayoutsPreviews(layoutId, layoutPreviews)
        // The loading indicator is hidden once previews arrive.
        showLoading(false)

        this.editItemId = editItemId
        this.isShowTitle = isShowTitle
        (adapter as? SelectPhotobookLayoutAdapter)?.isShowTitle = isShowTitle
    }

    /**
     * @see BaseSelectLayoutFragment.setLayoutsPreviews(layoutId, layoutPreviews)
     */
    override fun setLayoutsPreviews(layoutId: String, layoutPreviews: List<LayoutPreview>) {
        // This overload always throws; callers must use the four-argument version. That version
        // calls the base implementation directly, so it does not reach this override.
        throw IllegalStateException("Not supported")
    }

    /**
     * Shows or hides the "Add Photos" button.
     */
    fun setShowAddPhotos(isShowAddPhotosOption: Boolean) {
        isShowAddPhotos = isShowAddPhotosOption
        // Without a view only the flag is stored; it is still saved with the instance state.
        view?.apply {
            findViewById<View>(R.id.select_layout_add_photos)?.apply {
                visibility = if (isShowAddPhotos) View.VISIBLE else View.GONE
            }
        }
    }

    private fun showLoading(isShowLoading: Boolean) {
        view?.apply {
            findViewById<View>(R.id.select_layout_progressbar)?.apply {
                visibility = if (isShowLoading) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * @see BaseFragment.onSaveInstanceState
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SHOW_TITLE, isShowTitle)
        outState.putBoolean(STATE_SHOW_ADD_PHOTOS, isShowAddPhotos)
        outState.putBoolean(STATE_SHOW_APPLY_TO_ALL, isShowApplyToAll)
        // Stored as an optional value so a missing ID is restored as null rather than 0.
        outState.putOptionalLong(STATE_EDIT_ITEM_ID, editItemId)
    }

    /**
     * @see BaseFragment.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.also { state ->
            this.isShowTitle = state.getBoolean(STATE_SHOW_TITLE)
            this.isShowAddPhotos = state.getBoolean(STATE_SHOW_ADD_PHOTOS)
            this.isShowApplyToAll = state.getBoolean(STATE_SHOW_APPLY_TO_ALL)
            this.editItemId = state.getOptionalLong(STATE_EDIT_ITEM_ID)
        } ?: return
    }

    /**
     * @see BaseSelectLayoutFragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        root.findViewById<View>(R.id.select_layout_add_photos).setOnClickListener(::onAddPhotosClick)
        root.findViewById<View>(R.id.select_layout_all).apply {
            // Shown only when enabled and a layout is already selected. Otherwise it stays hidden
            // until `setShowApplyToAll` is called again.
            visibility = if (isShowApplyToAll && selectedLayoutIndex != -1) View.VISIBLE else View.GONE
            setOnClickListener(::onApplyToAllClick)
        }
        return root
    }

    /**
     * @see BaseSelectLayoutFragment.createSelectLayoutAdapter
     */
    override fun createSelectLayoutAdapter(inflater: LayoutInflater): BaseSelectLayoutAdapter {
        return SelectPhotobookLayoutAdapter(inflater, ::onLayoutItemClick).apply {
            // Applies the current flag, including one restored in `onCreate`, to every newly
            // created adapter.
            isShowTitle = this@EditPhotobookSelectLayoutFragment.isShowTitle
        }
    }

    private fun onLayoutItemClick(layoutPreview: LayoutPreview) {
        listener?.apply {
            // With no item ID set, 0 is reported. The listener is told first, then the local
            // selection moves. With no listener, the selection does not change either.
            onSelectLayout(editItemId ?: 0L, layoutPreview, false)
            selectLayoutPreview(layoutPreview)
        }
    }

    /**
     * The unused `View` parameter lets this be passed as a click-listener reference.
     */
    private fun onAddPhotosClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.apply {
            onAddPhotos()
        }
    }

    private fun onApplyToAllClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.apply {
            // With no selected layout, nothing is reported.
            val layout = getSelectedLayout() ?: return
            onSelectLayout(editItemId ?: 0L, layout, true)
        }
    }

    companion object {
        private const val STATE_SHOW_TITLE = "ShowTitle"
        private const val STATE_SHOW_ADD_PHOTOS = "ShowAddPhotos"
        private const val STATE_SHOW_APPLY_TO_ALL = "ShowApplyToAll"
        private const val STATE_EDIT_ITEM_ID = "EditItemId"
    }
}
