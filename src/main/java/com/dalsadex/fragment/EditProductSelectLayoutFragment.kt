/*
 * Shows a layout picker backed by a simple adapter and reports each tapped layout preview to an
 * optional listener. The tapped preview is then marked as selected.
 */
package com.dalsadex.fragment

import android.view.LayoutInflater
import com.dalsadex.adapter.BaseSelectLayoutAdapter
import com.dalsadex.adapter.SelectSimpleLayoutAdapter
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.ui.R

open class EditProductSelectLayoutFragment : BaseSelectLayoutFragment(R.layout.edit_product_select_layout) {

    var listener: ProductLayoutListener? = null

    override fun createSelectLayoutAdapter(inflater: LayoutInflater): BaseSelectLayoutAdapter {
        return SelectSimpleLayoutAdapter(inflater, ::onLayoutItemClick)
    }

    /**
     * With no listener set, a tap is ignored entirely: it is neither reported nor marked as
     * selected, so the highlighted layout stays unchanged.
     */
    protected fun onLayoutItemClick(layoutPreview: LayoutPreview) {
        listener?.let {
            it.onSelectProductLayout(layoutPreview)
            selectLayoutPreview(layoutPreview)
        }
    }

    interface ProductLayoutListener {
        fun onSelectProductLayout(layoutPreview: LayoutPreview)
    }
}
