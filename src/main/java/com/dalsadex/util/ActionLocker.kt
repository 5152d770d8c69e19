/*
 * Blocks an action id from being repeated while less than Constant.INTENT_ACTION_LOCK_TIME has
 * passed since it was last allowed, keeping per-id times for the ViewModel's lifetime.
 */
package com.dalsadex.util

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import com.dalsadex.Constant

@Deprecated("Not usable on media buttons in RecyclerView")
class ActionLocker : ViewModel() {
    companion object {
        private const val LOG_TAG = "ActionLocker"
    }

    private val locks = hashMapOf<Int, Long>()

    fun performStartActivityAction() = performAction(Constant.INTENT_ACTION_DEFAULT_START_ACTIVITY)

    fun performAction(id: Int): Boolean {
        val lastActionTime = locks[id]
        val currentTime = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores wall-clock changes; a refused call leaves the stored time
        // unchanged, so the window counts from the last allowed call.
        if (lastActionTime != null && lastActionTime + Constant.INTENT_ACTION_LOCK_TIME > currentTime) {
            Logger.warn(LOG_TAG, "Prevent same action[$id] within lock time")
            return false
        }
        locks[id] = currentTime
        return true
    }
}
