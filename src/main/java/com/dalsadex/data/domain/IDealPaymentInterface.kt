package com.dalsadex.data.domain

/**
 * iDeal as an external provider payment.
 */
class IDealPaymentInterface : ExternalProviderPaymentInterface("iDeal", true)
