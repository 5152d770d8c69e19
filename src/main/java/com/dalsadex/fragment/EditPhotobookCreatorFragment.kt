/*
 * Drives the creator tab of the photo book editor. It shares EditPhotobookViewModel with the
 * activity and shows its photobookEditInfo through a PhotobookAdapter that is built once the
 * product edit info is ready. For drag and drop, it decides per target view which sources are
 * accepted, then forwards moves, new pages and deletions to the view model while setting the
 * isMovedPhoto and isDeletedPhoto flags. Titles, layouts and photo deletion open as dialogs or
 * drawers that call back through this fragment's listener interfaces, re-attached by tag after
 * recreation. Auto-fill choices and navigation requests arrive as EventBus events, filtered by
 * event id and activity.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.activity.EditPhotobookActivity
import com.dalsadex.adapter.BaseEditCreatorAdapter
import com.dalsadex.adapter.PhotobookAdapter
import com.dalsadex.adapter.PhotobookPagesListener
import com.dalsadex.data.domain.CreatorPageItemInfo
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.PhotobookEditPages
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource
import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.event.ProductEditItemNavigateEvent
import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel
import com.dalsadex.service.LayoutConfigService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getBookPageLayoutPreviews
import com.dalsadex.util.getLayoutPreviewId
import com.dalsadex.util.isBookPageNextLayoutAvailable
import com.dalsadex.view.ClickDetectTouchListener
import com.dalsadex.view.DragViewLayout
import com.dalsadex.view.TooltipPopup

/**
 * Creator tab of the photo book editor: the cover and the page spreads, where photos are placed,
 * moved between pages, titled, and where pages are added.
 */
class EditPhotobookCreatorFragment :
    BaseEditCreatorTabFragment<EditPhotobookActivity>(),
    PhotobookPagesListener,
    EditMessageListener,
    EditPhotobookSelectLayoutFragment.PhotobookLayoutListener,
    DeleteProductPhotosFragment.DeleteProductPhotosListener {

    companion object {
        /**
         * Used as the tag of the auto-fill dialog shown in onAutoFillClick.
         */
        private const val FRAGMENT_TAG_SELECT_SORT_ORDER = "SelectSortOrder"
        private const val FRAGMENT_TAG_DELETE_PHOTO = "DeletePhoto"
        private const val FRAGMENT_TAG_AUTO_FILLED = "AutoFilled"
        private const val FRAGMENT_TAG_EDIT_MESSAGE = "EditMessage"
        private const val FRAGMENT_TAG_SELECT_LAYOUT = "SelectLayout"

        /**
         * Event id given to the auto-fill dialog, so onDialogChoose reacts only to that dialog's
         * buttons.
         */
        private const val EVENT_ID_AUTO_FILL = 866
        private const val EVENT_ID_NAVIGATE = Constant.DIALOG_ID_CREATOR_SCROLL_TO_ITEM
    }

    lateinit var patternColorConfigService: PatternColorConfigService

    lateinit var layoutConfigService: LayoutConfigService

    /**
     * Scoped to the activity, so this tab reads the same edit state as the activity's other
     * fragments.
     */
    override val viewModel: EditPhotobookViewModel by activityViewModels()

    /**
     * Null until onInitProductEditInfo sets the adapter, and again once the view binding is gone.
     */
    override val adapter: PhotobookAdapter?
        get() = viewBinding?.editCreatorPages?.adapter as? PhotobookAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = checkNotNull(viewBinding)

        // A tap on the pages list closes the open drawer.
        ClickDetectTouchListener.applyTo(binding.editCreatorPages) {
            closeCurrentDrawerFragment()
        }

        editCreatorActions.inflateMenu(R.menu.edit_photobook_actions)

        // A title dialog restored after recreation reports to the new fragment.
        (parentFragmentManager.findFragmentByTag(FRAGMENT_TAG_EDIT_MESSAGE) as? EditMessageDialogFragment)?.listener = this
        (parentFragmentManager.findFragmentByTag(FRAGMENT_TAG_SELECT_LAYOUT) as? EditPhotobookSelectLayoutFragment)?.listener = this

        // Unregistered in onDestroyView, so events arrive only while the view exists.
        EventBus.register(eventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister(eventListener)
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()

        val binding = viewBinding ?: return
        binding.editCreatorPages.adapter = PhotobookAdapter(
            layoutConfigService,
            viewModel.productConfig,
            patternColorConfigService,
            binding.editCreatorPages,
            layoutInflater,
            this,
            viewModel.imageInfoCache,
            variantSku
        ).apply {
            canAddNewPage = true
            setItems(viewModel.photobookEditInfo)
        }
    }

    override fun onUpdateProductEditItems() {
        super.onUpdateProductEditItems()

        // photobookEditInfo is updated first so that setItems receives its current state.
        viewModel.photobookEditInfo.update()
        adapter?.setItems(viewModel.photobookEditInfo)
    }

    override fun onUpdateProductEditItem(item: ProductEditItem) {
        super.onUpdateProductEditItem(item)

        // Only the row holding this item is redrawn, not the whole list.
        adapter?.notifyItemChanged(viewModel.photobookEditInfo, item)
    }

    override fun getAdapterActionMode(editProductDrawerInterface: EditProductDrawerInterface?): BaseEditCreatorAdapter.ActionMode {
        // Delete mode while the delete-photos drawer is open, layout mode while the layouts one is.
        return when (editProductDrawerInterface) {
            is EditPhotobookDeletePhotosFragment -> BaseEditCreatorAdapter.ActionMode.DELETE
            is EditPhotobookSelectLayoutFragment -> BaseEditCreatorAdapter.ActionMode.LAYOUT
            else -> BaseEditCreatorAdapter.ActionMode.NONE
        }
    }

    /**
     * Only the page overlay counts as a target for layout drags.
     */
    override fun isItemLayoutDragView(view: View): Boolean {
        return view.id == R.id.edit_photobook_item_page_overlay
    }

    /**
     * A gallery photo dropped on a full inner page grows the page into its next layout when there
     * is one.
     */
    override fun isItemNextPageLayoutAvailable(sourceObj: Any?, itemInfo: CreatorPageItemInfo): Boolean {
        val page = itemInfo.pageSide
        // A page without items has no layout to grow.
        val pageItem = page.items.firstOrNull() ?: return false
        // Photos moved from another page, which arrive as CreatorPageItemInfo, are excluded, and
        // so is any cover page.
        if (sourceObj !is ImageSource || ProductHelper.isProductCover(pageItem.variantSku)) {
            return false
        }
        // Every slot must already hold a photo. For example, a two-slot page with one empty slot
        // returns false, and only a full page asks the layout configuration for a larger layout.
        return page.items.none { it.imageSource == null } &&
                isBookPageNextLayoutAvailable(layoutConfigService, variantSku, page)
    }

    override fun onItemViewDragStart(view: View, sourceObj: Any?): Boolean {
        // Decides whether this view takes a drag of the given source. Any other view refuses it.
        return when (view.id) {
            // Pages take gallery photos and photos moved from other pages.
            R.id.edit_photobook_item_page_overlay -> sourceObj is ImageSource || sourceObj is CreatorPageItemInfo
            // A photo dropped between spreads goes to a new page.
            R.id.edit_photobook_item_add_more -> sourceObj is ImageSource || sourceObj is CreatorPageItemInfo
            // Photos moved from a page can be dropped on the delete areas.
            R.id.edit_photobook_item_page_layout_delete,
            R.id.edit_photobook_item_cover_layout_delete -> sourceObj is CreatorPageItemInfo
            else -> false
        }
    }

    override fun onItemViewDragDrop(parent: DragViewLayout, view: View, sourceObj: Any): Boolean {
        return when (view.id) {
            R.id.edit_photobook_item_page_overlay -> {
                // A drop view that the adapter cannot map to an item rejects the drop.
                val dropItemInfo = adapter?.getItemInfoFromDropView(view) ?: return false
                // The flag is set before the move, whatever the move's result.
                isMovedPhoto = true
                viewModel.moveItem(sourceObj, dropItemInfo)
            }
            R.id.edit_photobook_item_add_more -> {
                // Null when the adapter finds no spread before the drop view. The new page is
                // requested from the view model either way.
                val afterPages = adapter?.getPreviousEditPagesFromDropView(view)
                isMovedPhoto = true
                // The adapter keeps the returned page as its newly added item, and the drop always
                // counts as handled.
                adapter?.addNewPagesItem = viewModel.addNewPage(afterPages, sourceObj)
                true
            }
            R.id.edit_photobook_item_page_layout_delete,
            R.id.edit_photobook_item_cover_layout_delete -> {
                val editItem = (sourceObj as? CreatorPageItemInfo)?.editItem ?: return false
                // Clears the adapter's drag source before the item is deleted.
                adapter?.dragSource = null
                isDeletedPhoto = viewModel.deleteItem(editItem)
                // The drop is accepted only if the view model removed the item.
                isDeletedPhoto
            }
            else -> false
        }
    }

    override fun onPageItemCrop(page: CreatorPageSide, item: ProductEditItem) {
        // No extra crop arguments are given.
        cropImage(item, null, null)
    }

    override fun onPageItemLongClick(side: CreatorPageSide, item: ProductEditItem): Boolean {
        // Only photos can be dragged.
        val pathUri = item.pathUri ?: return false
        // The side and item travel as the drag source, which page overlays, add-page views and
        // delete areas accept.
        return startPhotoDrag(pathUri, CreatorPageItemInfo(side, item))
    }

    override fun onPageItemDeleteClick(item: ProductEditItem) {
        // requireView throws if the fragment has no view at this point.
        requireView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        // An item that cannot leave its page loses its photo instead.
        if (!viewModel.deleteItem(item)) {
            viewModel.editProduct { clearItemPhoto(item) }
        }
        // Set in both branches, since the photo is gone either way.
        isDeletedPhoto = true
    }

    override fun onAddPageClick(editPages: PhotobookEditPages?) {
        // Null pages are passed to the view model unchanged, with no photo for the new page.
        adapter?.addNewPagesItem = viewModel.addNewPage(editPages, null)
    }

    override fun onNewPageViewAdded(itemPosition: Int) {
        // Scrolls the new spread into view.
        viewBinding?.editCreatorPages?.smoothScrollToPosition(itemPosition)
    }

    override fun onPageItemTitleClick(page: CreatorPageSide) {
        // first() throws on a page without items.
        val item = page.items.first()
        val isCover = ProductHelper.isProductCover(item.variantSku)
        val builder = EditMessageDialogFragment.Builder()
            .setItemId(item.editId)
            .setVariantSku(variantSku)
            .setShowFontSelection(true)
            .setTextFont(viewModel.photobookEditInfo.font)
        // A cover edits the book's title and subtitle. Any other page edits only its item's
        // message.
        if (isCover) {
            builder.setTitle(viewModel.photobookEditInfo.coverTitle)
                .setMessage(viewModel.photobookEditInfo.coverSubTitle)
        } else {
            builder.setMessage(item.message)
        }
        // The listener is set before show, and after recreation onViewCreated sets it again
        // through the tag.
        builder.build()
            .also { it.listener = this }
            .show(parentFragmentManager, FRAGMENT_TAG_EDIT_MESSAGE)
    }

    override fun onPageItemTitleDeleteClick(page: CreatorPageSide) {
        // A null title and message remove the page's title.
        viewModel.updatePageMessage(page, null, null)
    }

    override fun onMessageChange(itemId: Long, title: String, message: String, fontId: Int) {
        // The dialog's item id routes the text to the item opened in onPageItemTitleClick.
        viewModel.updateItemMessage(itemId, title, message, fontId)
    }

    override fun onAutoFillClick(view: View) {
        // The choice comes back as a DialogChooseEvent rather than a callback, and the first
        // button added is the auto-fill one.
        ChooseDialogFragment.Builder()
            .setEventId(EVENT_ID_AUTO_FILL)
            .setTitle(getString(R.string.popup_auto_fill_book_title))
            .setMessage(getString(R.string.popup_auto_fill_text))
            .addButton(getString(R.string.popup_auto_fill_button_1), true)
            .addButton(getString(R.string.dialog_button_cancel), false)
            .build()
            .show(parentFragmentManager, FRAGMENT_TAG_SELECT_SORT_ORDER)
    }

    override fun onSelectGalleryImage(srcItem: ImageSource, editId: Long) {
        viewModel.updatePageItem(srcItem, editId)
    }

    override fun onDragGalleryImage(srcItem: ImageSource): Boolean {
        return startPhotoDrag(srcItem.filePath, srcItem)
    }

    override fun onAddGalleryPhotos() {
        addPhotos()
    }

    override fun onGalleryHelpClick() {
        showGalleryTutorial(true)
    }

    override fun onClearAllPhotos() {
        viewModel.clearPages()
        // The deletion is flagged before the parent back stack is popped.
        isDeletedPhoto = true
        parentFragmentManager.popBackStack()
    }

    override fun onEditActionSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_edit_action_delete) {
            onEditActionDeleteClick()
            // Returns false after opening the delete drawer, and the layout action below does the
            // same. Other items go to the base class.
            return false
        }
        if (item.itemId == R.id.menu_edit_action_layout) {
            openSelectLayoutDrawer()
            return false
        }
        return super.onEditActionSelected(item)
    }

    override fun onCreateAutoFillTutorialPopup(): TooltipPopup? {
        // Returns null when this tutorial key is not to be shown.
        if (!propertiesService.toggleShowProductTutorial("book_tutorial_manual_fill")) {
            return null
        }
        // The help tip must not show above this tutorial anymore.
        editActivity?.helpTooltipAllowed = false
        return TooltipPopup(requireContext(), R.string.tuto_book_manual_fill_bubble)
    }

    override fun onDragMove(parent: DragViewLayout, item: Any?, x: Int, y: Int) {
        // NOP
    }

    override fun onSelectLayout(editItemId: Long, layoutPreview: LayoutPreview, isSelectForAllPages: Boolean) {
        if (isSelectForAllPages) {
            // Applies the chosen layout to every page, and otherwise only to the page of
            // editItemId.
            viewModel.updatePagesLayouts(layoutPreview)
        } else {
            viewModel.updatePageLayout(editItemId, layoutPreview)
        }
    }

    override fun onAddPhotos() {
        addPhotos()
    }

    /**
     * Offers the layouts of the focused spread, or of the first one when none is focused.
     */
    private fun openSelectLayoutDrawer() {
        val editInfo = viewModel.photobookEditInfo
        val focusedPage = adapter?.focusedPage
        // Falls back to the first spread when none contains the focused page. With no spreads,
        // nothing opens.
        val pages = editInfo.pagesItems.firstOrNull { it.contains(focusedPage) }
            ?: editInfo.pagesItems.firstOrNull() ?: return
        val sides = pages.pages.toList()
        val fragment = EditPhotobookSelectLayoutFragment().apply {
            listener = this@EditPhotobookCreatorFragment
        }
        // The drawer is opened before it is given its previews.
        openDrawerFragment(fragment, FRAGMENT_TAG_SELECT_LAYOUT)
        fragment.setLayoutsPreviews(
            sides.first().items.first().editId,
            getLayoutPreviewId(layoutConfigService, variantSku, sides),
            getBookPageLayoutPreviews(layoutConfigService, variantSku, pages.leftPage, pages.rightPage),
            false
        )
        // Offers applying the layout to all pages, which onSelectLayout handles through
        // isSelectForAllPages.
        fragment.setShowApplyToAll(true)
    }

    private fun onEditActionDeleteClick() {
        val fragment = EditPhotobookDeletePhotosFragment().apply {
            listener = this@EditPhotobookCreatorFragment
        }
        openDrawerFragment(fragment, FRAGMENT_TAG_DELETE_PHOTO)
        // The empty-book tutorial shows only when its tutorial key allows it.
        if (propertiesService.toggleShowProductTutorial("book_tutorial_empty_book")) {
            fragment.showEmptyBookTutorial()
        }
    }

    private fun scrollToPage(item: ProductEditItem) {
        // -1 when the adapter is missing or has no row for the item, and then nothing scrolls.
        val position = adapter?.getItemPosition(item.editId) ?: -1
        if (position != -1) {
            viewBinding?.editCreatorPages?.scrollToPosition(position)
        }
    }

    private fun confirmAutoFill() {
        // Nothing is shown when auto-fill reports no change.
        if (!viewModel.autoFillProductLayout()) {
            return
        }
        ToastFragment.showUnique(
            parentFragmentManager, R.id.edit_product_tabs_root,
            R.style.App_Theme_Toast_Note,
            getString(R.string.toast_auto_fill_book),
            FRAGMENT_TAG_AUTO_FILLED
        )
    }

    private val eventListener = object : Any() {
        @Subscribe
        fun onProductEditItemNavigate(event: ProductEditItemNavigateEvent) {
            // Only navigation events for this activity and EVENT_ID_NAVIGATE scroll the list.
            if (event.match(activity, EVENT_ID_NAVIGATE)) {
                scrollToPage(event.item)
            }
        }

        @Subscribe
        fun onDialogChoose(event: DialogChooseEvent) {
            // Button 0 is the auto-fill button added in onAutoFillClick.
            if (event.match(activity, EVENT_ID_AUTO_FILL) && event.button == 0) {
                confirmAutoFill()
            }
        }
    }
}
