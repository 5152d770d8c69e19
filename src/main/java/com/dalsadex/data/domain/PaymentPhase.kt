package com.dalsadex.data.domain

/**
 * The step of a payment session: not started, prepared at the provider, or being finalized.
 */
enum class PaymentPhase {
    INIT, PREPARE, FINALIZE
}
