package com.dalsadex.data.domain

/**
 * Bancontact as an external provider payment.
 */
class BancontactPaymentInterface : ExternalProviderPaymentInterface("Bancontact", true)
