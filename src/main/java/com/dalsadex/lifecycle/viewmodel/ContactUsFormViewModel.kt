package com.dalsadex.lifecycle.viewmodel

import android.util.Patterns
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.ui.R

/**
 * State of the contact form that outlives the fragment's view: the support form id, the order the
 * request is about, and the rules a form must meet before it is sent.
 */
class ContactUsFormViewModel : ViewModel() {

    lateinit var appVersionName: String

    lateinit var publicApi: PublicAPIProvider

    /**
     * The ContactSupportService form of this screen, created once by the fragment.
     */
    var formId: Long? = null

    /**
     * The order picked in SelectConcernedOrderActivity; null when the request concerns no order.
     */
    var concernedOrderNumber: String? = null

    init {
        App.inject(this)
    }

    /**
     * The message shown for the first rule the form breaks, or null when it can be sent: the e-mail
     * must be a valid address and the message must not be blank.
     */
    @StringRes
    fun validate(email: String?, message: String?): Int? {
        return when {
            email.isNullOrBlank() || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() ->
                R.string.contact_us_email_invalid
            message.isNullOrBlank() -> R.string.contact_us_message_empty
            else -> null
        }
    }
}
