// Stand-in for Google Analytics of Play Services (play-services-analytics-impl, not served here): builders of the
// parameter maps that Tracker.send takes.
package com.google.android.gms.analytics

object HitBuilders {

    open class HitBuilder<T : HitBuilder<T>> internal constructor(hitType: String) {
        protected val params = mutableMapOf("&t" to hitType)

        @Suppress("UNCHECKED_CAST")
        protected fun set(key: String, value: String?): T {
            if (value == null) params.remove(key) else params[key] = value
            return this as T
        }

        fun build(): Map<String, String> = params.toMap()
    }

    class ScreenViewBuilder : HitBuilder<ScreenViewBuilder>("screenview")

    class EventBuilder : HitBuilder<EventBuilder>("event") {
        fun setCategory(category: String?) = set("&ec", category)
        fun setAction(action: String?) = set("&ea", action)
        fun setLabel(label: String?) = set("&el", label)
        fun setValue(value: Long) = set("&ev", value.toString())
    }
}
