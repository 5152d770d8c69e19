package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.activity.HomeActivity
import com.dalsadex.ui.databinding.HomeCartEmptyViewBinding

/**
 * The cart tab. The home only shows it while the cart is empty (a cart with products opens the
 * cart editor instead), so it offers the way back to the catalogue.
 */
class HomeCartTabFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HomeCartEmptyViewBinding.inflate(inflater, container, false)
        binding.homeCartAddProduct.setOnClickListener {
            (activity as? HomeActivity)?.selectTab("mainTab")
        }
        return binding.root
    }
}
