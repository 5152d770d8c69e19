package com.dalsadex.data.domain

/**
 * A payment with a card the user saved before.
 */
class SavedCardPaymentInterface(uid: String, val cardId: Int, val last4Digits: String, val type: String) : PaymentInterface(uid)
