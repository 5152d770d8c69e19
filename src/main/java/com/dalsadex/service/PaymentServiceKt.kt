package com.dalsadex.service

/**
 * Request identifier of an external payment page (see PaymentService.pay).
 */
internal const val ID_REQUEST_EXTERNAL_PAYMENT = 5999
