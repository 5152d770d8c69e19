package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A contact form goes out only with a valid e-mail and a message; the e-mail is checked first.
 * Runs on the app of the manifest (it needs the injection graph).
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsFormViewModelTest {

    @Test
    fun aFormNeedsAValidEmailThenAMessage() {
        val viewModel = ContactUsFormViewModel()

        assertEquals(R.string.contact_us_email_invalid, viewModel.validate(null, "Hello"))
        assertEquals(R.string.contact_us_email_invalid, viewModel.validate("jane.example.com", "Hello"))
        assertEquals(R.string.contact_us_email_invalid, viewModel.validate("jane@", ""))
        assertEquals(R.string.contact_us_message_empty, viewModel.validate("jane@example.com", "  "))
        assertNull(viewModel.validate(" jane@example.com ", "My prints are late"))
    }
}
