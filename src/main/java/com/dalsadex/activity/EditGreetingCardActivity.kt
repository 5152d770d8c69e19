package com.dalsadex.activity

import android.widget.FrameLayout
import androidx.activity.viewModels
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewType
import com.dalsadex.lifecycle.viewmodel.EditGreetingCardViewModel
import com.dalsadex.ui.R
import com.dalsadex.util.LayoutSizeF
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.createSingleFillLayoutPreviewSpans
import com.google.android.material.navigation.NavigationBarView

/**
 * The greeting card editor: the photo fills the card's front; it can be replaced or cropped.
 */
class EditGreetingCardActivity : BaseEditGridLayoutProductActivity() {

    override val viewModel: EditGreetingCardViewModel by viewModels()

    override val itemsContentView: FrameLayout
        get() = viewBinding.editGridLayoutContent

    override val layoutPreview: LayoutPreviewPage
        get() {
            val sku = viewModel.getVariantSku()
            val photoSize = ProductHelper.getProductPhotoSize(sku)
            val size = LayoutSizeF(photoSize.cmWidth, photoSize.cmHeight)
            return LayoutPreviewPage(LayoutPreviewType.PAGE, LAYOUT_ID, createSingleFillLayoutPreviewSpans(size), sku, size)
        }

    override fun onInitActionsToolbar(navBar: NavigationBarView): Boolean {
        navBar.inflateMenu(R.menu.edit_postcard_actions)
        return super.onInitActionsToolbar(navBar)
    }

    companion object {
        private const val LAYOUT_ID = "layout1"
    }
}
