/*
 * Pins how getYearFromExpiry and getMonthFromExpiry read what was typed into a card expiry field,
 * including the null, empty and malformed inputs that must give null.
 */
package com.dalsadex.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A card expiry gives its year, as a full year, only in the MM/YY or MMYY shape.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardFormHelperTest {

    @Test
    fun expiryYearIsReadFromBothShapesAsAFullYear() {
        // Trace: '27' becomes '2027' and '31' becomes '2031', so the two-digit year gets 20 in
        // front in both shapes.
        assertEquals("2027", getYearFromExpiry("09/27"))
        assertEquals("2031", getYearFromExpiry("0131"))
    }

    @Test
    fun expiryMonthIsItsFirstTwoCharactersOnceTyped() {
        assertEquals("09", getMonthFromExpiry("09/27"))
        // A single typed character is too short to hold a month, so the answer is null rather than
        // '1'.
        assertNull(getMonthFromExpiry("1"))
    }

    @Test
    fun anyOtherExpiryShapeGivesNoYear() {
        assertNull(getYearFromExpiry(null))
        assertNull(getYearFromExpiry(""))
        assertNull(getYearFromExpiry("09-27"))
        // A four-digit year after the slash is refused, because only a two-digit year fits the
        // accepted shapes.
        assertNull(getYearFromExpiry("09/2027"))
        // Same length as MMYY but with a letter, so the digits-only shape rejects it.
        assertNull(getYearFromExpiry("09a7"))
    }
}
