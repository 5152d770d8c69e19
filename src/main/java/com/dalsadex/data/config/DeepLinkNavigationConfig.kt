package com.dalsadex.data.config

import android.content.Context
import android.net.Uri

/**
 * A configuration class that describes a deep link.
 *
 * @param type The type of link.
 * @param link The link.
 * @param staticTarget The static navigation target of the link.
 */
class DeepLinkNavigationConfig(
    val type: DeepLinkNavigationType,
    val link: Uri,
    private val staticTarget: ((context: Context, link: Uri) -> Unit)? = null
) {
    /** Resolves the static target of this deep link. */
    fun navigateStatic(context: Context) {
        // Does nothing when no static target was given; the target always receives the link stored
        // here.
        staticTarget?.invoke(context, link)
    }
}
