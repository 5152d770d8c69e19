package com.dalsadex.fragment

import androidx.annotation.StringRes

/**
 * An [EditMessageListener] that lays the message out in a preview, so the dialog can show the
 * limits of that layout.
 */
interface EditMessageLayoutPreviewListener : EditMessageListener {
    fun getMessageLayoutPreviewSpec(fontId: Int?): MessageLayoutPreviewSpec?

    @StringRes
    fun getMessageLayoutWarningResourceId(): Int
}
