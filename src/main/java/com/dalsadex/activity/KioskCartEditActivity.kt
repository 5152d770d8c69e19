package com.dalsadex.activity

import android.content.Intent
import androidx.activity.viewModels
import com.dalsadex.adapter.KioskCartEditAdapter
import com.dalsadex.data.domain.CartProductBunch
import com.dalsadex.lifecycle.viewmodel.KioskCartEditViewModel
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.PricesService
import com.dalsadex.util.ViewHelper

/**
 * The kiosk cart (cart 2): prints to collect at a store. "Purchase" creates or reuses the kiosk
 * order, starts the upload and opens the kiosk checkout.
 */
class KioskCartEditActivity : BaseCartEditActivity() {

    lateinit var pricesService: PricesService
    lateinit var patternColorConfigService: PatternColorConfigService

    override val viewModel: KioskCartEditViewModel by viewModels()

    override val adapter: KioskCartEditAdapter by lazy {
        KioskCartEditAdapter(pricesService, patternColorConfigService, this)
    }

    override fun onCartItemsChange(items: List<CartProductBunch>?) {
        super.onCartItemsChange(items)
        items ?: return
        binding.cartEditActions.cartEditTotalPrice.text =
            ViewHelper.getDisplayPrice(pricesService.currency, items.sumOf { it.price.bunchPrice ?: 0.0 })
    }

    override fun onCheckoutReady() {
        startActivity(Intent(this, KioskCheckoutActivity::class.java))
    }
}
