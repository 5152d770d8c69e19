/*
 * Lets the user enter the recipient's first name, last name and phone number for a chosen relay
 * pickup point. The point's name, address, map and pin logo are shown from the arguments.
 * createInstance packs every value into the arguments Bundle, and both onCreateView and
 * onNextClick read it back by string key. onCreateView registers field validators on the
 * long-lived ValidateManager, and onDestroyView clears them, so a recreated view does not stack
 * duplicates. On Next, a passing validation combines the argument values with the entered fields
 * into a RelayShippingAddress and hands it to the host ConfigureRelayPointActivity. Tapping the
 * address card pops the back stack instead.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalsadex.App
import com.dalsadex.displayAddressMap
import com.dalsadex.activity.ConfigureRelayPointActivity
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.service.ImageService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ConfigureMondialRelayRecipientBinding
import com.dalsadex.validation.FocusViewValidateListener
import com.dalsadex.validation.ValidateManager
import com.dalsadex.validation.holder.PhoneNumberValidateViewHolder
import com.dalsadex.validation.holder.TextInputValidateViewHolder
import com.dalsadex.validation.validator.EmptyTextValidator
import com.dalsadex.validation.validator.LimitLenTextValidator
import com.dalsadex.validation.validator.NotEmptyValidatorList
import com.dalsadex.validation.validator.PhoneNumberValidator

class ConfigureRelayPointRecipientFragment : BaseFragment() {

    companion object {
        /**
         * Keys written here must match the reads below exactly, including the lower-case
         * "shippingMethodId".
         */
        fun createInstance(
            userAddress: ShippingAddress,
            isPhoneRequired: Boolean,
            name: String?,
            address: String?,
            postalCode: String?,
            city: String,
            latitude: String?,
            longitude: String?,
            deliveryPointNumber: String,
            shippingMethodId: Int,
            pinLogo: String?,
            country: String?
        ): ConfigureRelayPointRecipientFragment {

            val fragment = ConfigureRelayPointRecipientFragment()

            val args = Bundle()
            args.putParcelable("UserAddress", userAddress)
            args.putBoolean("PhoneRequired", isPhoneRequired)
            args.putString("Name", name)
            args.putString("Address", address)
            args.putString("PostalCode", postalCode)
            args.putString("City", city)
            args.putString("Latitude", latitude)
            args.putString("Longitude", longitude)
            args.putString("DeliveryPointNumber", deliveryPointNumber)
            args.putInt("shippingMethodId", shippingMethodId)
            args.putString("PinLogo", pinLogo)
            args.putString("Country", country)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Set only between onCreateView and onDestroyView; onNextClick returns early when it is null.
     */
    private var viewBinding: ConfigureMondialRelayRecipientBinding? = null

    /**
     * Created once per fragment instance, so it outlives each view. That is why onDestroyView
     * clears it before holders are added again.
     */
    private val validator = ValidateManager(FocusViewValidateListener(3))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = ConfigureMondialRelayRecipientBinding.inflate(inflater, container, false)
        this.viewBinding = viewBinding

        val currentAddress: ShippingAddress? = requireArguments().getParcelable("UserAddress")

        val addressView = viewBinding.configureMondialRelayAddressView.checkoutPaymentShippingAddressView

        // Only the top padding is replaced; the other three sides keep their current values.
        addressView.addressEditLayout.setPadding(
            addressView.addressEditLayout.paddingLeft,
            resources.getDimensionPixelOffset(R.dimen.normal_padding),
            addressView.addressEditLayout.paddingRight,
            addressView.addressEditLayout.paddingBottom
        )

        // Tapping the relay address goes back by popping the parent fragment manager's back stack.
        addressView.addressEditLayout.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        addressView.addressRecipientTextView.text = requireArguments().getString("Name")
        addressView.addressStreetTextView.text = requireArguments().getString("Address")

        // Null parts are dropped before joining. For example, PostalCode "75001" and City "Paris"
        // give "75001 Paris", and a null postal code gives just "Paris".
        val postalCodeAndCity = arrayOf(requireArguments().getString("PostalCode"), requireArguments().getString("City")).filterNotNull().joinToString(" ")
        addressView.addressPostalcodeAndCityTextView.text = postalCodeAndCity

        val latitude = requireArguments().getString("Latitude")
        val longitude = requireArguments().getString("Longitude")
        // The map is drawn only when both coordinates are present and non-empty.
        if (!(latitude.isNullOrEmpty() || longitude.isNullOrEmpty())) {
            addressView.addressMapImageView.displayAddressMap(latitude, longitude)
        }

        val logoUrl = requireArguments().getString("PinLogo")
        if (!logoUrl.isNullOrEmpty()) {
            ImageService.displayImage(logoUrl, addressView.addressMapPin)
        }

        validator.add(TextInputValidateViewHolder(viewBinding.configureMondialRelayFirstNameLayout))
            .addValidator(EmptyTextValidator().withMessage(R.string.edit_address_first_name_empty))

        validator.add(TextInputValidateViewHolder(viewBinding.configureMondialRelayLastNameLayout))
            .addValidator(EmptyTextValidator().withMessage(R.string.edit_address_last_name_empty))

        val phoneNumberHolder = validator.add(PhoneNumberValidateViewHolder(viewBinding.configureMondialRelayPhoneCode, viewBinding.configureMondialRelayPhoneLayout))
        // Both phone validators are built once, then attached either directly or wrapped,
        // depending on whether a phone is required.
        val phoneValidators = arrayOf(
            PhoneNumberValidator(viewBinding.configureMondialRelayPhoneCode).withMessage(R.string.askphonenumber_invalid),
            LimitLenTextValidator().withMinLen(6, R.string.askphonenumber_invalid)
        )
        // A required phone gets both validators directly, so an empty field fails validation.
        val isPhoneRequired = requireArguments().getBoolean("PhoneRequired")
        if (isPhoneRequired) {
            phoneValidators.forEach {
                phoneNumberHolder.addValidator(it)
            }
        } else {
            // Optional phone: validators apply only when a number was entered
            phoneNumberHolder.addValidator(NotEmptyValidatorList().withValidators(*phoneValidators))
        }

        // Shows an error when the country picker reports the number invalid while the field has
        // text. This listener only sets the error and never clears it.
        viewBinding.configureMondialRelayPhoneCode.setPhoneNumberValidityChangeListener {
            if (!it) {
                if (viewBinding.configureMondialRelayPhoneLayout.editText?.text.toString().isNotEmpty()) {
                    viewBinding.configureMondialRelayPhoneLayout.error = getString(R.string.askphonenumber_invalid)
                }
            }
        }

        viewBinding.configureMondialRelayNext.setOnClickListener(this::onNextClick)

        // Prefills only on first creation, so text restored after recreation is not overwritten by
        // the stored address.
        if (savedInstanceState == null) {
            viewBinding.configureMondialRelayFirstName.setText(currentAddress?.firstName)
            viewBinding.configureMondialRelayLastName.setText(currentAddress?.lastName)
            if (!currentAddress?.phone.isNullOrEmpty()) {
                // With no stored phone, the picker starts on the app's user country when one is
                // known.
                viewBinding.configureMondialRelayPhoneCode.setFullNumber(currentAddress?.phone)
            } else {
                val userCountry = App.instance.userCountry
                if (!userCountry.isNullOrEmpty()) {
                    viewBinding.configureMondialRelayPhoneCode.setCountryForNameCode(userCountry)
                }
            }
        }

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        validator.clear()
        viewBinding = null
    }

    private fun onNextClick(v: View) {
        // Returns when the fragment is no longer attached to an activity.
        val activity = activity ?: return

        // A failed validation stops here; the validators report the errors themselves.
        if (!validator.validate(activity)) {
            return
        }

        val viewBinding = viewBinding ?: return

        val phoneEditText = viewBinding.configureMondialRelayPhone
        val countryCodePicker = viewBinding.configureMondialRelayPhoneCode

        val args = requireArguments()

        val name = args.getString("Name")
        val address = args.getString("Address")
        val postalCode = args.getString("PostalCode")
        val city = args.getString("City")
        val latitude = args.getString("Latitude")
        val longitude = args.getString("Longitude")
        // The non-null assertion holds because createInstance takes a non-null delivery point
        // number.
        val deliveryPointNumber: String = args.getString("DeliveryPointNumber")!!
        val firstName = viewBinding.configureMondialRelayFirstName.text.toString()
        val lastName = viewBinding.configureMondialRelayLastName.text.toString()
        // An empty phone field becomes null rather than a bare country prefix, so an optional
        // phone stays absent. Otherwise the picker supplies the full number with a leading plus.
        val phone = if (phoneEditText.text != null && phoneEditText.text!!.isNotEmpty()) countryCodePicker.fullNumberWithPlus else null
        val shippingMethodId = args.getInt("shippingMethodId")
        val pinLogo = args.getString("PinLogo")
        val country = args.getString("Country")

        // Arguments are positional and must follow the constructor's parameter order. The host
        // activity must be a ConfigureRelayPointActivity, or the cast on the next line throws.
        val relayShippingAddress = RelayShippingAddress(name, address, postalCode, city, latitude, longitude, deliveryPointNumber, firstName, lastName, phone, shippingMethodId, pinLogo, country)

        (activity as ConfigureRelayPointActivity).onSelectRelayAddress(relayShippingAddress)
    }
}
