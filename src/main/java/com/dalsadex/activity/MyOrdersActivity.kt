/*
 * Shows the user's orders by placing MyOrdersFragment into the container of the base layout.
 */
package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.fragment.MyOrdersFragment
import com.dalsadex.ui.R

class MyOrdersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base)

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.base, MyOrdersFragment())
                .commit()
        }
    }

}
