/*
 * Abstract base for an editing tab that lists creator pages, handles drag-and-drop of photos onto
 * page items, and opens drawer fragments such as the gallery over the tab container of the parent
 * fragment manager. Drawer state is not stored: it is derived each time by scanning the parent
 * manager for a visible EditProductDrawerInterface, and every back stack change feeds that into
 * the action mode of the activity and the adapter. Starting a photo drag hides the open drawer at
 * once and remembers its tag. When the drag ends, a posted call shows that drawer again. The
 * auto-fill button and the manual-fill tooltip follow empty items and drawer presence, and the
 * tooltip is shown through a delayed handler message. Subclasses supply the adapter, drag hit
 * tests, tints, drop handling and cropping.
 */
package com.dalsadex.fragment

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.view.DragEvent
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.navigation.NavigationBarView
import com.dalsadex.activity.BaseEditProductTabsActivity
import com.dalsadex.adapter.BaseEditCreatorAdapter
import com.dalsadex.adapter.CreatorPagesListener
import com.dalsadex.data.domain.CreatorPageItemInfo
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.service.PropertiesService
import com.dalsadex.setMargins
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.BaseEditCreatorTabBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.view.DragViewLayout
import com.dalsadex.view.TooltipPopup

abstract class BaseEditCreatorTabFragment<ACTIVITY : BaseEditProductTabsActivity> : BaseEditPhotoFragment(), CreatorPagesListener, DragViewLayout.DragListener, DragViewLayout.DragMoveListener, EditProductGalleryFragment.EditProductGalleryListener {
    companion object {
        private const val FRAGMENT_TAG_GALLERY = "Gallery"
        private const val FRAGMENT_TAG_GALLERY_LAYOUT_TUTORIAL = "GalleryLayoutTutorial"

        private const val MESSAGE_ID_SHOW_MANUAL_FILL_TUTORIAL = 100

        /**
         * Inflates a throwaway binding that is never attached, only so its actions row can be
         * measured.
         */
        fun getActionsToolbarHeight(inflater: LayoutInflater): Int {
            val vb = BaseEditCreatorTabBinding.inflate(inflater)
            return getActionsToolbarHeight(vb)
        }

        /**
         * Before the first layout pass measuredHeight is 0, so the row is measured with AT_MOST
         * specs bounded by the screen size. On a 1080x2340 display the row gets at most that much
         * room and reports its own wrapped height.
         */
        fun getActionsToolbarHeight(vb: BaseEditCreatorTabBinding): Int {
            val height = vb.editCreatorActionsContent.measuredHeight
            if (height > 0) {
                return height
            }

            // After fragment creation layout is not passed yet,
            // so manually measure root view and use it instead
            vb.root.context.resources.displayMetrics.let { metrics ->
                vb.editCreatorActionsContent.measure(
                        View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST))
            }
            return vb.editCreatorActionsContent.measuredHeight
        }
    }

    /**
     * Kept so onDismissTutorials can close the tooltip on pause, on drawer opening or on drag
     * start.
     */
    private var autoFillTooltip: TooltipPopup? = null
    /**
     * Set only when a drawer is hidden for a drag, and cleared by restoreCurrentDrawerFragment.
     */
    private var closedDrawerFragmentTag: String? = null
    /**
     * Held as one instance so onDestroy removes the same reference that onCreate added.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener { onFragmentsBackStackChanged() }

    override val isHasInjection = true

    protected var isMovedPhoto = false
    protected var isDeletedPhoto = false
    /**
     * True from the drawer transaction commit until the next back stack change, so it marks an add
     * that is still pending.
     */
    protected var isOpeningDrawerFragment = false
        private set

    protected val editActivity: ACTIVITY?
        get() = activity as? ACTIVITY

    /**
     * Null when the fragment is not added or no gallery is present, so callers treat a non-null
     * value as the gallery being open.
     */
    private val galleryFragment: EditProductGalleryFragment?
        get() = if (isAdded) parentFragmentManager.findFragmentByTag(FRAGMENT_TAG_GALLERY) as? EditProductGalleryFragment else null

    protected var viewBinding: BaseEditCreatorTabBinding? = null

    lateinit var propertiesService: PropertiesService
    lateinit var editCreatorActions: NavigationBarView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A gallery that already sits in the manager, for example after recreation, is rewired to
        // this instance.
        galleryFragment?.setListener(this)

        parentFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding@ label lets getActionsToolbarHeight receive the binding being built.
        viewBinding = BaseEditCreatorTabBinding.inflate(inflater, container, false).apply binding@{
            // The lateinit field is assigned here, so using editCreatorActions before onCreateView
            // throws.
            this@BaseEditCreatorTabFragment.editCreatorActions = editCreatorActions as NavigationBarView
            editCreatorAutoFill.apply {
                visibility = View.GONE
                setOnClickListener(this@BaseEditCreatorTabFragment::onAutoFillClick)
            }
            editCreatorPages.apply {
                // A bottom margin equal to the actions row height keeps the last page from sitting
                // beneath it.
                setMargins(bottom = getActionsToolbarHeight(this@binding))
                (itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false) // to disable imageView fade-animation of change type
                ViewHelper.applyFastScroller(editCreatorPages, Rect()) // pseudo rect just to show scroller
            }
            // Stays hidden until onInitProductEditInfo shows it.
            this@BaseEditCreatorTabFragment.editCreatorActions.apply {
                visibility = View.GONE
                itemIconTintList = null
                setOnItemSelectedListener(this@BaseEditCreatorTabFragment::onEditActionSelected)
            }
        }
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On restore, re-derives the action mode and the adapter mode from any drawer fragments
        // the manager brought back, without waiting for a back stack change.
        if (savedInstanceState != null) {
            onFragmentsBackStackChanged()
        }
    }

    override fun onPause() {
        super.onPause()

        onDismissTutorials()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewBinding = null
    }

    override fun onDestroy() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)

        super.onDestroy()
    }

    /**
     * Receives the message queued by requestManualFillTutorial and passes every other message to
     * super.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MESSAGE_ID_SHOW_MANUAL_FILL_TUTORIAL) {
            showManualFillTutorial()
            return true
        }
        return super.handleMessage(msg)
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()

        editCreatorActions.visibility = View.VISIBLE

        // The gallery tutorial appears on init only when no item has content yet.
        if (viewModel.isAllItemsEmpty) {
            showGalleryTutorial()
        }
    }

    override fun onUpdateProductEditItems() {
        super.onUpdateProductEditItems()

        updateAutoFillButton()
    }

    override fun onUpdateProductEditItem(item: ProductEditItem) {
        super.onUpdateProductEditItem(item)

        updateAutoFillButton()
    }

    override fun onUpdateProductSourceItems() {
        super.onUpdateProductSourceItems()

        updateAutoFillButton()
    }

    /**
     * While the gallery drawer exists, a tap only marks the item for it, because apply returns the
     * fragment and run is skipped. Without the gallery, an item with no image opens the gallery
     * bound to its editId, and an item with an image goes to cropping.
     */
    override fun onPageItemClick(page: CreatorPageSide, item: ProductEditItem) {
        galleryFragment?.apply {
            // If tapped item click in selection mode - select/unselect it
            modifyEditItemId = item.editId
        } ?: run {
            // If there is no image attached with this item - open gallery and start image selection intent,
            // else crop existing image
            if (ProductEditHelper.getExistingImagePathForEdit(item) == null) {
                openGalleryDrawer(item.editId)
            } else {
                onPageItemCrop(page, item)
            }
        }
    }

    /**
     * Returns true for every action except DRAG_STARTED, whose result comes from the subclass. On
     * DROP, the ended handling runs first, so selection and tint are cleared and the drawer
     * restore is posted before the drop itself is applied.
     */
    override fun onDrag(parent: DragViewLayout, sourceObj: Any?, action: Int, view: View?): Boolean {
        when (action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                return onItemViewDragStart(view!!, sourceObj)
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                if (onItemViewDragEntered(parent, view!!, sourceObj)) {
                    requireView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                onItemViewDragExited(parent, view)
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                onItemViewDragEnded(parent, view)
            }
            DragEvent.ACTION_DROP -> {
                onItemViewDragEnded(parent, view)
                if (onItemViewDragDrop(parent, view!!, sourceObj!!)) {
                    // Prepare tutorial about manual auto-fix feature
                    requestManualFillTutorial()
                }
            }
        }
        return true
    }

    /**
     * Returns false for a null source, a missing adapter, or a view with no item info. Item layout
     * views highlight a drag page through the adapter, and other targets are marked selected. The
     * tint comes from getItemViewDragTint.
     */
    protected open fun onItemViewDragEntered(parent: DragViewLayout, view: View, sourceObj: Any?) : Boolean {
        if (sourceObj == null) return false

        if (isItemLayoutDragView(view)) {
            val adapter = adapter ?: return false
            val itemInfo = adapter.getItemInfoFromDropView(view) ?: return false
            val nextPageLayout = isItemNextPageLayoutAvailable(sourceObj, itemInfo)
            adapter.setDragPage(itemInfo, nextPageLayout)
        } else {
            view.isSelected = true
        }
        parent.setTintColor(getItemViewDragTint(view))
        return true
    }

    @UiThread
    private fun requestManualFillTutorial(forceShow: Boolean = false) {
        viewBinding?.editCreatorAutoFill?.apply {
            if (visibility == View.VISIBLE && currentDrawerInterface == null && (forceShow || isDeletedPhoto || isMovedPhoto)) {
                this@BaseEditCreatorTabFragment.handler.sendEmptyMessageDelayed(MESSAGE_ID_SHOW_MANUAL_FILL_TUTORIAL, 100)
            }
        }
    }

    @UiThread
    private fun showManualFillTutorial() {
        viewBinding?.editCreatorAutoFill?.apply {
            if (visibility == View.VISIBLE && currentDrawerInterface == null) {
                // A subclass can return null to skip the tooltip.
                val popup = onCreateAutoFillTutorialPopup() ?: return
                autoFillTooltip = popup.show(this)
            }
        }
    }

    @UiThread
    private fun setActionMode(drag: Boolean) {
        editActivity?.let { activity ->
            viewBinding?.apply {
                activity.setActionMode(drag)
                editCreatorAutoFill.visibility = if (!drag && viewModel.isHasEmptyItems) View.VISIBLE else View.GONE
                editCreatorActionsContent.visibility = if (drag) View.GONE else View.VISIBLE
                if (!activity.isPhotoDragging()) {
                    requestManualFillTutorial()
                }
            }
        }
    }

    /**
     * Uses the same rule as setActionMode without the drag state: any visible drawer hides the
     * button.
     */
    private fun updateAutoFillButton() {
        viewBinding?.editCreatorAutoFill?.apply {
            visibility = if (currentDrawerInterface == null && viewModel.isHasEmptyItems)
                View.VISIBLE
            else
                View.GONE
        }
    }

    /**
     * Only non-layout targets were selected on enter, so only they are unselected and untinted
     * here. Layout views are cleared through clearDragPage.
     */
    private fun onItemViewDragExited(parent: DragViewLayout, view: View?) {
        adapter?.clearDragPage()
        if (view != null && !isItemLayoutDragView(view)) {
            view.isSelected = false
            parent.setTintColor(Color.TRANSPARENT)
        }
    }

    /**
     * The restore is posted, so it runs after the current drag event has finished dispatching.
     */
    private fun onItemViewDragEnded(parent: DragViewLayout, view: View?) {
        adapter?.dragSource = null
        onItemViewDragExited(parent, view)
        handler.post(this::restoreCurrentDrawerFragment)
        galleryFragment?.setDragActionMode(false)
    }

    protected open fun getItemViewDragTint(view: View): Int {
        return Color.TRANSPARENT
    }

    /**
     * Order matters. The activity starts the drag, the tab enters drag mode, the adapter records
     * the source and the gallery switches mode. The drawer is then hidden immediately with its tag
     * saved, and tutorials close. Returns false only when the host activity is missing.
     */
    open fun startPhotoDrag(imageUri: String, item: Any): Boolean {
        val activity = editActivity ?: return false
        activity.startPhotoDrag(this, this, imageUri, item)
        setActionMode(true)
        adapter?.dragSource = item
        galleryFragment?.setDragActionMode(true)
        closeCurrentDrawerFragment(true)
        onDismissTutorials()
        return true
    }

    /**
     * Any pending drawer add has now landed, so the flag is cleared. Drag mode is true when a
     * drawer is visible or the activity is dragging a photo.
     */
    private fun onFragmentsBackStackChanged() {
        isOpeningDrawerFragment = false
        val drawerFragment = currentDrawerInterface
        // need to detect presence of drawer fragment
        // to decide if disable action mode
        onFragmentsBackStackChanged(
                drawerFragment != null || editActivity?.isPhotoDragging() == true,
                drawerFragment)
    }

    protected open fun onFragmentsBackStackChanged(dragMode: Boolean, drawerFragment: EditProductDrawerInterface?) {
        setActionMode(dragMode)
        adapter?.actionMode = getAdapterActionMode(drawerFragment)
    }

    @CallSuper
    protected open fun onEditActionSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_edit_action_gallery -> {
                openGalleryDrawer()
            }
        }

        return false
    }

    /**
     * editId is null when opened from the menu. Passing an item's editId ties the gallery to that
     * item.
     */
    protected open fun openGalleryDrawer(editId: Long? = null, selectImage: Boolean = true) {
        val fragment = EditProductGalleryFragment.createInstance(variantSku, editId, selectImage)
        fragment.setListener(this)
        openDrawerFragment(fragment, FRAGMENT_TAG_GALLERY)
        showGalleryTutorial()
    }

    @UiThread
    protected fun openDrawerFragment(fragment: Fragment, tag: String? = null) {
        onDismissTutorials()
        closeCurrentDrawerFragment()
        isOpeningDrawerFragment = true
        parentFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom, R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom)
                .add(R.id.edit_product_tabs_container, fragment, tag)
                .addToBackStack(null)
                .commit()
    }

    /**
     * Returns the first non-hidden drawer. A drawer hidden for a drag therefore counts as absent.
     */
    protected val currentDrawerInterface: EditProductDrawerInterface?
        get() {
            parentFragmentManager.fragments.forEach {
                if (!it.isHidden && it is EditProductDrawerInterface) {
                    return it
                }
            }
            return null
        }

    @UiThread
    protected fun closeCurrentDrawerFragment(hideNow: Boolean = false) {
        currentDrawerInterface?.let {
            if (!hideNow) {
                parentFragmentManager.popBackStack()
            } else {
                val fr = it as Fragment
                closedDrawerFragmentTag = fr.tag
                parentFragmentManager.beginTransaction()
                        .hide(fr)
                        .commitNow()
                onFragmentsBackStackChanged()
            }
        }
    }

    @UiThread
    private fun restoreCurrentDrawerFragment() {
        closedDrawerFragmentTag?.let {
            closedDrawerFragmentTag = null
            parentFragmentManager.findFragmentByTag(it)?.let { fragment ->
                parentFragmentManager.beginTransaction()
                        .show(fragment)
                        .commitNow()
                onFragmentsBackStackChanged()
                return
            }
        }
        setActionMode(false)
    }

    protected open fun onDismissTutorials() {
        autoFillTooltip?.dismiss()
        autoFillTooltip = null
    }

    protected fun showGalleryTutorial(force: Boolean = false) {
        // force bypasses the stored toggle for this tutorial key.
        if (force || propertiesService.toggleShowProductTutorial("book_tutorial_gallery_layout")) {
            TutorialDialogFragment.Builder()
                    .setMedia(R.raw.tuto4_gallery)
                    .setTitle(R.string.tuto4_gallery_title)
                    .setMessage(R.string.tuto4_gallery_text)
                    .buildAndShow(handler, parentFragmentManager, FRAGMENT_TAG_GALLERY_LAYOUT_TUTORIAL, !force)
        }
    }

    /**
     * Null is tolerated throughout: drag highlighting and mode updates are skipped when it is
     * absent.
     */
    protected abstract val adapter: BaseEditCreatorAdapter?

    protected abstract fun isItemLayoutDragView(view: View): Boolean
    /**
     * Decides whether the adapter highlights a next-page layout for the dragged source.
     */
    protected abstract fun isItemNextPageLayoutAvailable(sourceObj: Any?, itemInfo: CreatorPageItemInfo): Boolean

    protected abstract fun getAdapterActionMode(editProductDrawerInterface: EditProductDrawerInterface?) : BaseEditCreatorAdapter.ActionMode

    protected abstract fun onCreateAutoFillTutorialPopup() : TooltipPopup?
    protected abstract fun onItemViewDragStart(view: View, sourceObj: Any?) : Boolean
    /**
     * A true result makes the drop request the manual-fill tutorial.
     */
    protected abstract fun onItemViewDragDrop(parent: DragViewLayout, view: View, sourceObj: Any) : Boolean
    protected abstract fun onAutoFillClick(view: View)

    protected abstract fun onPageItemCrop(page: CreatorPageSide, item: ProductEditItem)
}
