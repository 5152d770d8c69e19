// Stand-in for the Batch push and in-app messaging SDK (com.batch.android:batch-sdk), which no registry here serves.
// There is no Batch backend here: the user editor keeps the saved identifier in memory, and in-app messages arrive
// only from a backend, so none is ever pending.
package com.batch.android

import android.content.Context
import android.util.Log

object Batch {

    /** The configuration (API key) the app starts Batch with. */
    @Volatile
    private var config: Config? = null

    @JvmStatic
    fun setConfig(config: Config) {
        this.config = config
    }

    object Push {
        /** The drawable that notifications show; no push arrives here to show it. */
        @Volatile
        private var smallIconResourceId = 0

        @JvmStatic
        fun setSmallIconResourceId(resourceId: Int) {
            smallIconResourceId = resourceId
        }
    }

    object User {
        /** The identifier that the last saved editor set; null when none is set. */
        @Volatile
        var identifier: String? = null
            internal set

        @JvmStatic
        fun editor() = BatchUserDataEditor()
    }

    object Messaging {
        @Volatile
        private var doNotDisturb = false

        /** A message that arrived while do-not-disturb was on; no messages arrive here. */
        @Volatile
        private var pendingMessage: BatchMessage? = null

        @JvmStatic
        fun setDoNotDisturbEnabled(enabled: Boolean) {
            doNotDisturb = enabled
        }

        /** Hands out the pending message once; null when there is none. */
        @JvmStatic
        @Synchronized
        fun popPendingMessage(): BatchMessage? = pendingMessage.also { pendingMessage = null }

        /** A message is a screen drawn by the SDK; here it is only logged. */
        @JvmStatic
        fun show(context: Context, message: BatchMessage) {
            Log.i("Batch", "in-app message: $message")
        }
    }
}
