/*
 * Ties a country picker to a text input, so the picker reads the carrier number from the input's
 * EditText. Each country change revalidates the field and refreshes the helper text with a
 * formatted example mobile number for the selected country.
 */
package com.dalsadex.validation.holder

import android.telephony.PhoneNumberUtils

import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CountryCodePicker

class PhoneNumberValidateViewHolder(private val countryPickerView: CountryCodePicker,
                                    private val textInputLayout: TextInputLayout) : TextInputValidateViewHolder(textInputLayout) {
    init {
        countryPickerView.registerCarrierNumberEditText(textInputLayout.editText)
        countryPickerView.setOnCountryChangeListener {
            validate(view.context)
            textInputLayout.helperText = getPhoneHint()
        }
        // Sets the hint once for the country selected at construction.
        textInputLayout.helperText = getPhoneHint()
    }

    private fun getPhoneHint(): String {
        val prefix = countryPickerView.selectedCountryCodeWithPlus
        val countryCode = countryPickerView.selectedCountryNameCode
        // A region with no example mobile number yields an empty hint.
        val exampleNumberForType = PhoneNumberUtil.getInstance().getExampleNumberForType(countryCode, PhoneNumberUtil.PhoneNumberType.MOBILE)
            ?: return ""
        val fullNumberText = prefix + exampleNumberForType.nationalNumber.toString()
        // Formats the number with its dialling prefix, then cuts that prefix off; for example, a
        // three-character prefix "+44" is removed by substring(3). A null format result gives an
        // empty hint.
        return PhoneNumberUtils.formatNumber(fullNumberText, countryCode)?.substring(prefix.length)?.trim() ?: ""
    }

}
