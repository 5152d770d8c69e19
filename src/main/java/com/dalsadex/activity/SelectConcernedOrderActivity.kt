/*
 * Order picker that reuses the my-orders layout, backed by MyOrdersViewModel. onCreate wires a
 * single-column adapter with click and map callbacks. It maps the ordersLiveData states onto the
 * swipe-refresh spinner, the list and an error toast, then requests the orders; pulling to refresh
 * requests them again with true. A click returns the order number as a string result and closes
 * the screen.
 */
package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsadex.adapter.SelectMyOrdersAdapter
import com.dalsadex.data.domain.MyOrderBunch
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel
import com.dalsadex.service.CountryConfigService
import com.dalsadex.ui.databinding.MyOrdersBinding
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * Lets the user pick the order a support request is about. The picked order number comes back as
 * the result extra [EXTRA_ORDER_NUMBER]; going back picks none.
 */
class SelectConcernedOrderActivity : BaseActivity(true) {

    lateinit var countryConfigService: CountryConfigService

    private val viewModel: MyOrdersViewModel by viewModels()

    private var viewBinding: MyOrdersBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = MyOrdersBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter calls back with the bunch that was clicked, or with the bunch whose geo
        // coordinates it needs.
        val adapter = SelectMyOrdersAdapter(this, countryConfigService, ::onOrderClick, ::onLoadGeoCoordinates)
        binding.myOrdersList.layoutManager = GridLayoutManager(this, 1)
        binding.myOrdersList.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.getUserOrders(true) }

        viewModel.ordersLiveData.observe(this) {
            // Null values are skipped, leaving the screen unchanged.
            if (it == null) return@observe
            binding.swipeRefresh.isRefreshing = it.state == LiveDataState.LOAD
            when (it.state) {
                // Null data shows an empty list.
                LiveDataState.FINISH -> adapter.setItems(it.data ?: emptyList())
                LiveDataState.ERROR -> Toast.makeText(
                    this, getDisplayedErrorMessage(this, it.error!!), Toast.LENGTH_SHORT
                ).show()
                else -> {}
            }
        }
        viewModel.getUserOrders()
    }

    private fun onOrderClick(bunch: MyOrderBunch) {
        // toString() means the caller always receives a String extra.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_ORDER_NUMBER, bunch.productInfo.order.orderNumber.toString()))
        finish()
    }

    private fun onLoadGeoCoordinates(bunch: MyOrderBunch) {
        // Once the view model has the coordinates and the map image, only that bunch's row is
        // refreshed. After onDestroy the binding is null and the refresh is skipped.
        viewModel.getGeoCoordinatesAndSetMapImage(bunch, this) {
            (viewBinding?.myOrdersList?.adapter as? SelectMyOrdersAdapter)?.notifyItemChanged(bunch)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()

        return true
    }

    companion object {
        const val EXTRA_ORDER_NUMBER = "orderNumber"
    }
}
