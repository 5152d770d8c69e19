package com.dalsadex.data.domain

/**
 * A way to pay the order. uid is the payment item it was made from: the method name, or the saved
 * card's item uid.
 */
abstract class PaymentInterface(val uid: String)
