/*
 * Hosts CreditCardsFragment as the whole content. The fragment is added only on first creation,
 * because after recreation the fragment manager restores it.
 */
package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.fragment.CreditCardsFragment

/**
 * The saved bank cards of the account (see CreditCardsFragment).
 */
class CreditCardsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CreditCardsFragment())
                .commit()
        }
    }
}
