/*
 * Adds callbacks for adding pages, new page views, and clicks on a page title or its delete
 * control.
 */
package com.dalsadex.adapter

import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.PhotobookEditPages

interface PhotobookPagesListener : CreatorPagesListener {

    fun onAddPageClick(editPages: PhotobookEditPages?)

    fun onNewPageViewAdded(itemPosition: Int)

    fun onPageItemTitleClick(page: CreatorPageSide)

    fun onPageItemTitleDeleteClick(page: CreatorPageSide)
}
