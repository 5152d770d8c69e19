package com.dalsadex.adapter

import android.view.View
import android.view.ViewGroup

/**
 * Views for the "nothing selected" prompt row of [NothingSelectedSpinnerAdapter].
 */
interface NothingSelectedViewProvider {
    fun getNothingSelectedView(adapter: NothingSelectedSpinnerAdapter, parent: ViewGroup): View

    /**
     * A null view gives an empty row in the drop-down.
     */
    fun getNothingSelectedDropdownView(adapter: NothingSelectedSpinnerAdapter, parent: ViewGroup): View?
}
