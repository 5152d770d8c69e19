/*
 * Takes one contact form through ContactSupportService: created, given two attachments, pruned of
 * the failed one, then submitted. Every later call finds the form through the id returned by
 * createContactForm. The submit outcome is delivered as a ContactFormSubmitStateEvent on EventBus
 * once the main looper runs. A listener is therefore registered around submitForm and removed in
 * finally, so it never outlives the test.
 */
package com.dalsadex.service

import android.os.Looper
import com.dalsadex.App
import com.dalsadex.event.ContactFormSubmitStateEvent
import com.dalsadex.event.EventBus
import com.google.common.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Contact form attachments: each picked file is uploaded and keeps its own result, a removed one
 * leaves the form, and the form is sent with what is left. Runs on the app of the manifest (it
 * needs the injection graph).
 */
@RunWith(RobolectricTestRunner::class)
class ContactSupportServiceTest {

    @Test
    fun attachmentsKeepTheirUploadResultAndTheFormIsSent() {
        // The cast needs the manifest's App, which supplies the propertiesService used by the
        // service.
        val app = RuntimeEnvironment.getApplication() as App
        val service = ContactSupportService().apply {
            propertiesService = app.propertiesService
            appVersionName = "7.2.1"
        }
        val formId = service.createContactForm()
        // Three bytes are written so the file exists and the upload succeeds.
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // This file is never written, so its upload fails, but the failure is still recorded as an
        // upload; that is why the count is 2.
        val missing = File(app.cacheDir, "missing.jpg")

        service.uploadFile(formId, photo, "image/jpeg", "photo.jpg")
        service.uploadFile(formId, missing, "image/jpeg", "missing.jpg")

        assertTrue(service.getFormUploadState(formId, photo)!!.isSuccess)
        assertFalse(service.getFormUploadState(formId, missing)!!.isSuccess)
        assertEquals(2, service.getFormUploadsCount(formId))

        // Removal works by File, and the list then holds only the photo, compared by File
        // equality.
        service.deleteFormUpload(formId, missing)
        assertEquals(listOf(photo), service.getFormUploads(formId))

        val events = mutableListOf<ContactFormSubmitStateEvent>()
        // Guava's Subscribe annotation marks onSubmit as the handler for the event type.
        val listener = object {
            @Subscribe
            fun onSubmit(event: ContactFormSubmitStateEvent) {
                events += event
            }
        }
        EventBus.register(listener)
        try {
            service.submitForm(formId, "Jane", "jane@example.com", "fr", "print_quality", "Blurry", "1234")
            // Running the main looper delivers the posted event before the listener is
            // unregistered.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            EventBus.unregister(listener)
        }

        assertEquals(ContactSupportService.SubmitState.SEND_SUCCESS, service.getFormState(formId))
        // Exactly one event is expected, and it is for this form.
        assertEquals(listOf(formId), events.map { it.formId })
        assertNull(service.getFormStateError(formId))
    }
}
