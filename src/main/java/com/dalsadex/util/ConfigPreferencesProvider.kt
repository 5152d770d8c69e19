/*
 * Stores the config version, language, currency and last update time in a named private
 * SharedPreferences file. The file is opened lazily on first use, so AppService.context must be
 * ready by then. Each setter writes asynchronously with apply. A value that was never stored, or
 * was removed by clear, reads back as 0, "en", "EUR" or 0.
 */
package com.dalsadex.util

import android.content.Context
import android.content.SharedPreferences

import com.dalsadex.service.AppService

class ConfigPreferencesProvider(preferencesName: String) {

    val preferences: SharedPreferences by lazy {
        AppService.context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    var configVersion: Int
        get() = preferences.getInt(PREFERENCE_CONFIG_VERSION, 0)
        set(value) {
            preferences.edit().putInt(PREFERENCE_CONFIG_VERSION, value).apply()
        }

    var language: String?
        get() = preferences.getString(PREFERENCE_LANGUAGE, "en")
        set(value) {
            preferences.edit().putString(PREFERENCE_LANGUAGE, value).apply()
        }

    var currency: String?
        get() = preferences.getString(PREFERENCE_CURRENCY, "EUR")
        set(value) {
            preferences.edit().putString(PREFERENCE_CURRENCY, value).apply()
        }

    var updateTimeMilliseconds: Long
        get() = preferences.getLong(PREFERENCE_UPDATE_TIME, 0)
        set(value) {
            preferences.edit().putLong(PREFERENCE_UPDATE_TIME, value).apply()
        }

    fun clear() {
        preferences.edit().clear().apply()
    }

    companion object {

        private const val PREFERENCE_UPDATE_TIME = "update_time"
        private const val PREFERENCE_CONFIG_VERSION = "config_version"
        private const val PREFERENCE_LANGUAGE = "language"
        private const val PREFERENCE_CURRENCY = "currency"

    }

}
