package com.dalsadex.data.domain

/**
 * Sofort as an external provider payment.
 */
class SofortPaymentInterface : ExternalProviderPaymentInterface("Sofort", true)
