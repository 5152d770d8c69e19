/*
 * Shows the order's address, kept in the view model's LiveData, and lets the user replace it from
 * the address book. The address book gets the current address id; an address it returns with
 * RESULT_OK goes to the view model, and the observer redraws the text.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.core.content.IntentCompat
import com.dalsadex.activity.AddEditAddressActivity
import com.dalsadex.activity.SelectAddressActivity
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.OrderService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CheckoutSendToBinding

/**
 * The address step of the checkout: shows where the order goes and opens the address book. The
 * checkout moves on by itself once a complete address is chosen.
 */
class CheckoutSendToFragment : BaseFragment(true) {

    lateinit var propertiesService: PropertiesService
    lateinit var checkoutService: CheckoutService
    lateinit var orderService: OrderService

    /**
     * Scoped to this fragment, unlike the payment step's activity-scoped view model.
     */
    private val viewModel: CheckoutSendToViewModel by viewModels()

    private var viewBinding: CheckoutSendToBinding? = null

    private val selectAddressRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { IntentCompat.getParcelableExtra(it, AddEditAddressActivity.EXTRA_ADDRESS, ShippingAddress::class.java) }
                ?.let(viewModel::onAddressSelected)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CheckoutSendToBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.checkoutSendToChoose.setOnClickListener {
            selectAddressRequest.launch(SelectAddressActivity.createIntent(requireContext(), viewModel.shippingAddressLiveData.value?.id))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.shippingAddressLiveData.observe(viewLifecycleOwner, ::showAddress)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * A null address shows the placeholder text instead.
     */
    private fun showAddress(address: ShippingAddress?) {
        val binding = viewBinding ?: return
        binding.checkoutSendToAddress.text = address?.let {
            // Each part becomes one line and blank lines are dropped; with only lastName set and
            // no postal code, the lines are lastName, address1, city and country.
            listOfNotNull(
                listOfNotNull(it.firstName, it.lastName).joinToString(" "),
                it.address1,
                listOfNotNull(it.postalCode, it.city).joinToString(" "),
                it.country,
            ).filter(String::isNotBlank).joinToString("\n")
        } ?: getString(R.string.checkout_send_to_none)
    }
}
