package com.dalsadex.service

/**
 * File-private request identifier for an external payment.
 */
private const val ID_REQUEST_EXTERNAL_PAYMENT = 5999
