package com.dalsadex.fragment

/**
 * Receives the text saved in [EditMessageDialogFragment].
 */
interface EditMessageListener {
    fun onMessageChange(itemId: Long, title: String, message: String, fontId: Int)
}
