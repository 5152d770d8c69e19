/*
 * PayPal as a way to pay, with the uid PayPal.
 */
package com.dalsadex.data.domain

class PayPalPaymentInterface : PaymentInterface("PayPal")
