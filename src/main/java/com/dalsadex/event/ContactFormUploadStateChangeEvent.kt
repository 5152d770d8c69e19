package com.dalsadex.event

import com.dalsadex.service.ContactSupportService
import java.io.File

/**
 * An attachment of contact form [formId] finished uploading. Handed to a Handler, it posts itself
 * on the [EventBus] from that Handler's thread.
 */
class ContactFormUploadStateChangeEvent(
    val formId: Long,
    val file: File,
    val uploadState: ContactSupportService.UploadState
) : Runnable {

    override fun run() {
        EventBus.post(this)
    }
}
