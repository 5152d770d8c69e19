/*
 * Sends errors to Firebase Crashlytics as an ErrorTracker. Plain exceptions are recorded as they
 * are. Typed errors first set custom keys so the report carries context. Payment errors gather
 * their step, order id and provider into one string and then take the typed path under the type
 * "Payment".
 */
package com.dalsadex.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsadex.tracking.ErrorTracker

/**
 * Record on Crashlytics console the errors and useful context.
 */
class RecordCrashlytics : ErrorTracker{
    override fun logError(exception: Throwable) {
        with(FirebaseCrashlytics.getInstance()) {
            recordException(exception)
        }
    }

    override fun logError(type: String, exception: Throwable, data: String) {
        with(FirebaseCrashlytics.getInstance()) {
            // The keys are set before recordException so that the report includes this context.
            setCustomKey("Type", type)
            setCustomKey("Exception", exception.toString())
            setCustomKey("data", data)

            recordException(exception)
        }
    }

    override fun logPaymentError(step: String, provider: String, orderId: String, error: Exception) {

        //Track errors of payment
        val dataTrace : MutableMap<String, String> = HashMap()
        // The map's toString gives text such as "{step=..., provider=...}"; a HashMap does not fix
        // the order of the entries.
        dataTrace["step"] = step
        dataTrace["order_tmp_id"] = orderId
        dataTrace["provider"] = provider

        logError("Payment", error, dataTrace.toString())
    }

}
