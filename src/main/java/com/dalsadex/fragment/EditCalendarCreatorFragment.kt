/*
 * Runs the calendar editor's page list. Once product edit info is initialized it installs a
 * CalendarAdapter, then passes every edit-info update to it. It turns crop, delete, long-press,
 * drag-and-drop and gallery actions into viewModel.editProduct or viewModel.moveItem calls.
 * Calendar assets arrive through the view model's LiveData: they are applied to the adapter, or a
 * retry toast is shown if loading fails. Dialog and navigation results arrive through an event bus
 * listener that is registered in onViewCreated and unregistered in onDestroyView, so they are
 * handled only while the view exists.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.activity.EditCalendarActivity
import com.dalsadex.adapter.BaseEditCreatorAdapter
import com.dalsadex.adapter.CalendarAdapter
import com.dalsadex.data.api.local.CalendarAssetsConfig
import com.dalsadex.data.domain.CreatorPageItemInfo
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource
import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.event.ProductEditItemNavigateEvent
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.view.ClickDetectTouchListener
import com.dalsadex.view.DragViewLayout
import com.dalsadex.view.TooltipPopup

/**
 * Fragment for edit selected product of Calendar product type.
 */
class EditCalendarCreatorFragment :
    BaseEditCreatorTabFragment<EditCalendarActivity>(),
    CalendarAdapter.CalendarListener,
    EditProductGalleryFragment.EditProductGalleryListener,
    DeleteProductPhotosFragment.DeleteProductPhotosListener {

    companion object {
        /**
         * Tags of popup
         */
        private const val FRAGMENT_TAG_ASSETS_ERROR = "AssetsError"
        private const val FRAGMENT_TAG_SELECT_SORT_ORDER = "SelectSortOrder"
        private const val FRAGMENT_TAG_DELETE_PHOTO = "DeletePhoto"
        /**
         * Tag of the toast shown after a successful auto fill in confirmAutoFill.
         */
        private const val FRAGMENT_TAG_AUTO_FILLED = "AutoFilled"
    }

    /**
     * Services
     */
    lateinit var patternColorConfigService: PatternColorConfigService

    /**
     * Both services are read when the adapter is built in onInitProductEditInfo, so they must be
     * assigned before then; reading an unassigned lateinit property throws.
     */
    lateinit var layoutConfigService: LayoutConfigService

    /**
     * ViewModel
     */
    override val viewModel: EditCalendarViewModel by activityViewModels()

    /**
     * Looked up again on every access rather than stored. It is null while the view is destroyed,
     * or while the pages view has no CalendarAdapter yet (before onInitProductEditInfo), which is
     * why callers use safe calls.
     */
    override val adapter: CalendarAdapter?
        get() = viewBinding?.editCreatorPages?.adapter as? CalendarAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist once super.onViewCreated has run; checkNotNull throws
        // IllegalStateException if it does not.
        val binding = checkNotNull(viewBinding)

        // Register pages list click listener to close fragments
        ClickDetectTouchListener.applyTo(binding.editCreatorPages) {
            // Close opened fragment
            closeCurrentDrawerFragment()
        }

        // Create menu actions
        editCreatorActions.inflateMenu(R.menu.edit_calendar_actions)

        // Observe assets loading
        viewModel.assetsLiveData.observe(viewLifecycleOwner, this::onAssetsLoad)

        // Subscribe to the event bus
        EventBus.register(eventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated; scrollToPage, which the listener calls,
        // works through viewBinding.
        EventBus.unregister(eventListener)
    }

    /**
     * The adapter is created here rather than in onViewCreated because it needs
     * viewModel.productConfig and variantSku. If the view is already gone, nothing is installed.
     */
    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()

        // Init adapter in pages view
        val binding = viewBinding ?: return
        binding.editCreatorPages.adapter = CalendarAdapter(
            viewModel.productConfig,
            layoutConfigService,
            patternColorConfigService,
            binding.editCreatorPages,
            layoutInflater,
            variantSku,
            this
        )
    }

    /**
     * Sends the whole productEditInfo to the adapter, unlike onUpdateProductEditItem, which
     * refreshes a single item.
     */
    override fun onUpdateProductEditItems() {
        super.onUpdateProductEditItems()

        // Update photos on adapter
        adapter?.setEditInfo(productEditInfo)
    }

    /**
     * After the row is refreshed, the gallery tutorial is shown only when the changed item is
     * marked edited and its variantSku is a product cover.
     */
    override fun onUpdateProductEditItem(item: ProductEditItem) {
        super.onUpdateProductEditItem(item)

        // Update specific item in adapter
        adapter?.notifyItemChanged(productEditInfo, item)

        // If cover photo edited -> show gallery tutorial
        if (item.isEdited && ProductHelper.isProductCover(item.variantSku)) {
            showGalleryTutorial()
        }
    }

    /**
     * The adapter switches to DELETE mode only while the open drawer is
     * EditCalendarDeletePhotosFragment, which onEditActionDeleteClick opens; any other drawer, or
     * null, gives NONE.
     */
    override fun getAdapterActionMode(epdi: EditProductDrawerInterface?): BaseEditCreatorAdapter.ActionMode {
        return if (epdi is EditCalendarDeletePhotosFragment) {
            BaseEditCreatorAdapter.ActionMode.DELETE
        } else {
            BaseEditCreatorAdapter.ActionMode.NONE
        }
    }

    /**
     * Decides whether a view accepts the dragged item. A page overlay accepts any gallery
     * ImageSource. It accepts a CreatorPageItemInfo only when the overlay's own item is a cover.
     * For example, dragging a cover photo onto a non-cover page returns false. The cover delete
     * area accepts only CreatorPageItemInfo.
     */
    override fun onItemViewDragStart(view: View, item: Any?): Boolean {
        return when (view.id) {
            // Accept drop on page item overlay
            R.id.edit_photobook_item_page_overlay -> {
                // But cover accept drop of page to another side
                if (item is CreatorPageItemInfo) {
                    val dropItemInfo = adapter?.getItemInfoFromDropView(view)
                    dropItemInfo?.editItem?.let { ProductHelper.isProductCover(it.variantSku) } ?: false
                } else {
                    // Only item from gallery allowed
                    item is ImageSource
                }
            }
            // Accept drop on cover delete area
            R.id.edit_calendar_cover_layout_delete -> item is CreatorPageItemInfo
            // Other views does not accept drop
            else -> false
        }
    }

    /**
     * Handles the drop on whichever view onItemViewDragStart accepted, matched by the same view
     * ids.
     */
    override fun onItemViewDragDrop(parent: DragViewLayout, view: View, item: Any): Boolean {
        return when (view.id) {
            R.id.edit_photobook_item_page_overlay -> onDropItemToNewPosition(view, item)
            R.id.edit_calendar_cover_layout_delete -> onDeleteItemFromPage(item)
            else -> false
        }
    }

    /**
     * Returns false when the drop view has no item info. Otherwise isMovedPhoto is set before
     * moveItem runs, whatever its result, and the move result is returned.
     */
    private fun onDropItemToNewPosition(view: View, item: Any?): Boolean {
        val dropItemInfo = adapter?.getItemInfoFromDropView(view)
        if (dropItemInfo != null) {
            // Confirm user made drop to different page
            isMovedPhoto = true

            // Move or add photo in view model
            return viewModel.moveItem(item, dropItemInfo)
        }
        return false
    }

    /**
     * The cast relies on onItemViewDragStart accepting only CreatorPageItemInfo on the delete
     * area. dragSource is reset before the photo is cleared.
     */
    private fun onDeleteItemFromPage(item: Any?): Boolean {
        adapter?.dragSource = null
        onPageItemDeleteClick((item as CreatorPageItemInfo).editItem!!)
        return true
    }

    override fun isItemLayoutDragView(view: View): Boolean {
        return view.id == R.id.edit_photobook_item_page_overlay
    }

    override fun onPageItemCrop(page: CreatorPageSide, item: ProductEditItem) {
        // The third cropImage argument is 1 for the "calendar_wood" variant and 2 for every other
        // variant.
        cropImage(item, null, if (variantSku == "calendar_wood") 1 else 2)
    }

    /**
     * Dragging starts only from cover items. Returning false for all other items leaves the long
     * press unconsumed. The payload pairs the page with the item, which is the form the drop
     * checks expect.
     */
    override fun onPageItemLongClick(page: CreatorPageSide, item: ProductEditItem): Boolean {
        if (!ProductHelper.isProductCover(item.variantSku)) {
            return false
        }
        startPhotoDrag(item.pathUri!!, CreatorPageItemInfo(page, item))
        return true
    }

    /**
     * requireView throws if the view is gone. The haptic feedback runs before the photo is cleared
     * through editProduct.
     */
    override fun onPageItemDeleteClick(item: ProductEditItem) {
        // Vibrate on delete
        requireView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        // Clear item photo
        viewModel.editProduct { clearItemPhoto(item) }
    }

    override fun onShuffleClick() {
        viewModel.editProduct { shuffleItems(true) }
    }

    /**
     * The result does not come back here. It arrives as a DialogChooseEvent with
     * DIALOG_ID_CALENDAR_SORT, and eventListener runs confirmAutoFill only for button 0.
     */
    override fun onAutoFillClick(view: View) {
        ChooseDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_CALENDAR_SORT)
            .setTitle(getString(R.string.popup_auto_fill_calendar_title))
            .setMessage(getString(R.string.popup_auto_fill_text))
            .addButton(getString(R.string.popup_auto_fill_button_1), true)
            .addButton(getString(R.string.dialog_button_cancel), false)
            .build()
            .show(parentFragmentManager, FRAGMENT_TAG_SELECT_SORT_ORDER)
    }

    /**
     * If requireEditItem finds no item for itemId, the selection is dropped without changing
     * anything.
     */
    override fun onSelectGalleryImage(srcItem: ImageSource, itemId: Long) {
        // Get destination item
        val destItem = viewModel.requireEditItem(itemId) ?: return

        // And set photo to item
        viewModel.editProduct { setItemPhoto(destItem, srcItem) }
    }

    /**
     * The ImageSource becomes the drag payload; onItemViewDragStart accepts it on page overlays.
     */
    override fun onDragGalleryImage(srcItem: ImageSource): Boolean {
        val srcFilePath = srcItem.filePath
        return startPhotoDrag(srcFilePath, srcItem)
    }

    override fun onAddGalleryPhotos() {
        addPhotos()
    }

    override fun onGalleryHelpClick() {
        showGalleryTutorial(true)
    }

    /**
     * Called from the delete-photos drawer. Popping the back stack closes that drawer, which also
     * takes the adapter out of DELETE mode through getAdapterActionMode.
     */
    override fun onClearAllPhotos() {
        // Clear photos in view model
        viewModel.editProduct { clearItemsPhotos() }

        // Confirm user made action
        isDeletedPhoto = true

        // Close opened drawer fragment
        parentFragmentManager.popBackStack()
    }

    override fun onValidationPopupClose(code: Int) {
        super.onValidationPopupClose(code)

        // Only validation code 100 triggers a scroll to the first empty page; other codes are
        // handled by super alone.
        if (code == 100) {
            // Scroll to first empty page
            scrollToFirstEmptyPage()
        }
    }

    /**
     * The delete action is handled here and reports false; every other menu item is passed to the
     * base class.
     */
    override fun onEditActionSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_edit_action_delete) {
            onEditActionDeleteClick()
        } else {
            return super.onEditActionSelected(item)
        }
        return false
    }

    override fun openGalleryDrawer(startPhotoId: Long?, selectExisting: Boolean) {
        super.openGalleryDrawer(startPhotoId, selectExisting)
        // The analytics event is sent after the drawer has been opened by super.
        AnalyticsEventHelper.onCalendarsGalleryClick(viewModel.config.trackingConfig)
    }

    /**
     * Show/hide progress bar and perform error/assets processing from loaded assets config
     */
    internal fun onAssetsLoad(result: LoaderLiveDataResult<CalendarAssetsConfig>?) {
        // A null result hides the loader and does nothing else. The loader is visible only in the
        // LOAD state.
        val assets = result?.data

        // Show/hide loader depends on loading state
        viewBinding?.editCreatorPreloader?.visibility =
            if (result?.state == LiveDataState.LOAD) View.VISIBLE else View.GONE

        // Show error if assets not loaded
        if (assets == null && result?.state == LiveDataState.ERROR) {
            // Inside the ERROR branch, the result is expected to carry an error, so the non-null
            // assertion throws if it does not.
            val error = result.error!!
            ToastFragment.showStatic(
                childFragmentManager,
                R.id.edit_creator_message,
                R.style.App_Theme_Toast_Warn,
                getDisplayedErrorMessage(requireContext(), error),
                FRAGMENT_TAG_ASSETS_ERROR
            )
                .setOnClickListener {
                    // Try load assets by clicking toast
                    ToastFragment.hide(it)
                    // Retries loading. Any new result reaches this method again through the
                    // observer set in onViewCreated.
                    viewModel.loadAssets()
                }
        }

        // If assets loaded - apply assets to adapter
        if (assets != null) {
            // Assets are applied whenever data is present, in any state, as long as the adapter
            // exists.
            adapter?.setAssets(assets)
        }
    }

    /**
     * Creates the auto fill tutorial popup
     *
     * @return Tooltip popup for attach to tutorial FAB. NULL if already shown before.
     */
    override fun onCreateAutoFillTutorialPopup(): TooltipPopup? {
        // A popup is built only when toggleShowProductTutorial returns true for this key. In that
        // case the activity's help tooltip is also disabled; otherwise null is returned and no
        // tutorial is attached.
        val tooltipPopup =
            if (propertiesService.toggleShowProductTutorial("calendar_tutorial_manual_fill")) {
                // Tell the help tooltip shouldn't show above this tutorial anymore
                editActivity?.helpTooltipAllowed = false
                TooltipPopup(requireContext(), R.string.tuto12_bubble)
            } else null

        return tooltipPopup
    }

    private fun onEditActionDeleteClick() {
        // Setting the listener to this fragment routes the drawer's callbacks, such as
        // onClearAllPhotos, back here.
        val deleteGalleryDrawerFragment = EditCalendarDeletePhotosFragment().apply {
            listener = this@EditCalendarCreatorFragment
        }
        openDrawerFragment(deleteGalleryDrawerFragment, FRAGMENT_TAG_DELETE_PHOTO)
    }

    private fun scrollToFirstEmptyPage() {
        // When no item is empty, nothing scrolls.
        val page = ProductEditHelper.getFirstEmptyItem(productEditInfo) ?: return
        scrollToPage(page)
    }

    private fun scrollToPage(item: ProductEditItem) {
        val viewAdapter = adapter
        // -1 stands for "no adapter" or "item not found"; in both cases the list is left where it
        // is.
        val pagePosition = if (viewAdapter != null) viewAdapter.getItemPosition(item) else -1
        if (pagePosition != -1) {
            viewBinding?.editCreatorPages?.scrollToPosition(pagePosition)
        }
    }

    /**
     * Always returns false, so a drag never offers a next-page layout.
     */
    override fun isItemNextPageLayoutAvailable(
        item: Any?,
        destItem: CreatorPageItemInfo
    ): Boolean {
        // NOP
        return false
    }

    override fun onDragMove(parent: DragViewLayout, item: Any?, x: Int, y: Int) {
        // NOP
    }

    private fun confirmAutoFill() {
        // Fill product layout
        if (!viewModel.autoFillProductLayout())
            // When auto fill reports no change, the success toast is skipped.
            return

        // Show popup about success auto fill layout
        ToastFragment.showUnique(
            parentFragmentManager, R.id.edit_product_tabs_root,
            R.style.App_Theme_Toast_Note,
            getString(R.string.toast_auto_fill_calendar),
            FRAGMENT_TAG_AUTO_FILLED
        )
    }

    /**
     * Event bus listener for dialog choose and product edit item navigation events of this screen
     */
    private val eventListener = object : Any() {
        @Subscribe
        fun onProductEditItemNavigate(event: ProductEditItemNavigateEvent) {
            // match filters the event by this fragment's activity and the scroll-to-item id, so
            // events meant for other screens are ignored.
            if (event.match(activity, Constant.DIALOG_ID_CREATOR_SCROLL_TO_ITEM)) {
                scrollToPage(event.item)
            }
        }

        @Subscribe
        fun onDialogChoose(event: DialogChooseEvent) {
            if (event.match(activity, Constant.DIALOG_ID_CALENDAR_SORT)) {
                // Button 0 is the auto-fill button added first in onAutoFillClick; the cancel
                // button does nothing.
                if (event.button == 0) {
                    // Apply auto fill option to action
                    confirmAutoFill()
                }
            }
        }
    }
}
