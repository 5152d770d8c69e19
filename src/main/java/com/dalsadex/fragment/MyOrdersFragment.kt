/*
 * Shows the user's placed orders in a paged list that MyOrdersViewModel loads and MyOrdersAdapter
 * renders. Loads start when the view is created, on pull-to-refresh, when scrolling near the end
 * of the list, and after a successful address or relay-point edit. Each update on ordersLiveData
 * drives the refresh spinner, an error dialog, or the adapter items. The adapter is built on the
 * first finished load and gets the fragment's callbacks for tracking, map coordinates, address
 * editing, product details and reordering.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.dalsadex.activity.AddEditAddressActivity
import com.dalsadex.activity.ConfigureRelayPointActivity
import com.dalsadex.activity.ProductThumbsActivity
import com.dalsadex.adapter.MyOrdersAdapter
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.data.api.local.PlacedOrderProductItem
import com.dalsadex.data.domain.MyOrderBunch
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel
import com.dalsadex.service.CountryConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.MyOrdersBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.isInternetAvailable
import com.dalsadex.util.openExternalUrl
import javax.inject.Inject

class MyOrdersFragment : BaseFragment(true) {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the lifetime of the
     * view.
     */
    private var viewBinding: MyOrdersBinding? = null
    private val viewModel: MyOrdersViewModel by viewModels()

    @Inject
    lateinit var countryConfigService: CountryConfigService

    /**
     * Registered when the fragment is constructed, because the Activity Result API needs
     * registration before the fragment starts. Both the address editor and the relay point screen
     * report back here. Only RESULT_OK shows the snackbar and reloads; a cancel or any other code
     * does nothing.
     */
    private val editAddressResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    showShippingInfoUpdatedSuccessSnackbar()
                    viewModel.getUserOrders(isRefresh = true)
                }
            }

    /**
     * Both are rewritten on every scroll event and then compared against visibleThreshold.
     */
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * How many positions from the end trigger the next load: with 20 items, a load fires once
     * position 18 is the last visible, since 20 <= 18 + 2.
     */
    private val visibleThreshold = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = MyOrdersBinding.inflate(inflater, container, false)
        viewBinding?.swipeRefresh?.setOnRefreshListener {
            // A pull-to-refresh and the post-edit load pass true, unlike the scroll and start-up loads.
            viewModel.getUserOrders(true)
        }
        setScrollListener()
        addObservers()
        return viewBinding!!.root
    }

    private fun addObservers() {

        viewModel.ordersLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The spinner follows the load state, so it also shows during the first load and
            // scroll loads, not only after a pull.
            viewBinding?.swipeRefresh?.isRefreshing = it.state == LiveDataState.LOAD

            when (it.state) {
                LiveDataState.LOAD -> {}
                LiveDataState.ERROR -> {
                    val dialog = MessageDialogFragment.Builder()
                            .setMessage(getDisplayedErrorMessage(requireContext(), it.error!!))
                            .build()
                    dialog.show(handler, parentFragmentManager, "error")
                }
                // A finished load carries the full list to show, so the adapter receives every
                // order each time, not just the new page.
                LiveDataState.FINISH -> onOrdersLoaded(it.data!!)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(viewBinding?.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The first load uses the default argument, unlike the refresh paths.
        viewModel.getUserOrders()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree; callbacks
        // that arrive later find it null.
        viewBinding = null
    }

    private fun setScrollListener() {
        viewBinding?.myOrdersList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The check runs on every scroll callback in either direction and also needs
                // isInternetAvailable, so getUserOrders is called on each callback while the end
                // stays within the threshold.
                totalItemCount = viewBinding!!.myOrdersList.layoutManager?.itemCount ?: 0
                lastVisibleItem = (viewBinding!!.myOrdersList.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                if (totalItemCount <= lastVisibleItem + visibleThreshold && isInternetAvailable()) {
                    viewModel.getUserOrders()
                }
            }
        })
        viewBinding?.appBar?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            appBarLayout?.let {
                val scrollRange = it.totalScrollRange
                // The fraction is 1 when the bar is expanded (offset 0) and 0.5 when fully
                // collapsed. For example, with scrollRange 200 and offset -100, fraction = 1 -
                // 0.5*100/200 = 0.75.
                val fraction = 1 - (0.5f * Math.abs(verticalOffset).toFloat() / scrollRange.toFloat())
                // The scale runs from 1.0 when expanded to 0.6 when collapsed; at fraction 0.75 it
                // is 0.2 + 0.6 = 0.8.
                viewBinding!!.image.scaleX = 0.2f + 0.8f * fraction
                viewBinding!!.image.scaleY = 0.2f + 0.8f * fraction
                // At fraction 0.75 and offset -100 this gives 37.5, moving the image down against
                // the bar's upward scroll.
                viewBinding!!.image.translationY = fraction * 0.5f * Math.abs(verticalOffset)
            }
        }
    }

    private fun onOrdersLoaded(orders: List<MyOrderBunch>) {
        // A load that finishes after the view is destroyed is ignored.
        val binding = viewBinding ?: return

        // The adapter is built once; later loads only hand new items to setItems.
        var adapter = binding.myOrdersList.adapter as? MyOrdersAdapter
        if (adapter == null) {
            adapter = MyOrdersAdapter(
                    this@MyOrdersFragment.requireContext(),
                    countryConfigService,
                    ::onTrackOrderClick,
                    ::onLoadGeoCoordinates,
                    ::onEditShippingAddressClick,
                    ::onProductDetailsClick,
                    ::onProductReorderClick
            )
            binding.myOrdersList.setHasFixedSize(false)
            val itemAnimator = binding.myOrdersList.itemAnimator as SimpleItemAnimator?
            itemAnimator?.supportsChangeAnimations = false
            binding.myOrdersList.adapter = adapter
        }
        adapter.setItems(orders)

        // An empty result puts MyOrdersEmptyFragment in place of the R.id.base container.
        // commitAllowingStateLoss lets this run even after state has been saved.
        if (orders.isEmpty()) {
            parentFragmentManager.beginTransaction()
                    .replace(R.id.base, MyOrdersEmptyFragment(), "emptyOrders")
                    .commitAllowingStateLoss()
        }
    }

    internal fun onTrackOrderClick(orderNumberTrackingLink: String) {
        openExternalUrl(requireContext(), orderNumberTrackingLink)
    }

    internal fun onLoadGeoCoordinates(bunch: MyOrderBunch) {
        // Once the view model has set the map image, the callback redraws only this bunch's row.
        // If the view is gone, the adapter lookup gives null and nothing is redrawn.
        viewModel.getGeoCoordinatesAndSetMapImage(bunch, context) {
            val adapter = viewBinding?.myOrdersList?.adapter as? MyOrdersAdapter
            adapter?.notifyItemChanged(bunch)
        }
    }

    internal fun onEditShippingAddressClick(bunch: MyOrderBunch) {
        val data = bunch.productInfo
        val order = data.order
        val isOrderWithRelayPoint = order.isRelay
        // The analytics event is logged before either screen opens.
        AnalyticsEventHelper.onEditShippingInfo()
        // Home-delivery orders open the address editor with prefilled fields, and relay-point
        // orders open ConfigureRelayPointActivity. Both go through the same launcher, so success
        // is handled in one place.
        if (!isOrderWithRelayPoint) {
            changeAddress(data)
        } else {
            val intent = ConfigureRelayPointActivity.createIntent(requireContext(), order)
            editAddressResultLauncher.launch(intent)
        }
    }

    internal fun onProductDetailsClick(bunch: MyOrderBunch, productPosition: Int) {
        // productPosition indexes productInfo.products, and the cast expects a placed-order
        // product at that index.
        val product = bunch.productInfo.products[productPosition] as PlacedOrderProductItem
        ProductThumbsActivity.openProductThumbs(requireContext(), product)
    }

    internal fun onProductReorderClick(bunch: MyOrderBunch, productPosition: Int) {
        // Without a product config, the reorder tap is ignored.
        val productConfig = bunch.config?.productConfig ?: return
        val reorderCartFragment = ReorderCartFragment.createInstance(productConfig, productPosition, bunch.productInfo)
        reorderCartFragment.show(parentFragmentManager, "Reorder")
    }

    private fun changeAddress(data: OrdersItem) {
        // Only the name and the street, town, postal code and country are copied from the order;
        // other ShippingAddress fields keep their defaults.
        val shippingAddress = ShippingAddress().apply {
            firstName = data.order.userInfo.userFirstName
            lastName = data.order.userInfo.userLastName
            address1 = data.order.shippingAddress.street
            city = data.order.shippingAddress.town
            postalCode = data.order.shippingAddress.postalCode
            country = data.order.shippingAddress.country
        }

        val intent = Intent(context, AddEditAddressActivity::class.java)
        intent.putExtra("ParamAddress", shippingAddress)
        intent.putExtra("ParamOrderNumber", data.order.orderNumber)

        // The order number goes along with the address so the editor can tie the change to this
        // order.
        editAddressResultLauncher.launch(intent)
    }

    private fun showShippingInfoUpdatedSuccessSnackbar() {
        val binding = viewBinding!!
        // LENGTH_INDEFINITE keeps the message on screen until the user taps OK.
        val snackbar: Snackbar = Snackbar.make(binding.root, getString(R.string.success_edit_shipping_infos_text), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.ok) { snackbar.dismiss() }
        snackbar.show()
    }
}
