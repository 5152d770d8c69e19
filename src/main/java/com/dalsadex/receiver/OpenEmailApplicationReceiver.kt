/*
 * Handles the callback from an app chooser, carrying the component the user picked. It records an
 * analytics event with that app's package and the sign-in flag, then notifies in-process listeners
 * through a local broadcast. createIntentReceiver builds the intent that targets this receiver and
 * carries the flag.
 */
package com.dalsadex.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalsadex.util.AnalyticsEventHelper

class OpenEmailApplicationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if(intent != null) {
            @Suppress("DEPRECATION")
            val clickedComponent = intent.getParcelableExtra<ComponentName?>(Intent.EXTRA_CHOSEN_COMPONENT)
            // Nothing is logged or broadcast unless the chooser reports a picked component.
            if(clickedComponent != null) {
                // A missing flag is treated as sign-in.
                val isSignIn = intent.getBooleanExtra("signIn", true)
                AnalyticsEventHelper.onAuthorizationConfirmByEmail(isSignIn, clickedComponent.packageName)
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_EMAIL_APPLICATION_OPEN))
            }
        }
    }

    companion object {
        /**
         * Listeners registered with LocalBroadcastManager for this action receive the bare intent,
         * with no extras.
         */
        const val ACTION_EMAIL_APPLICATION_OPEN = "com.invaderscorp.polagram.OPEN_EMAIL_APPLICATION"
        private const val LOG_TAG = "OpenEmailReceiver"
        /**
         * The sign-in flag stored here is read back by onReceive under the same key.
         */
        fun createIntentReceiver(context: Context, isSignIn: Boolean): Intent {
            return Intent(context, OpenEmailApplicationReceiver::class.java).apply {
                putExtra("signIn", isSignIn)
            }
        }
    }
}
