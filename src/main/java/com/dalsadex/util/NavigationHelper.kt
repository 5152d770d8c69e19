/*
 * Opens support and web destinations. URLs open in a Custom Tab with its title shown and its
 * toolbar in the main background colour. The support bot opens in Messenger when that app can be
 * launched and otherwise falls back to the bot's web URL, while email support opens
 * ContactUsActivity.
 */
package com.dalsadex.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import com.dalsadex.activity.ContactUsActivity
import com.dalsadex.ui.R

fun openExternalUrl(context: Context, @StringRes urlResId: Int) {
    val url = context.getString(urlResId)
    openExternalUrl(context, url)
}

fun openExternalUrl(context: Context, url: String) {
    try {
        val intent = CustomTabsIntent.Builder().apply {
            setShowTitle(true)
            setToolbarColor(ResourcesCompat.getColor(context.resources, R.color.main_bg, context.theme))
        }.build()
        intent.launchUrl(context, Uri.parse(url))
    }
    catch (e: ActivityNotFoundException) {
        // Raised when no activity can handle the Custom Tab view intent.
        Toast.makeText(context, "Can't access browser app to open link", Toast.LENGTH_SHORT).show()
    }
    catch(e: Exception) {
        // Any other failure is shown to the user as its exception message.
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    }
}

fun contactSupportBot(context: Context) {
    try {
        // A non-null launch intent means the Messenger package is installed and launchable; the
        // intent itself serves only as that check.
        val intent = context.packageManager.getLaunchIntentForPackage("com.facebook.orca")
        if (intent != null) {
            val messengerIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("fb://messaging/${context.getString(R.string.facebook_message_bot_id)}")
            )
            context.startActivity(messengerIntent)
            return
        }
    }
    catch (e: Exception) {
        // Just open link in a browser when messenger is not available
    }
    // Reached when Messenger is absent or starting it throws.
    openExternalUrl(context, R.string.facebook_message_bot_url)
}

fun contactSupportByEmail(context: Context) {
    val intent = Intent(context, ContactUsActivity::class.java)
    context.startActivity(intent)
}
