package com.dalsadex.validation.validator

import java.util.Locale

/**
 * Checks a postal code against the format of the country that [country] gives when validating
 * (ISO 3166 alpha-2 or alpha-3 code, any case). A country without a known format, or none, only
 * needs a code that is not blank.
 */
class PostalCodeValidator(private val country: () -> String?) : BaseValidator<String>() {

    override fun validate(value: String): Boolean {
        val code = value.trim()
        if (code.isEmpty()) return false
        val pattern = toAlpha2(country())?.let { PATTERNS[it] } ?: return true
        return pattern.matches(code)
    }

    private fun toAlpha2(code: String?): String? {
        val upper = code?.trim()?.uppercase(Locale.ROOT) ?: return null
        if (upper.length != 3) return upper
        return Locale.getISOCountries().firstOrNull { Locale("", it).isO3Country == upper }
    }

    companion object {
        private val FIVE_DIGITS = Regex("\\d{5}")
        private val FOUR_DIGITS = Regex("\\d{4}")

        private val PATTERNS = mapOf(
            "FR" to FIVE_DIGITS, "MC" to FIVE_DIGITS, "DE" to FIVE_DIGITS, "IT" to FIVE_DIGITS,
            "ES" to FIVE_DIGITS, "FI" to FIVE_DIGITS,
            "BE" to FOUR_DIGITS, "LU" to FOUR_DIGITS, "CH" to FOUR_DIGITS, "AT" to FOUR_DIGITS,
            "DK" to FOUR_DIGITS, "NO" to FOUR_DIGITS,
            "NL" to Regex("\\d{4} ?[A-Za-z]{2}"),
            "PT" to Regex("\\d{4}-\\d{3}"),
            "SE" to Regex("\\d{3} ?\\d{2}"),
            "PL" to Regex("\\d{2}-\\d{3}"),
            "IE" to Regex("[A-Za-z]\\d[\\dWw] ?[A-Za-z\\d]{4}"),
            "GB" to Regex("[A-Za-z]{1,2}\\d[A-Za-z\\d]? ?\\d[A-Za-z]{2}")
        )
    }
}
