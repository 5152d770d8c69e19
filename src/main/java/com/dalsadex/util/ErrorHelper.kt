/*
 * Sorts exceptions into retryable and network errors and picks the message to show the user.
 * String resources named after server or coupon messages come first, then a fixed no-internet
 * text, then the exception's or its cause's message, and last a generic string.
 */
package com.dalsadex.util

import android.content.Context

import androidx.annotation.StringRes

import com.bumptech.glide.load.HttpException
import com.dalsadex.exception.APIConnectionException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.ui.R

import java.io.InterruptedIOException
import java.net.SocketException
import java.net.UnknownHostException

/**
 * A WebServiceException is retryable only when its code is 0; any other exception is retryable
 * only when it counts as a network error.
 */
fun isRetryableError(exception: Exception?): Boolean {
    return if (exception is WebServiceException) {
        exception.code == 0
    } else {
        isNetworkError(exception)
    }
}

/**
 * Glide's HttpException counts only when its status code is -1.
 */
fun isNetworkError(exception: Throwable?): Boolean {
    return exception is APIConnectionException ||
            exception is SocketException ||
            exception is InterruptedIOException ||
            exception is UnknownHostException ||
            exception is HttpException && exception.statusCode == -1
}

fun getCouponErrorMessage(context: Context, error: Exception): String? {
    if (error.message != null && error.message?.isNotEmpty() == true) {
        // Dots in the message become underscores to form a resource name, so "coupon.expired"
        // looks up coupon_expired; a 0 id falls through to the general message.
        val stringId = ResourceHelper.getStringId(context, error.message?.replace("\\.".toRegex(), "_").orEmpty())
        if (stringId != 0) {
            return context.getString(stringId)
        }
    }
    return getDisplayedErrorMessage(context, error)
}

fun getDisplayedErrorMessage(context: Context, error: Exception, @StringRes genericMessageId: Int = R.string.generic_error_retry): String? {
    if (error is WebServiceException) {
        val templatedMessage = getServerTemplateErrorMessage(context, error)
        if (!templatedMessage.isNullOrEmpty()) return templatedMessage
    }

    var message: String?
    if (isNetworkError(error) || isNetworkError(error.cause)) {
        message = context.getString(R.string.webservice_internet_unavailable)
        return message
    } else {
        message = error.message
        if ((message == null || message.isEmpty()) && error.cause != null) {
            message = error.cause?.message
        }
        if (message == null || message.isEmpty()) {
            message = context.getString(genericMessageId)
        }
    }
    return message
}

private fun getServerTemplateErrorMessage(context: Context, e: WebServiceException): String? {
    var templatedMessage: String? = null
    if (e.serverMessage != null && e.serverMessage?.isNotEmpty() == true) {
        // The server message is used as the resource name unchanged, without the dot replacement
        // applied to coupon messages.
        val resId = ResourceHelper.getStringId(context, e.serverMessage!!)
        if (resId != 0) {
            templatedMessage = context.getString(resId)
        }
    }
    return templatedMessage
}
