/*
 * Shows a newsletter opt-in dialog built on ConfirmDialogFragment. createInstance packs the title,
 * icon, message and button labels into the argument keys the base class reads. Each button records
 * the choice through GDPRViewModel, sends a close event, logs the choice to analytics and
 * dismisses the dialog. Accept stores NewsletterOptIn.Yes, and decline stores
 * NewsletterOptIn.Later.
 */
package com.dalsadex.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.dalsadex.data.api.remote.NewsletterOptIn
import com.dalsadex.lifecycle.viewmodel.GDPRViewModel
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper

class CrmOfferDialogFragment : ConfirmDialogFragment() {

    private val newsletterViewModel: GDPRViewModel by viewModels()

    init {
        // The dialog is not cancelable, so back presses and outside touches cannot close it
        // without a choice.
        isCancelable = false
    }

    companion object {
        fun createInstance(context: Context?, eventId: Int?, eventArguments: Bundle?): CrmOfferDialogFragment {
            val arguments = Bundle()

            // Event arguments are stored only when an event id is given. A null context leaves
            // every text entry null.
            if (eventId != null) {
                arguments.putInt("EventId", eventId)
                arguments.putBundle("EventArguments", eventArguments)
            }

            arguments.putString("Title", context?.getString(R.string.dialog_crm_offer_title))
            arguments.putInt("TitleIcon", R.drawable.ic_crm_offer)
            arguments.putString("Message", context?.getString(R.string.dialog_crm_offer_message))
            arguments.putString("ButtonDecline", context?.getString(R.string.dialog_button_later))
            arguments.putString("ButtonAccept", context?.getString(R.string.dialog_button_yes))

            val fragment = CrmOfferDialogFragment()
            fragment.arguments = arguments

            return fragment
        }
    }

    override fun onAcceptClick(view: View) {
        newsletterViewModel.updateGdprInfo(
            crmNewsletterEnum = NewsletterOptIn.Yes
        )

        // The flag sent here is false, while the decline path sends true.
        sendDialogCloseEvent(false)
        AnalyticsEventHelper.onNewsLetterOptionSelected(true)

        dismiss()
    }

    override fun onDeclineClick(view: View) {
        newsletterViewModel.updateGdprInfo(
            crmNewsletterEnum = NewsletterOptIn.Later
        )

        sendDialogCloseEvent(true)
        AnalyticsEventHelper.onNewsLetterOptionSelected(false)

        dismiss()
    }

}
