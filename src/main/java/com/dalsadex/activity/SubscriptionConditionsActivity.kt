/*
 * Inflates the conditions layout, makes its toolbar the action bar and turns on the up arrow. It
 * reads no intent extras and sets no result.
 */
package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.databinding.SubscriptionConditionsBinding

/**
 * Shows the conditions of the print subscription offers.
 */
class SubscriptionConditionsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = SubscriptionConditionsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
