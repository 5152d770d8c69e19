package com.dalsadex.activity

import android.os.Bundle
import androidx.core.content.IntentCompat
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.fragment.ReferralsAvailableFragment
import com.dalsadex.ui.R

/**
 * Invite friends with the sponsor code (see ReferralsAvailableFragment). The profile tab passes the
 * loyalty config it already holds as "loyaltyConfig"; a deep link passes none.
 */
class ReferralsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base)

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val loyaltyConfig = IntentCompat.getParcelableExtra(intent, EXTRA_LOYALTY_CONFIG, LoyaltyConfig::class.java)
            supportFragmentManager.beginTransaction()
                .add(R.id.base, ReferralsAvailableFragment.createInstance(loyaltyConfig))
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()

        return true
    }

    companion object {
        const val EXTRA_LOYALTY_CONFIG = "loyaltyConfig"
    }
}
