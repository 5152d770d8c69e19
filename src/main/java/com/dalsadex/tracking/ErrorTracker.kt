/*
 * Declares error logging calls, where the tagged overload's message defaults to "", plus shared
 * tag strings for the tag parameter.
 */
package com.dalsadex.tracking

interface ErrorTracker {
    fun logError(tag: String, error: Throwable, message: String = "")
    fun logError(error: Throwable)
    fun logPaymentError(tag: String, code: String, message: String, data: Exception)

    companion object {
        const val API = "Api"
        const val CART = "Cart"
        const val PAYMENT = "Payment"
        const val PRODUCT = "Product"
        const val UPLOAD = "Upload"
    }
}
