package com.dalsadex.adapter

import com.dalsadex.data.domain.CreatorPageSide

/**
 * Page taps and page moves of [OrganizePhotobookAdapter].
 */
interface PhotobookOrganizeListener {
    fun onItemClick(page: CreatorPageSide)
    fun onMovePageAction(oldPosition: Int, newPosition: Int)
}
