/*
 * Projects-tab cart model built on BaseCartEditViewModel with arguments 1 and true. Checkout is
 * unsupported here, so onStartCheckout always throws IllegalStateException.
 */
package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.service.AppService

class HomeProjectsTabViewModel : BaseCartEditViewModel(1, true) {

    init {
        AppService.inject(this)
    }

    override fun onStartCheckout(bunches: List<ProductBunch>) {
        throw IllegalStateException("Unavailable")
    }
}
