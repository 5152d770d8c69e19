/*
 * Plugs the inspirational-poster layout adapter into the shared layout-selection screen, routing
 * each tapped layout back to the parent's onLayoutItemClick.
 */
package com.dalsadex.fragment

import android.view.LayoutInflater
import com.dalsadex.adapter.BaseSelectLayoutAdapter
import com.dalsadex.adapter.SelectInspirationalPosterLayoutAdapter
import com.dalsadex.data.domain.LayoutPreview

class EditInspirationalPosterSelectLayoutFragment: EditProductSelectLayoutFragment() {

    override fun createSelectLayoutAdapter(inflater: LayoutInflater): BaseSelectLayoutAdapter {
        return SelectInspirationalPosterLayoutAdapter(inflater) { onLayoutItemClick(it) }
    }
}
