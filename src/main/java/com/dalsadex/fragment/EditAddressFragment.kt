/*
 * Edits one shipping address passed in the arguments and, on save, writes the form fields back
 * into that object. The presence of an order number argument picks the path:
 * ChangeAddressViewModel changes that order's address, and otherwise EditAddressViewModel saves
 * it. Only the chosen view model's LiveData is observed. The country spinner drives both the state
 * spinner and the postal code rule, and a ValidateManager checks the required fields before any
 * save. The save result toggles the preloader and then either ends the activity with the saved
 * address or shows an error dialog.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.dalsadex.adapter.CountryAdapter
import com.dalsadex.adapter.CountryStateAdapter
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel
import com.dalsadex.service.CountryConfigService
import com.dalsadex.service.PropertiesService
import com.dalsadex.setOnSafeClickListener
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditAddressBinding
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.validation.FocusViewValidateListener
import com.dalsadex.validation.ValidateManager
import com.dalsadex.validation.holder.TextInputValidateViewHolder
import com.dalsadex.validation.validator.EmptyTextValidator
import com.dalsadex.validation.validator.PostalCodeValidator

/**
 * The form of one shipping address. It saves to the address book, or, given an order number,
 * changes that order's shipping address. Once saved, the host activity answers RESULT_OK with
 * the address under [EXTRA_ADDRESS].
 */
class EditAddressFragment : BaseFragment() {

    override val isHasInjection: Boolean = true

    lateinit var propertiesService: PropertiesService

    lateinit var countryConfigService: CountryConfigService

    private val editViewModel: EditAddressViewModel by viewModels()

    private val changeViewModel: ChangeAddressViewModel by viewModels()

    /**
     * Lives as long as the fragment while its holders point at views, so onDestroyView clears it
     * before the next onCreateView adds them again.
     */
    private val validator = ValidateManager(FocusViewValidateListener())

    private var viewBinding: EditAddressBinding? = null

    /**
     * Both adapters are kept to map between spinner positions and country or state values.
     */
    private var countryAdapter: CountryAdapter? = null

    private var stateAdapter: CountryStateAdapter? = null

    private val orderNumber: Int?
        get() = arguments?.takeIf { it.containsKey(ARGUMENT_ORDER_NUMBER) }?.getInt(ARGUMENT_ORDER_NUMBER)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditAddressBinding.inflate(inflater, container, false)
        viewBinding = binding

        val countries = CountryAdapter(inflater, countryConfigService.getConfigs(true))
        val states = CountryStateAdapter(inflater)
        countryAdapter = countries
        stateAdapter = states
        binding.editAddressCountry.adapter = countries
        binding.editAddressState.adapter = states
        // Each country selection reloads the state list for that country's alpha-2 code.
        binding.editAddressCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onCountrySelected(countries.getItem(position).alpha2Code)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        validator.add(TextInputValidateViewHolder(binding.editAddressFirstNameLayout))
            .addValidator(EmptyTextValidator().withMessage(R.string.edit_address_first_name_empty))
        validator.add(TextInputValidateViewHolder(binding.editAddressLastNameLayout))
            .addValidator(EmptyTextValidator().withMessage(R.string.edit_address_last_name_empty))
        validator.add(TextInputValidateViewHolder(binding.editAddressLine1Layout))
            .addValidator(EmptyTextValidator().withMessage(R.string.edit_address_line1_empty))
        // The validator reads the selected country when it runs, so the postal code is checked
        // against the country shown at save time, not the one shown at setup.
        validator.add(TextInputValidateViewHolder(binding.editAddressPostalCodeLayout))
            .addValidator(PostalCodeValidator { selectedCountryCode() }.withMessage(R.string.edit_address_postal_code_invalid))
        validator.add(TextInputValidateViewHolder(binding.editAddressCityLayout))
            .addValidator(EmptyTextValidator().withMessage(R.string.edit_address_city_empty))

        binding.editAddressSave.setOnSafeClickListener { onSaveClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restored views keep what was typed.
        if (savedInstanceState == null) {
            // With no address argument this fills an empty ShippingAddress, so only the name
            // fields get values, taken from the account.
            showAddress(getArgumentAddress())
        }

        // Only the view model of the active mode is observed. The other one, declared with by
        // viewModels, is never created unless it is accessed.
        if (orderNumber != null) {
            changeViewModel.changeLiveData.observe(viewLifecycleOwner, ::onSaveResult)
        } else {
            editViewModel.saveLiveData.observe(viewLifecycleOwner, ::onSaveResult)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        // Drops the holders that are bound to the destroyed views.
        validator.clear()
    }

    /**
     * An address without names takes the account's.
     */
    private fun showAddress(address: ShippingAddress) {
        val binding = viewBinding ?: return
        binding.editAddressFirstName.setText(address.firstName.takeUnless { it.isNullOrEmpty() } ?: propertiesService.getFirstName())
        binding.editAddressLastName.setText(address.lastName.takeUnless { it.isNullOrEmpty() } ?: propertiesService.getLastName())
        binding.editAddressLine1.setText(address.address1)
        binding.editAddressLine2.setText(address.address2)
        binding.editAddressPostalCode.setText(address.postalCode)
        binding.editAddressCity.setText(address.city)
        binding.editAddressPhone.setText(address.phone)
        // A value of -1 means the address has no country or none of the adapter's countries
        // matches it. In that case the spinner keeps its current selection.
        val countryPosition = address.country?.let { countryAdapter?.findItemPosition(it) } ?: -1
        if (countryPosition >= 0) {
            binding.editAddressCountry.setSelection(countryPosition)
            // Called directly so the state adapter holds this country's states before the state
            // position is looked up below.
            onCountrySelected(countryAdapter!!.getItem(countryPosition).alpha2Code)
        }
        val statePosition = address.state?.let { stateAdapter?.findItemPosition(it) } ?: -1
        // A state not found among the loaded states leaves the state spinner as it is.
        if (statePosition >= 0) binding.editAddressState.setSelection(statePosition)
    }

    /**
     * The state list shows only for a country that has states.
     */
    private fun onCountrySelected(countryCode: String) {
        val binding = viewBinding ?: return
        val states = stateAdapter ?: return
        states.setCountryCode(countryCode)
        // For example, a country whose adapter ends up with 0 states hides the state spinner, and
        // onSaveClick then saves a null state.
        binding.editAddressState.visibility = if (states.count > 0) View.VISIBLE else View.GONE
    }

    private fun selectedCountryCode(): String? {
        val position = viewBinding?.editAddressCountry?.selectedItemPosition ?: return null
        // Guards against Spinner's invalid position of -1 when nothing is selected.
        if (position < 0) return null
        return countryAdapter?.getItem(position)?.alpha2Code
    }

    private fun onSaveClick() {
        val binding = viewBinding ?: return
        // The validator's listener reports failed rules, and nothing is saved.
        if (!validator.validate(binding.root.context)) return

        // The stored address (its ids) is updated, not replaced.
        val address = getArgumentAddress()
        address.firstName = binding.editAddressFirstName.text.toString().trim()
        address.lastName = binding.editAddressLastName.text.toString().trim()
        address.address1 = binding.editAddressLine1.text.toString().trim()
        address.address2 = binding.editAddressLine2.text.toString().trim()
        address.postalCode = binding.editAddressPostalCode.text.toString().trim()
        address.city = binding.editAddressCity.text.toString().trim()
        address.phone = binding.editAddressPhone.text.toString().trim()
        address.country = selectedCountryCode()
        val statePosition = binding.editAddressState.selectedItemPosition
        // A state is saved only if the current country has states and one is selected. Otherwise
        // it is null, which also clears a state left over from another country.
        address.state = if ((stateAdapter?.count ?: 0) > 0 && statePosition >= 0) stateAdapter!!.getItem(statePosition).name else null

        // The getter is read once here so the same value decides the branch and is passed on.
        val orderNumber = orderNumber
        if (orderNumber != null) {
            changeViewModel.changeShippingAddress(orderNumber, address)
        } else {
            editViewModel.saveAddress(address)
        }
    }

    private fun onSaveResult(result: LoaderLiveDataResult<ShippingAddress>?) {
        val binding = viewBinding ?: return
        result ?: return
        // While loading, the preloader shows and save is disabled, so the address cannot be sent a
        // second time meanwhile.
        val isLoading = result.state == LiveDataState.LOAD
        binding.editAddressPreloader.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.editAddressSave.isEnabled = !isLoading
        when (result.state) {
            LiveDataState.FINISH -> {
                val activity = activity ?: return
                // The caller reads the saved address, result.data, under EXTRA_ADDRESS.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ADDRESS, result.data))
                activity.finish()
            }
            // result.error!! expects every ERROR result to carry its error.
            LiveDataState.ERROR -> MessageDialogFragment.Builder()
                .setMessage(getDisplayedErrorMessage(requireContext(), result.error!!))
                .build()
                .show(parentFragmentManager, FRAGMENT_TAG_SAVE_ERROR)
            else -> Unit
        }
    }

    /**
     * The one-argument getParcelable is deprecated from API 33, so it is used only below that
     * level.
     */
    @Suppress("DEPRECATION")
    private fun getArgumentAddress(): ShippingAddress {
        val arguments = requireArguments()
        val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ARGUMENT_ADDRESS, ShippingAddress::class.java)
        } else {
            arguments.getParcelable(ARGUMENT_ADDRESS)
        }
        // A new empty address stands in for the null one that createInstance may store.
        return address ?: ShippingAddress()
    }

    companion object {
        /**
         * Public so the caller can read the saved address from the result intent.
         */
        const val EXTRA_ADDRESS = "ParamAddress"

        private const val ARGUMENT_ADDRESS = "Address"
        private const val ARGUMENT_ORDER_NUMBER = "OrderNumber"
        private const val FRAGMENT_TAG_SAVE_ERROR = "SaveAddressError"

        /**
         * A null address is a new one; an order number saves to that order instead of the book.
         */
        fun createInstance(address: ShippingAddress?, orderNumber: Int? = null): EditAddressFragment {
            val fragment = EditAddressFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARGUMENT_ADDRESS, address)
                // Left out when null, which the orderNumber getter detects through containsKey.
                if (orderNumber != null) putInt(ARGUMENT_ORDER_NUMBER, orderNumber)
            }
            return fragment
        }
    }
}
