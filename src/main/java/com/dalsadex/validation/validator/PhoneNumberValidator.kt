package com.dalsadex.validation.validator

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CountryCodePicker

/**
 * Passes a number that is valid for the country chosen in [countryPicker]; a number written with
 * its "+" prefix is read in its own country.
 */
class PhoneNumberValidator(private val countryPicker: CountryCodePicker) : BaseValidator<String>() {

    override fun validate(value: String): Boolean {
        val util = PhoneNumberUtil.getInstance()
        return try {
            util.isValidNumber(util.parse(value, countryPicker.selectedCountryNameCode))
        } catch (e: NumberParseException) {
            false
        }
    }
}
