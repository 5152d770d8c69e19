/*
 * Adapts the shared product screen. It hides the reviews section, hides the discount view for
 * kiosk print SKUs, and builds the shipping list from loaded shipping costs.
 * onShippingCostLoadResult turns a result into rows by calling addShippingItemView, which appends
 * each row to the shipping container, so rows appear in call order.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.View
import com.fnac.photoapp.R
import com.fnac.photoapp.databinding.ProductShippingItemBinding
import com.dalsadex.data.api.local.ProductShippingCost
import com.dalsadex.data.api.local.ShippingType
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.ui.databinding.ProductBinding
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ViewHelper

class ProductFragment : BaseProductFragment() {
    override fun setupReviewsView(binding: ProductBinding) {
        binding.productContent.productReviewsContainer.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val productDiscountView = view.findViewById<View>(R.id.product_discount)
        productDiscountView.visibility =
            if (ProductHelper.isKioskPrintProduct(viewModel.catalogSku)) View.GONE else View.VISIBLE
    }

    override fun onShippingCostLoadResult(result: LoaderLiveDataResult<List<ProductShippingCost>>?) {
        // Returns early when the view binding is null, so a result with no view changes nothing.
        val binding = binding ?: return
        // Rows are removed only for non-LOAD results, including a null result. A LOAD result
        // leaves the current rows in place.
        if (result?.state != LiveDataState.LOAD) {
            binding.productContent.productShippingItems.removeAllViews()
        }
        val shippingCosts = result?.data ?: return
        val currency = pricesService.currency
        val storeName = getString(R.string.store_delivery)
        // Whenever data is present, the store delivery row is added first and priced as free,
        // ahead of the service rows.
        addShippingItemView(
            binding = binding,
            title = storeName,
            price = getString(R.string.free),
            isPremiumDelivery = false,
        )
        for (service in shippingCosts) {
            // Prices are looked up by the current currency. A service with no prices, or no entry
            // for that currency, gets null price text, so its row shows no price.
            val price = service.prices?.get(currency)
            val priceDisplay =
                price?.let { getString(R.string.delivery_price_from, ViewHelper.getDisplayPrice(currency, it.toDouble())) }
            // The indicator is shown for RELAY and STANDARD services only.
            addShippingItemView(
                binding = binding,
                title = service.name,
                price = priceDisplay,
                isPremiumDelivery = service.type == ShippingType.RELAY
                        || service.type == ShippingType.STANDARD,
            )
        }
    }

    private fun addShippingItemView(
        binding: ProductBinding,
        title: String,
        price: String?,
        isPremiumDelivery: Boolean,
    ) {
        // The row is inflated without attaching it, so it takes the container's layout params but
        // joins the container only through the addView call below.
        val itemBinding =
            ProductShippingItemBinding.inflate(
                layoutInflater,
                binding.productContent.productShippingItems,
                false
            )
        itemBinding.productShippingItemTitle.text = getString(R.string.delivery_name, title)
        itemBinding.productShippingItemPrice.text = price
        itemBinding.premiumUserPanelIndicator.visibility = if (isPremiumDelivery) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.productContent.productShippingItems.addView(itemBinding.root)
    }
}
