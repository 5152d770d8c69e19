package com.dalsadex.fragment

import android.view.LayoutInflater
import com.dalsadex.adapter.BaseHomeProductsAdapter
import com.dalsadex.adapter.HomeProductsAdapter

/**
 * The home catalogue tab of this flavour, shown with [HomeProductsAdapter].
 */
class HomeMainTabFragment : HomeBaseMainTabFragment() {

    override fun createAdapter(layoutInflater: LayoutInflater): BaseHomeProductsAdapter =
        HomeProductsAdapter(layoutInflater, ::onItemClick, this)
}
