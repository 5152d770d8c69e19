package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.fragment.RedeemCreditsFragment
import com.dalsadex.ui.R

/**
 * Redeem a gift card or credits code (see RedeemCreditsFragment).
 */
class RedeemCreditsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base)

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.base, RedeemCreditsFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()

        return true
    }
}
