/*
 * Provides the edit screen for a framed print on top of the grid-creator base activity, filling
 * the base class's hooks. onCreate inflates this screen's content into the base layout's
 * container, and later hooks reuse that binding to set the frame overlay image that matches the
 * view model's frame color. A remote-config flag, read once, chooses the toolbar menu and whether
 * a layout delete view exists.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import com.google.android.material.navigation.NavigationBarView
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.lifecycle.viewmodel.EditFramedPrintViewModel
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditFramedPrintBinding
import com.dalsadex.util.getFramedPrintLayoutPreviewPage
import com.dalsadex.util.getFramedPrintLayoutPreviews

@Suppress("PrivatePropertyName")
class EditFramedPrintActivity: BaseEditGridCreatorProductActivity() {
    companion object {
        private const val HELP_OVERLAY_VERSION = 2
    }

    override val viewModel by viewModels<EditFramedPrintViewModel>()

    override val isAutoCompoActive: Boolean = RemoteConfigService.isFramedPrintAutoCompoActive()
    override fun isFrameAvailable(): Boolean = true

    /**
     * Reading this before onCreate inflates it throws, so the lazy views below must first be
     * touched only after onCreate.
     */
    private lateinit var contentViewBinding: EditFramedPrintBinding

    override val itemsContentView by lazy { contentViewBinding.editFramedPrintContent }
    override val itemsContentDeleteView: View? by lazy {
        if (isAutoCompoActive) contentViewBinding.editFramedPrintLayoutDelete else null
    }

    override fun getLayoutPreviews(): List<LayoutPreview> = getFramedPrintLayoutPreviews()
    override val layoutPreview: LayoutPreviewPage get() = getFramedPrintLayoutPreviewPage(viewModel.getVariantSku())

    /**
     * Only the exact value "wood-nature" gets the natural overlay; any other color, including
     * null, falls back to black.
     */
    @DrawableRes private fun getFrameOverlayImageId(): Int = if (viewModel.frameColor == "wood-nature") R.drawable.framed_print_bg_wood_nature else R.drawable.framed_print_bg_wood_black

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing true attaches the inflated content directly inside the base layout's container.
        contentViewBinding = EditFramedPrintBinding.inflate(layoutInflater, viewBinding.editGridLayoutContent, true)
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()

        contentViewBinding.editFramedPrintBorder.setImageResource(getFrameOverlayImageId())
    }

    override fun onReadyProductEditInfo() {
        super.onReadyProductEditInfo()

        // For example, a count of 3 shows the canvas/poster tip and a count of 1 shows the general
        // tip.
        showHelpTipOverlay(
            when {
                viewModel.productEditInfo.count > 1 -> R.string.edition_canvas_poster_pop_up
                else -> R.string.edition_pop_up
            }, version = HELP_OVERLAY_VERSION
        )
    }

    override fun onInitActionsToolbar(navBar: NavigationBarView): Boolean {
        navBar.inflateMenu(if (isAutoCompoActive) {
            R.menu.edit_framed_print_actions
        } else {
            R.menu.edit_framed_print_actions_old
        })
        // A count of 0 is not treated as single, so shuffle stays visible; ?.let skips items
        // missing from the chosen menu.
        val isSingleItem = viewModel.productEditInfo.count == 1
        navBar.menu.findItem(R.id.menu_edit_action_shuffle)?.let { it.isVisible = !isSingleItem }
        navBar.menu.findItem(R.id.menu_edit_action_replace)?.let { it.isVisible = isSingleItem }
        return super.onInitActionsToolbar(navBar)
    }

    override fun onUpdateFrameColor() {
        super.onUpdateFrameColor()

        // The overlay is applied again here so that a color change updates the frame image.
        contentViewBinding.editFramedPrintBorder.setImageResource(getFrameOverlayImageId())
    }
}
