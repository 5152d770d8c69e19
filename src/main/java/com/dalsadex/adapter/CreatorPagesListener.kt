/*
 * Receives clicks, long clicks and delete clicks on page items; only clicks and long clicks also
 * receive the page side.
 */
package com.dalsadex.adapter

import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.ProductEditItem

interface CreatorPagesListener {

    fun onPageItemClick(side: CreatorPageSide, item: ProductEditItem)

    fun onPageItemLongClick(side: CreatorPageSide, item: ProductEditItem): Boolean

    fun onPageItemDeleteClick(item: ProductEditItem)
}
