/*
 * Shows the support contact form inside the base layout, with an up arrow that goes back through
 * onNavigateBack.
 */
package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.fragment.ContactUsFormFragment
import com.dalsadex.ui.R

/**
 * Contact support by form (see ContactUsFormFragment), opened by contactSupportByEmail.
 */
class ContactUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only a first start adds the form; after recreation the fragment manager restores it, so
        // a second add would stack two forms.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.base, ContactUsFormFragment()).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()

        return true
    }
}
