/*
 * Exercises the form validation layer under Robolectric. Fields are TextInputLayouts wrapping an
 * edit text, and validators are attached through ValidateManager or called directly. Results are
 * read from validate's return value, the listener callback, and the layout's error or helper text.
 */
package com.dalsadex.validation

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import com.dalsadex.ui.R
import com.dalsadex.validation.holder.PhoneNumberValidateViewHolder
import com.dalsadex.validation.holder.TextInputValidateViewHolder
import com.dalsadex.validation.holder.ValidateViewHolder
import com.dalsadex.validation.validator.EmptyTextValidator
import com.dalsadex.validation.validator.LimitLenTextValidator
import com.dalsadex.validation.validator.NotEmptyValidatorList
import com.dalsadex.validation.validator.PhoneNumberValidator
import com.dalsadex.validation.validator.PostalCodeValidator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The form checks of sign-up, address and relay-point recipient screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidationTest {

    /**
     * TextInputLayout checks that its context carries an AppCompat-derived theme, so every view
     * here is built on the application wrapped in the app theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.App_Theme)

    /**
     * The edit text has to be added as a child first, because editText stays null until then and
     * the `!!` would throw.
     */
    private fun field(text: String) = TextInputLayout(context).apply {
        addView(TextInputEditText(context))
        editText!!.setText(text)
    }

    @Test
    fun blankRequiredFieldsFailWithTheirMessageAndAreReported() {
        // Collects whatever the listener is handed when validate finishes.
        val failed = mutableListOf<ValidateViewHolder<*>>()
        val manager = ValidateManager(object : ValidateListener {
            override fun onValidationComplete(failedValidators: List<ValidateViewHolder<*>>) {
                failed += failedValidators
            }
        })
        // Whitespace alone counts as empty, so "  " fails while "Martin" passes.
        val firstName = field("  ")
        val lastName = field("Martin")
        manager.add(TextInputValidateViewHolder(firstName)).addValidator(EmptyTextValidator().withMessage("first name?"))
        manager.add(TextInputValidateViewHolder(lastName)).addValidator(EmptyTextValidator().withMessage("last name?"))

        // validate returns false when any field fails. The failing layout shows its own
        // validator's message and the passing one shows no error. The listener receives only the
        // failed holder, and that holder's view is the edit text, not the layout.
        assertFalse(manager.validate(context))
        assertEquals("first name?", firstName.error)
        assertNull(lastName.error)
        assertEquals(listOf(firstName.editText), failed.map { it.view })
    }

    @Test
    fun optionalFieldIsCheckedOnlyWhenFilledIn() {
        // An empty value skips the wrapped check, so "" passes. A filled value must pass it:
        // "0612" has 4 characters, below the minimum of 6.
        val optional = NotEmptyValidatorList().withValidators(LimitLenTextValidator().withMinLen(6, "too short"))
        assertTrue(optional.validate(""))
        assertFalse(optional.validate("0612"))
        // The message of the last failure is read back from the list, not from the inner
        // validator.
        assertEquals("too short", optional.getValidationMessage(context))
        assertTrue(optional.validate("0612345678"))
    }

    @Test
    fun phoneNumberIsCheckedForThePickedCountry() {
        val picker = CountryCodePicker(context)
        // The validator reads the picker's current country on each call, so the same French mobile
        // number fails once Belgium is picked.
        picker.setCountryForNameCode("FR")
        val validator = PhoneNumberValidator(picker)
        assertTrue(validator.validate("06 12 34 56 78"))
        assertFalse(validator.validate("06 12"))
        picker.setCountryForNameCode("BE")
        assertFalse(validator.validate("06 12 34 56 78"))
    }

    @Test
    fun aCountryWithoutAnExampleMobileNumberGivesNoPhoneHint() {
        val picker = CountryCodePicker(context)
        picker.setCountryForNameCode("FR")
        val phone = field("")
        // Constructing the holder fills the phone field's helper text with a hint for the picked
        // country. Switching to a country with no example mobile number then clears it.
        PhoneNumberValidateViewHolder(picker, phone)
        assertTrue(phone.helperText!!.isNotEmpty())
        picker.setCountryForNameCode("AQ")
        assertTrue(phone.helperText.isNullOrEmpty())
    }

    @Test
    fun postalCodeFollowsTheCountryFormat() {
        assertTrue(PostalCodeValidator { "FR" }.validate("75011"))
        assertFalse(PostalCodeValidator { "FR" }.validate("7501"))
        // A lowercase three-letter country code is accepted, and the value is trimmed before the
        // check.
        assertTrue(PostalCodeValidator { "fra" }.validate(" 75011 "))
        assertFalse(PostalCodeValidator { "BE" }.validate("75011"))
        // A code mixing digits, a space and letters is accepted for the Netherlands.
        assertTrue(PostalCodeValidator { "NL" }.validate("1012 AB"))
        // Unknown or missing country: any code that is not blank.
        assertTrue(PostalCodeValidator { "BR" }.validate("01310-100"))
        assertTrue(PostalCodeValidator { null }.validate("X"))
        assertFalse(PostalCodeValidator { null }.validate(" "))
    }
}
