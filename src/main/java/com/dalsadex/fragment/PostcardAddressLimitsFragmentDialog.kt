/*
 * Shows a dialog about postcard address limits with one accept button that forwards a retry event.
 * createInstance stores an event id and an optional argument bundle. On accept, both are read back
 * and sent as a DialogRetryEvent through sendDialogEvent, then the dialog dismisses.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.ui.R

class PostcardAddressLimitsFragmentDialog : BaseEventDialogFragment() {

    companion object {
        @JvmStatic
        fun createInstance(eventId: Int, bundle: Bundle? = null): PostcardAddressLimitsFragmentDialog {
            val fragment = PostcardAddressLimitsFragmentDialog()
            val arguments = Bundle()
            arguments.putInt("EventId", eventId)
            // The bundle may be null; getBundle then returns null, and the event carries null
            // arguments.
            arguments.putBundle("EventArguments", bundle)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_postcard_address_limits, container, false)
        // The method reference fits the OnClickListener signature because onAcceptClick takes the
        // clicked View.
        view.findViewById<View>(R.id.postcard_address_limits_accept).setOnClickListener(::onAcceptClick)
        return view
    }

    private fun onAcceptClick(view: View) {
        val eventId = requireArguments().getInt("EventId")
        val eventArguments = requireArguments().getBundle("EventArguments")
        // The event is sent before dismiss, while requireActivity still has an activity to return.
        sendDialogEvent(DialogRetryEvent(requireActivity(), eventId, eventArguments))
        dismiss()
    }
}
