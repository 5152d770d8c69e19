/*
 * Builds a CreditsAdapter over one CreditItem, creates and binds a single view holder, and
 * compares its title and expiry texts with the app's strings. A dated credit must show the
 * deadline subtitle filled with the date in the default locale's medium format. A credit with no
 * date must show the support-pot subtitle.
 */
package com.dalsadex.fragment

import android.widget.FrameLayout
import com.dalsadex.App
import com.dalsadex.service.PricesService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.DateFormat
import java.util.Date

/**
 * Credit rows: a credit with an expiry date shows that date; one without (the support pot) shows
 * no deadline. Runs on the app of the manifest (it needs the injection graph).
 */
@RunWith(RobolectricTestRunner::class)
class CreditsAdapterTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call sets the currency to EUR on the app's properties service and wires a fresh
     * PricesService to it. It then binds position 0 of a one-item adapter inside a plain
     * FrameLayout parent.
     */
    private fun bind(item: CreditItem): CreditsAdapter.ViewHolder {
        val properties = (app as App).propertiesService.apply { setCurrency("EUR", true) }
        val prices = PricesService().apply { propertiesService = properties }
        val adapter = CreditsAdapter(prices, app, arrayOf(item))
        return adapter.onCreateViewHolder(FrameLayout(app), 0).also { adapter.onBindViewHolder(it, 0) }
    }

    @Test
    fun aCreditShowsItsExpiryDateAndOneWithoutShowsNoDeadline() {
        // The expected text formats this same Date with DateFormat.MEDIUM, so the adapter must
        // produce that format.
        val expiry = Date(1_800_000_000_000L)
        val dated = bind(CreditItem("credit_referral", expiry, 5.0)).binding
        assertEquals(app.getString(com.dalsadex.ui.R.string.credit_referral), dated.myCreditTitle.text.toString())
        assertEquals(
            app.getString(com.dalsadex.ui.R.string.credits_details_deadline_other_subtitle,
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(expiry)),
            dated.myCreditExpiration.text.toString(),
        )

        // A null expiry date takes the support-pot subtitle in place of a date.
        val pot = bind(CreditItem("credit_support", null, 3.0)).binding
        assertEquals(
            app.getString(com.dalsadex.ui.R.string.credits_details_deadline_support_pot_subtitle),
            pot.myCreditExpiration.text.toString(),
        )
    }
}
