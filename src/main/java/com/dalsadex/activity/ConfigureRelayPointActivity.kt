/*
 * Runs in one of two modes set by the starting intent: a ShippingMethod with an optional user
 * address (checkout), or a PlacedOrderInformation. The getters read the intent extras on each
 * access. The method id, the phone requirement and the starting address fall back from the
 * checkout extras to the order's. onSelectRelayPoint puts the recipient step over the address
 * step, and onSelectRelayAddress either returns the address or, in order mode, saves it through
 * ChangeAddressViewModel first.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.dalsadex.data.api.local.PlacedOrderInformation
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.fragment.ConfigureRelayPointAddressFragment
import com.dalsadex.fragment.ConfigureRelayPointRecipientFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel
import com.dalsadex.util.getDisplayedErrorMessage
import android.widget.Toast

/**
 * Picks a relay point in two steps: the point near an address (ConfigureRelayPointAddressFragment),
 * then its recipient (ConfigureRelayPointRecipientFragment). For the checkout the chosen relay
 * address goes back in the result under EXTRA_RELAY_ADDRESS; for a placed order it is sent to
 * the server first and RESULT_OK means it was saved.
 */
class ConfigureRelayPointActivity : BaseActivity() {

    /**
     * EXTRA_RELAY_ADDRESS is public so the caller can read the result; the other keys are used
     * only by the createIntent functions and the getters below.
     */
    companion object {
        const val EXTRA_RELAY_ADDRESS = "RelayAddress"
        private const val EXTRA_SHIPPING_METHOD = "ShippingMethod"
        private const val EXTRA_USER_ADDRESS = "UserAddress"
        private const val EXTRA_ORDER = "Order"

        fun createIntent(context: Context, shippingMethod: ShippingMethod, userAddress: ShippingAddress?): Intent =
            Intent(context, ConfigureRelayPointActivity::class.java)
                .putExtra(EXTRA_SHIPPING_METHOD, shippingMethod)
                .putExtra(EXTRA_USER_ADDRESS, userAddress)

        fun createIntent(context: Context, order: PlacedOrderInformation): Intent =
            Intent(context, ConfigureRelayPointActivity::class.java)
                .putExtra(EXTRA_ORDER, order)
    }

    private val changeAddressViewModel: ChangeAddressViewModel by viewModels()

    /**
     * This flag prevents a second observer. Each LiveData.observe call with a new lambda adds one,
     * so without it a retry after an error would run setResult and finish, or show the toast, once
     * per attempt.
     */
    private var observingChange = false

    private val order: PlacedOrderInformation?
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_ORDER, PlacedOrderInformation::class.java)

    private val shippingMethod: ShippingMethod?
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_SHIPPING_METHOD, ShippingMethod::class.java)

    /**
     * The address the recipient form starts from: the checkout address, or the order's.
     */
    private val userAddress: ShippingAddress
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_USER_ADDRESS, ShippingAddress::class.java)
            ?: ShippingAddress().also { address ->
                order?.let {
                    // Only the country is taken from the order's shipping address. A fresh
                    // ShippingAddress is built on each access, and if neither extra is present it
                    // stays as constructed.
                    address.firstName = it.userInfo.userFirstName
                    address.lastName = it.userInfo.userLastName
                    address.phone = it.userInfo.phone
                    address.country = it.shippingAddress.country
                }
            }

    /**
     * The checkout extra comes first, then the order's chosen method, else 0. For example, an
     * order with shippingMethodChose 3 and no ShippingMethod extra gives 3.
     */
    private val shippingMethodId: Int
        get() = shippingMethod?.id ?: order?.shippingMethodChose ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The address step is added only on first creation; after recreation the fragment manager
        // restores the current step and its back stack.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ConfigureRelayPointAddressFragment.createInstance(shippingMethodId, userAddress.country))
                .commit()
        }
    }

    fun onSelectRelayPoint(relayPoint: RelayPoint) {
        val fragment = ConfigureRelayPointRecipientFragment.createInstance(
            userAddress,
            shippingMethod?.isPhoneRequired ?: order?.isPhoneRequired ?: false,
            relayPoint.name,
            relayPoint.addressLines?.joinToString(" "),
            relayPoint.zipCode,
            relayPoint.city ?: "",
            relayPoint.latitude?.toString(),
            relayPoint.longitude?.toString(),
            relayPoint.id,
            shippingMethodId,
            shippingMethod?.logo,
            relayPoint.country,
        )
        // The recipient step goes on the back stack, so Back returns to the address step.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun onSelectRelayAddress(relayShippingAddress: RelayShippingAddress) {
        // The order is copied to a local so the getter is read once and the null check
        // smart-casts.
        val order = order
        if (order == null) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RELAY_ADDRESS, relayShippingAddress))
            finish()
            return
        }
        if (!observingChange) {
        observingChange = true
        changeAddressViewModel.changeLiveData.observe(this) { result ->
                when (result?.state) {
                    LiveDataState.FINISH -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    LiveDataState.ERROR -> Toast.makeText(this, getDisplayedErrorMessage(this, result.error!!), Toast.LENGTH_LONG).show()
                    else -> Unit
                }
            }
        }
        // The change is sent on every call, including retries after an error; the observer
        // registered above handles the answer.
        changeAddressViewModel.changeRelayShippingAddress(order.orderNumber, relayShippingAddress)
    }
}
