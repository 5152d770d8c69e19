/*
 * Forwards messages to android.util.Log under a tag of the form prefix::tag, filtered by the
 * level, printErrors and prefix settings shared on this singleton. Each two-argument overload
 * passes a null throwable to its three-argument form. That form returns early when level is above
 * its threshold, drops calls that have neither a message nor a throwable unless printErrors is
 * set, and hands the throwable to Log only when printErrors is true.
 */
package com.dalsadex.util

import android.util.Log

object Logger {
    @JvmStatic
    var level: LogLevel = LogLevel.NONE
    @JvmStatic
    var printErrors: Boolean = false
    @JvmStatic
    var prefix: String = "App"

    @JvmStatic
    fun verbose(tag: String, message: String? = null) {
        verbose(tag, message, null)
    }

    @JvmStatic
    fun verbose(tag: String, message: String? = null, throwable: Throwable? = null) {
        if (level > LogLevel.VERBOSE) return
        // With printErrors off, a throwable alone passes this check but is stripped below, so Log
        // then gets only the message, which may be null or empty.
        if (!printErrors && throwable == null && message.isNullOrEmpty()) return
        Log.v("$prefix::$tag", message, if (printErrors) throwable else null)
    }

    @JvmStatic
    fun debug(tag: String, message: String? = null) {
        debug(tag, message, null)
    }

    @JvmStatic
    fun debug(tag: String, message: String? = null, throwable: Throwable? = null) {
        if (level > LogLevel.DEBUG) return
        if (!printErrors && throwable == null && message.isNullOrEmpty()) return
        Log.d("$prefix::$tag", message, if (printErrors) throwable else null)
    }

    @JvmStatic
    fun info(tag: String, message: String? = null) {
        info(tag, message, null)
    }

    fun info(tag: String, message: String? = null, throwable: Throwable? = null) {
        if (level > LogLevel.INFO) return
        if (!printErrors && throwable == null && message.isNullOrEmpty()) return
        Log.i("$prefix::$tag", message, if (printErrors) throwable else null)
    }

    @JvmStatic
    fun warn(tag: String, message: String? = null) {
        warn(tag, message, null)
    }

    @JvmStatic
    fun warn(tag: String, message: String? = null, throwable: Throwable? = null) {
        if (level > LogLevel.WARN) return
        if (!printErrors && throwable == null && message.isNullOrEmpty()) return
        Log.w("$prefix::$tag", message, if (printErrors) throwable else null)
    }

    @JvmStatic
    fun error(tag: String, message: String? = null) {
        error(tag, message, null)
    }

    @JvmStatic
    fun error(tag: String, message: String? = null, throwable: Throwable? = null) {
        if (level > LogLevel.WARN) return
        if (!printErrors && throwable == null && message.isNullOrEmpty()) return
        Log.e("$prefix::$tag", message, if (printErrors) throwable else null)
    }

    @JvmStatic
    fun wtf(tag: String, message: String? = null, throwable: Throwable? = null) {
        // No level check applies here, so this logs even at the default level.
        if (!printErrors && throwable == null && message.isNullOrEmpty()) return
        Log.wtf("$prefix::$tag", message, if (printErrors) throwable else null)
    }
}
