/*
 * Carries a checkout's order, cart, contact, address, prices, coupon, message and shipping choice
 * as a Parcelable, so one session can pass between Android components.
 */
package com.dalsadex.data.domain

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.model.ShippingAddress

@Parcelize
data class PaymentSession(
    val orderId: String,
    val cartId: Long,
    val reorder: Boolean,
    val additionalEmail: String?,
    val phone: String?,
    val address: ShippingAddress?,
    val price: Double,
    val shippingPrice: Double,
    val currency: String,
    val couponCode: String?,
    val message: String?,
    val shippingMethod: ShippingMethod?,
) : Parcelable {

    /**
     * Both phase fields are left out of the parcel, so a restored copy restarts them at INIT.
     */
    @IgnoredOnParcel
    var phase = PaymentPhase.INIT
    @IgnoredOnParcel
    var nextPhase = PaymentPhase.INIT
}
