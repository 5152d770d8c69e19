package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.fragment.AddAddressFragment
import com.dalsadex.fragment.EditAddressFragment
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.ui.R

/**
 * Adds an address (search first, through [AddAddressFragment]) or edits the given one in
 * [EditAddressFragment]; with an order number the edit changes that order's shipping address.
 * Answers RESULT_OK with the saved address under [EXTRA_ADDRESS].
 */
class AddEditAddressActivity : BaseActivity(true) {

    lateinit var protectedApi: ProtectedAPIProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.edit_address_title)

        // After recreation the fragment manager restores the shown step.
        if (savedInstanceState == null) {
            val address = getIntentAddress()
            val orderNumber = intent.takeIf { it.hasExtra(EXTRA_ORDER_NUMBER) }?.getIntExtra(EXTRA_ORDER_NUMBER, 0)
            val fragment = if (address == null) {
                AddAddressFragment.createInstance(R.id.base, null, null)
            } else {
                EditAddressFragment.createInstance(address, orderNumber)
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.base, fragment)
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()
        return true
    }

    @Suppress("DEPRECATION")
    private fun getIntentAddress(): ShippingAddress? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_ADDRESS, ShippingAddress::class.java)
        } else {
            intent.getParcelableExtra(EXTRA_ADDRESS)
        }
    }

    companion object {
        const val EXTRA_ADDRESS = EditAddressFragment.EXTRA_ADDRESS
        const val EXTRA_ORDER_NUMBER = "ParamOrderNumber"

        /**
         * A null address adds a new one.
         */
        fun createIntent(context: Context, address: ShippingAddress?): Intent {
            return Intent(context, AddEditAddressActivity::class.java)
                .putExtra(EXTRA_ADDRESS, address)
        }
    }
}
