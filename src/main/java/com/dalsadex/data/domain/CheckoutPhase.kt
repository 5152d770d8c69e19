package com.dalsadex.data.domain

/**
 * The step of the checkout a cart is at: it needs an address, then its pictures uploaded, then the
 * summary and payment.
 */
enum class CheckoutPhase {
    ADDRESS, UPLOAD, SUMMARY
}
