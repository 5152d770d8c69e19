package com.dalsadex.adapter

import com.dalsadex.data.domain.CartProductBunch

/**
 * Edit and remove taps on a cart or project row; each callback receives the row's bunch.
 */
interface CartEditListener {
    fun onItemEditClick(item: CartProductBunch)
    fun onItemRemoveClick(item: CartProductBunch)
}
