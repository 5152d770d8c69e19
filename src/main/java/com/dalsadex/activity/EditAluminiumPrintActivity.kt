package com.dalsadex.activity

import android.widget.FrameLayout
import androidx.activity.viewModels
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.lifecycle.viewmodel.EditAluminiumPrintViewModel
import com.dalsadex.ui.R
import com.dalsadex.util.getAluminiumPrintLayoutPreviewPage
import com.google.android.material.navigation.NavigationBarView

/**
 * The aluminium (Dibond) print editor: one photo fills the print, turned with the photo's
 * orientation; the photo can be replaced or cropped.
 */
class EditAluminiumPrintActivity : BaseEditGridLayoutProductActivity() {

    override val viewModel: EditAluminiumPrintViewModel by viewModels()

    override val itemsContentView: FrameLayout
        get() = viewBinding.editGridLayoutContent

    override val layoutPreview: LayoutPreviewPage
        get() = viewModel.getVariantSku()
            .getAluminiumPrintLayoutPreviewPage(viewModel.productEditInfo.extraInfo.orientation)

    override fun onInitActionsToolbar(navBar: NavigationBarView): Boolean {
        navBar.inflateMenu(R.menu.edit_postcard_actions)
        return super.onInitActionsToolbar(navBar)
    }
}
