/*
 * Builds its layout in code: a padded vertical LinearLayout of four TextViews inside a ScrollView.
 * Three of the texts are filled from the intent extras that startIntent writes. The amounts are
 * formatted with pricesService.currency through ViewHelper.getDisplayPrice, and the fourth text is
 * fixed.
 */
package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.dalsadex.service.PricesService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.util.ViewHelper

/**
 * How credits are earned through referrals: the discount a referred friend gets, the credit the
 * sponsor earns per friend and how many friends can be referred. The amounts come from the
 * loyalty config the profile tab holds.
 */
class CreditsInfoActivity : BaseActivity(true) {

    lateinit var propertiesService: PropertiesService

    lateinit var pricesService: PricesService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.credits_info_title)

        // A missing extra reads as 0, so a bare intent shows zero amounts and the plural form for
        // zero.
        val sponsoredDiscount = intent.getDoubleExtra(EXTRA_SPONSORED_DISCOUNT, 0.0)
        val sponsorCredit = intent.getDoubleExtra(EXTRA_SPONSOR_CREDIT, 0.0)
        val numberOfReferees = intent.getIntExtra(EXTRA_NUMBER_OF_REFEREES, 0)
        val currency = pricesService.currency

        val padding = resources.getDimensionPixelSize(R.dimen.credits_info_padding)
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // getQuantityString chooses the plural form by numberOfReferees and also passes it as the
        // format argument. In English, for example, 1 picks the "one" form and 5 the "other" form.
        listOf(
            getString(R.string.credits_info_sponsored, ViewHelper.getDisplayPrice(currency, sponsoredDiscount)),
            getString(R.string.credits_info_sponsor, ViewHelper.getDisplayPrice(currency, sponsorCredit)),
            resources.getQuantityString(R.plurals.credits_info_referees, numberOfReferees, numberOfReferees),
            getString(R.string.credits_info_use),
        ).forEach { text ->
            content.addView(TextView(this).apply {
                this.text = text
                // Bottom padding only, equal to the container's, separates consecutive paragraphs.
                setPadding(0, 0, 0, padding)
            })
        }
        // The ScrollView lets the text scroll when it is taller than the screen.
        setContentView(ScrollView(this).apply { addView(content) })
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()

        return true
    }

    companion object {
        private const val EXTRA_SPONSORED_DISCOUNT = "sponsoredDiscount"
        private const val EXTRA_SPONSOR_CREDIT = "sponsorCredit"
        private const val EXTRA_NUMBER_OF_REFEREES = "numberOfReferees"

        /**
         * Opens the credits info for the given referral amounts.
         */
        fun startIntent(context: Context, sponsoredDiscount: Double, sponsorCredit: Double, numberOfReferees: Int) {
            // startIntent starts the screen itself rather than returning the intent; the three
            // values travel as extras under the private keys above.
            val intent = Intent(context, CreditsInfoActivity::class.java)
                .putExtra(EXTRA_SPONSORED_DISCOUNT, sponsoredDiscount)
                .putExtra(EXTRA_SPONSOR_CREDIT, sponsorCredit)
                .putExtra(EXTRA_NUMBER_OF_REFEREES, numberOfReferees)
            context.startActivity(intent)
        }
    }
}
