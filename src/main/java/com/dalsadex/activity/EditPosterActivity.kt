/*
 * Poster editor built on the grid-creator base class, which does most of the editing. This
 * subclass supplies the layouts, the frame option, the toolbar menu and the help tip, each
 * computed from the view model's current variant SKU. Inspirational posters take their own path.
 * Tapping their slot opens the message dialog. The dialog then calls back here for its text box
 * spec and, when the text changes, for writing the message into the item. After recreation the
 * dialog is found again by FRAGMENT_TAG_EDIT_MESSAGE, and this activity becomes its listener
 * again.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewTitleType
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.fragment.EditInspirationalPosterSelectLayoutFragment
import com.dalsadex.fragment.EditMessageDialogFragment
import com.dalsadex.fragment.EditMessageLayoutPreviewListener
import com.dalsadex.fragment.MessageLayoutPreviewSpec
import com.dalsadex.lifecycle.viewmodel.EditPosterViewModel
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getInspirationalPosterLayoutPreviewFontSpec
import com.dalsadex.util.getInspirationalPosterLayoutPreviewPage
import com.dalsadex.util.getPosterLayoutPreviewPage
import com.dalsadex.util.getPosterLayoutPreviews
import com.google.android.material.navigation.NavigationBarView

/**
 * The poster editor: large posters switch between grid layouts (one variant each), little
 * single-photo and inspirational posters between the layouts of their single page; framed
 * posters also choose their frame. The text of an inspirational poster is written in the message
 * dialog, within the room its layout gives it.
 */
class EditPosterActivity : BaseEditGridCreatorProductActivity(), EditMessageLayoutPreviewListener {

    override val viewModel: EditPosterViewModel by viewModels()

    /**
     * A getter, so it is evaluated again from the variant SKU on every read and is never cached.
     */
    private val isFramedPoster: Boolean
        get() = ProductHelper.isFramedPosterProduct(viewModel.getVariantSku())

    /**
     * Only the large posters compose their layout automatically.
     */
    override val isAutoCompoActive: Boolean
        get() = RemoteConfigService.isLargePosterAutoCompoActive() &&
                ProductHelper.isLargePosterProduct(viewModel.getVariantSku())

    override fun isFrameAvailable(): Boolean = isFramedPoster

    override val itemsContentView: FrameLayout
        get() = viewBinding.editGridLayoutContent

    /**
     * Built again on every read from the view model's current layout. The inspirational builder
     * gets only the layout. The other builder also gets the SKU and the framed flag.
     */
    override val layoutPreview: LayoutPreviewPage
        get() = if (viewModel.isInspirationalPoster()) {
            getInspirationalPosterLayoutPreviewPage(viewModel.productLayout)
        } else {
            getPosterLayoutPreviewPage(viewModel.getVariantSku(), viewModel.productLayout, isFramedPoster)
        }

    /**
     * The list depends only on the SKU and the framed flag, not on the current layout, and the
     * helper's null is passed through unchanged.
     */
    override fun getLayoutPreviews(): List<LayoutPreview>? =
        getPosterLayoutPreviews(viewModel.getVariantSku(), isFramedPoster)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Once super.onCreate returns, the fragment manager has restored any message dialog that
        // was open. The lookup by FRAGMENT_TAG_EDIT_MESSAGE reattaches this activity, because a
        // restored dialog comes back without the listener that was set in onItemClick.
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_EDIT_MESSAGE) as? EditMessageDialogFragment)?.listener = this
    }

    /**
     * The slot of an inspirational poster holds its text: a tap edits it.
     */
    override fun onItemClick(item: ProductEditItem) {
        if (!viewModel.isInspirationalPoster()) {
            super.onItemClick(item)
            return
        }
        // The item's editId travels through the dialog and comes back as itemId in
        // onMessageChange, where the item is looked up again.
        EditMessageDialogFragment.Builder()
            .setItemId(item.editId)
            .setVariantSku(viewModel.getVariantSku())
            .setMessage(item.message)
            .setMessageHint(R.string.poster_text_placeholder)
            .setUseMessageLayout(true)
            .build()
            .also { it.listener = this }
            .show(supportFragmentManager, FRAGMENT_TAG_EDIT_MESSAGE)
    }

    override fun onMessageChange(itemId: Long, title: String, message: String, fontId: Int) {
        // An id that no longer matches an item ends here with no edit. Only the message is stored;
        // title and fontId are dropped.
        val item = viewModel.requireEditItem(itemId) ?: return
        viewModel.editProduct { setItemMessage(item, message) }
    }

    /**
     * The text box and font of the poster's layout.
     */
    override fun getMessageLayoutPreviewSpec(fontId: Int?): MessageLayoutPreviewSpec {
        // fontId is not read: the font always follows the layout. The spec is built from the
        // inspirational page whatever the poster type, and this activity opens the dialog that
        // asks for it only for inspirational posters.
        val page = getInspirationalPosterLayoutPreviewPage(viewModel.productLayout)
        return MessageLayoutPreviewSpec(
            size = page.size,
            messageSpec = page.getTitle(LayoutPreviewTitleType.MESSAGE),
            messageFontSpec = getInspirationalPosterLayoutPreviewFontSpec(viewModel.productLayout)
        )
    }

    override fun getMessageLayoutWarningResourceId(): Int = R.string.editors_poster_text_cut

    override fun onInitActionsToolbar(navBar: NavigationBarView): Boolean {
        // The variant of the framed-print menu depends on whether auto composition is active.
        navBar.inflateMenu(if (isAutoCompoActive) {
            R.menu.edit_framed_print_actions
        } else {
            R.menu.edit_framed_print_actions_old
        })
        // With one item, replace shows and shuffle hides; any other count, 0 included, shows
        // shuffle and hides replace. findItem returns null when the inflated menu has no such
        // entry, which the safe calls allow for.
        val isSingleItem = viewModel.productEditInfo.count == 1
        navBar.menu.findItem(R.id.menu_edit_action_shuffle)?.let { it.isVisible = !isSingleItem }
        navBar.menu.findItem(R.id.menu_edit_action_replace)?.let { it.isVisible = isSingleItem }
        return super.onInitActionsToolbar(navBar)
    }

    override fun onActionItemSelected(menuItem: MenuItem): Boolean {
        // Inspirational posters pick their layout in their own drawer.
        if (menuItem.itemId == R.id.menu_edit_action_layout && viewModel.isInspirationalPoster()) {
            openSelectLayoutDrawer(EditInspirationalPosterSelectLayoutFragment())
            return true
        }
        return super.onActionItemSelected(menuItem)
    }

    override fun onReadyProductEditInfo() {
        super.onReadyProductEditInfo()
        // The base handling runs first. Posters with two or more items get the canvas help text,
        // and a count of 1 or 0 gets the general one.
        showHelpTipOverlay(
            if (viewModel.productEditInfo.count > 1) R.string.edition_canvas_poster_pop_up else R.string.edition_pop_up,
            version = HELP_OVERLAY_VERSION
        )
    }

    companion object {
        private const val HELP_OVERLAY_VERSION = 1
        private const val FRAGMENT_TAG_EDIT_MESSAGE = "EditMessage"
    }
}
