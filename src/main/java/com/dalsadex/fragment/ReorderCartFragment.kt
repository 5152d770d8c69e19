/*
 * A bottom sheet where the user picks which products of a past order to reorder, and how many of
 * each, before going to checkout. The order and the preselected row come from the arguments set in
 * createInstance. The adapter holds a mutable list of ReorderCartProductItem rows, which the row
 * click lambdas change and startReorder passes to the view model. The view model's reorderLiveData
 * then drives the progress state, an error dialog or the checkout launch, and a successful
 * checkout finishes the host activity.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.VisibleForTesting
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalsadex.activity.CheckoutActivity
import com.dalsadex.activity.ProductThumbsActivity
import com.dalsadex.activity.SelectAddressActivity
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.remote.ReorderCart
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel
import com.dalsadex.service.AddressService
import com.dalsadex.service.CheckoutService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ReorderCartBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.getMyOrderShippingAddress
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ReorderCartFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var addressService: AddressService

    @Inject
    lateinit var checkoutService: CheckoutService

    private var binding: ReorderCartBinding? = null
    /**
     * Scoped to this fragment, so a reorder request in flight keeps its state across configuration
     * changes.
     */
    private val viewModel by viewModels<ReorderCartViewModel>()
    private lateinit var orderItem: OrdersItem

    /**
     * These launchers are registered as property initializers because registration must happen
     * before the fragment is created. A cancelled address pick leaves the reorder unstarted.
     */
    private val selectAddressRequest = registerForActivityResult(StartActivityForResult()) {
        onSelectAddressResult(it)
    }

    private val checkoutRequest = registerForActivityResult(StartActivityForResult()) {
        onCheckoutResult(it)
    }

    /**
     * False both when no row is selected and when the view is gone, because getAdapter then
     * returns null.
     */
    private fun isCanReorder() = getAdapter()?.products?.any { it.isSelected } == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.App_MaterialTheme_BottomSheetDialog)
        // The `!!` makes a missing order argument fail at creation. createInstance always puts one
        // in the bundle.
        orderItem = requireArguments().getParcelable<OrdersItem>(ARGUMENT_ORDER_ITEM)!!
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val productConfig = BundleCompat.getParcelable(requireArguments(), ARGUMENT_PRODUCT_CONFIG, ProductConfig::class.java)!!
        // getInt returns 0 when the key is absent.
        val selectedProductIndex = requireArguments().getInt(ARGUMENT_SELECTED_PRODUCT_INDEX)

        val binding = ReorderCartBinding.inflate(inflater, container, false)
        this.binding = binding

        // Each row starts with quantity 1. For example, an index of 2 with three products
        // preselects only the third row, and an out-of-range index preselects none.
        val reorderItems = orderItem.products.mapIndexed { index, product ->
            ReorderCartProductItem(product, index == selectedProductIndex, 1)
        }.toMutableList()

        // The lambdas handle, in order, toggling a row, increasing its quantity, decreasing it,
        // and opening its thumbnails. Only toggling changes the selection, so only the toggle
        // lambda recomputes whether the button is enabled.
        binding.reorderProductsList.adapter = ReorderCartProductsAdapter(productConfig, reorderItems, orderItem.defaultThumb, { position ->
            reorderItems[position].isSelected = !reorderItems[position].isSelected
            binding.reorderProductsList.adapter?.notifyItemChanged(position)
            binding.reorderCartButton.isEnabled = isCanReorder()
        }, increase@{
            reorderItems[it].reorderQuantity += 1
            binding.reorderProductsList.adapter?.notifyItemChanged(it)
        }, decrease@{
            // The quantity never drops below 1. Starting from 3, repeated decreases give 3 → 2 → 1
            // → 1.
            if (reorderItems[it].reorderQuantity <= 1) return@decrease
            reorderItems[it].reorderQuantity -= 1
            binding.reorderProductsList.adapter?.notifyItemChanged(it)
        }, {
            ProductThumbsActivity.openProductThumbs(requireContext(), it.product)
        })
        // The initial enabled state follows the preselected row.
        binding.reorderCartButton.isEnabled = isCanReorder()
        binding.reorderCartButton.setOnClickListener(::onReorderClick)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reorderLiveData.observe(viewLifecycleOwner, ::onReorderStateChange)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding cleared, getAdapter returns null, so startReorder and
        // onReorderStateChange do nothing once the view is destroyed.
        binding = null
    }

    private fun onReorderClick(view: View) {
        AnalyticsEventHelper.onConfirmReorderClick()
        // When the view model requires a new address, the reorder waits until
        // SelectAddressActivity returns RESULT_OK.
        if (viewModel.isNewAddressRequired()) {
            selectAddressRequest.launch(SelectAddressActivity.createIntent(requireContext(), null))
            return
        }

        startReorder()
    }

    private fun startReorder() {
        val adapter = getAdapter() ?: return
        // Every row is passed, selected or not, together with its current quantity.
        viewModel.confirmReorder(orderItem.order.orderId, orderItem.defaultThumb, adapter.products)
    }

    private fun onSelectAddressResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        startReorder()
    }

    private fun onCheckoutResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // Finishing the host activity also removes this sheet.
        activity?.finish()
    }

    private fun getAdapter() = binding?.reorderProductsList?.adapter as? ReorderCartProductsAdapter

    @VisibleForTesting
    internal fun onReorderStateChange(result: LoaderLiveDataResult<ReorderCart>?) {
        // The ERROR and FINISH branches post null back to reset the live data. The resulting null
        // is ignored here, so a later re-observation does not show the dialog or launch checkout a
        // second time.
        if (result == null)
            return

        val binding = this.binding ?: return

        when (result.state) {
            LiveDataState.ERROR -> {
                viewModel.reorderLiveData.postValue(null)
                MessageDialogFragment
                        .Builder()
                        .setMessage(getDisplayedErrorMessage(requireContext(), result.error!!))
                        .build()
                        .show(parentFragmentManager, FRAGMENT_TAG_ERROR)
            }
            LiveDataState.FINISH -> {
                viewModel.reorderLiveData.postValue(null)
                // Null when the address list has not been loaded yet.
                val shippingAddress = addressService.addressesData.value?.let { getMyOrderShippingAddress(it, orderItem.order) }
                checkoutService.initFromMyOrder(result.data!!, shippingAddress)
                checkoutRequest.launch(Intent(requireContext(), CheckoutActivity::class.java))
            }
            LiveDataState.LOAD -> Unit
        }

        // While loading, the button becomes INVISIBLE so it keeps its layout space under the
        // progress bar. Any other state hides the bar and shows the button again.
        val isLoading = result.state == LiveDataState.LOAD
        binding.reorderProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.reorderCartButton.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        private const val ARGUMENT_PRODUCT_CONFIG = "ProductConfig"
        private const val ARGUMENT_ORDER_ITEM = "OrderItem"
        private const val ARGUMENT_SELECTED_PRODUCT_INDEX = "SelectedProductIndex"
        private const val FRAGMENT_TAG_ERROR = "ReorderError"

        /**
         * Putting the inputs in the arguments bundle lets them survive fragment recreation, where
         * constructor parameters would not.
         */
        fun createInstance(productConfig: ProductConfig, selectedProductIndex: Int, orderItem: OrdersItem) = ReorderCartFragment().apply {
            arguments = bundleOf(ARGUMENT_PRODUCT_CONFIG to productConfig, ARGUMENT_ORDER_ITEM to orderItem, ARGUMENT_SELECTED_PRODUCT_INDEX to selectedProductIndex)
        }
    }
}
