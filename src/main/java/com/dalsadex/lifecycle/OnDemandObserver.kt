/*
 * Always records the latest value but forwards it to the wrapped listener only while enabled.
 * Switching from disabled to enabled replays the last recorded value, which is null if none has
 * arrived yet.
 */
package com.dalsadex.lifecycle

import androidx.lifecycle.Observer

class OnDemandObserver<T>(private val listener: Observer<T>,
                          isEnabled: Boolean = false) : Observer<T> {
    private var lastValue : T? = null
    var isEnabled : Boolean = isEnabled
        set(value) {
            if (field != value) {
                field = value
                if (field) {
                    listener.onChanged(lastValue as T)
                }
            }
        }

    override fun onChanged(arg: T) {
        lastValue = arg
        if (isEnabled) {
            listener.onChanged(arg)
        }
    }
}
