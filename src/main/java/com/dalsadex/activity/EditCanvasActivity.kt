package com.dalsadex.activity

import android.widget.FrameLayout
import androidx.activity.viewModels
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.lifecycle.viewmodel.EditCanvasViewModel
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.LayoutOffsetF
import com.dalsadex.util.LayoutSizeF
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.createGridLayoutPreviewSpans
import com.google.android.material.navigation.NavigationBarView
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * The canvas editor. Each canvas variant is one layout: its photos in a grid (the number after
 * "_layout" in the SKU), so choosing a layout switches the variant.
 */
class EditCanvasActivity : BaseEditGridCreatorProductActivity() {

    override val viewModel: EditCanvasViewModel by viewModels()

    /**
     * Only the large canvases compose their layout automatically.
     */
    override val isAutoCompoActive: Boolean
        get() = RemoteConfigService.isLargeCanvasAutoCompoActive() &&
                ProductHelper.isLargeCanvasProduct(viewModel.getVariantSku())

    override val itemsContentView: FrameLayout
        get() = viewBinding.editGridLayoutContent

    override val layoutPreview: LayoutPreviewPage
        get() = getCanvasLayoutPreviewPage(viewModel.getVariantSku())

    /**
     * The layouts are the variants of the same canvas size.
     */
    override fun getLayoutPreviews(): List<LayoutPreview> {
        val prefix = viewModel.getVariantSku().substringBeforeLast(LAYOUT_SUFFIX) + LAYOUT_SUFFIX
        return viewModel.productConfig.variants
            .map { it.sku }
            .filter { it.startsWith(prefix) }
            .map { LayoutPreview.createInstance(false, getCanvasLayoutPreviewPage(it)) }
    }

    override fun onInitActionsToolbar(navBar: NavigationBarView): Boolean {
        navBar.inflateMenu(if (isAutoCompoActive) {
            R.menu.edit_framed_print_actions
        } else {
            R.menu.edit_framed_print_actions_old
        })
        val isSingleItem = viewModel.productEditInfo.count == 1
        navBar.menu.findItem(R.id.menu_edit_action_shuffle)?.let { it.isVisible = !isSingleItem }
        navBar.menu.findItem(R.id.menu_edit_action_replace)?.let { it.isVisible = isSingleItem }
        return super.onInitActionsToolbar(navBar)
    }

    override fun onReadyProductEditInfo() {
        super.onReadyProductEditInfo()
        showHelpTipOverlay(
            if (viewModel.productEditInfo.count > 1) R.string.edition_canvas_poster_pop_up else R.string.edition_pop_up,
            version = HELP_OVERLAY_VERSION
        )
    }

    companion object {
        private const val HELP_OVERLAY_VERSION = 1
        private const val LAYOUT_SUFFIX = "_layout"
        private const val LAYOUT_PREFIX = "layout"

        /**
         * Space (cm) between the photos of a canvas.
         */
        private const val CANVAS_SPACING = 0.5f

        /**
         * A canvas page of the print's size: a square grid when the photo count is a square
         * number (4 gives 2x2), one row otherwise (3 gives 3x1). The page's layout is the SKU.
         */
        fun getCanvasLayoutPreviewPage(productSku: String): LayoutPreviewPage {
            val photoSize = ProductHelper.getProductPhotoSize(productSku)
            val size = LayoutSizeF(photoSize.cmWidth, photoSize.cmHeight)
            val count = productSku.substringAfterLast(LAYOUT_SUFFIX, "1").toIntOrNull()?.coerceAtLeast(1) ?: 1
            val side = sqrt(count.toDouble()).roundToInt()
            val columns = if (side * side == count) side else count
            val rows = count / columns
            return LayoutPreviewPage(
                LayoutPreviewType.PAGE,
                LAYOUT_PREFIX + count,
                createGridLayoutPreviewSpans(
                    columns, rows,
                    layoutSize = size,
                    layoutPadding = LayoutOffsetF(),
                    dividerSize = LayoutSizeF(if (count > 1) CANVAS_SPACING else 0f)
                ),
                productSku,
                size
            )
        }
    }
}
