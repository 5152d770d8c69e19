package com.dalsadex.event

import com.dalsadex.service.ContactSupportService

/**
 * Contact form [formId] reached [state]; [error] holds the reason of a failure. Handed to a
 * Handler, it posts itself on the [EventBus] from that Handler's thread.
 */
class ContactFormSubmitStateEvent(
    val formId: Long,
    val state: ContactSupportService.SubmitState,
    val error: String?
) : Runnable {

    override fun run() {
        EventBus.post(this)
    }
}
