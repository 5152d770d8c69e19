/*
 * Shows the base_faq layout with the up arrow enabled, and sends up presses through onNavigateBack
 * so they act like back.
 */
package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.R

/**
 * An activity to display the base_faq template
 */
class FAQActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_faq)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Returns true so the up press counts as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()
        return true
    }
}
