// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves.
// There is no config server here: the instance holds the defaults the app sets (a map or a res/xml defaults file)
// and its settings; fetchAndActivate completes at once with nothing new activated, and the getters read the held
// values (false, 0, 0.0 or "" for a key that has none).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val values = ConcurrentHashMap<String, String>()

    @Volatile
    private var configSettings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Replaces the defaults with [defaults]; each value is held as its string form. */
    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void?> {
        values.clear()
        defaults.forEach { (key, value) -> if (value != null) values[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Replaces the defaults with the `<entry><key/><value/></entry>` pairs of the res/xml file [resourceId]. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val defaults = mutableMapOf<String, Any?>()
        context.resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> {
                        tag = parser.name
                        if (tag == "entry") { key = null; value = null }
                    }
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) defaults[key!!] = value ?: ""
                        tag = null
                    }
                }
            }
        }
        return setDefaultsAsync(defaults)
    }

    /** No server to fetch from: completes at once, with false since no fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = values[key] ?: ""

    fun getBoolean(key: String): Boolean {
        val value = values[key]?.trim()?.lowercase() ?: return false
        return value in TRUE_VALUES
    }

    fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = values[key]?.trim()?.toDoubleOrNull() ?: 0.0

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instances = ConcurrentHashMap<String, FirebaseRemoteConfig>()

        /** One instance per Firebase app; the default app must be initialised. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return instances.getOrPut(app.name) { FirebaseRemoteConfig(app.applicationContext) }
        }
    }
}
