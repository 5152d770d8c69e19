/*
 * Shows a two-button confirmation dialog whose texts come from a Bundle filled by the nested
 * Builder and read back in onCreateView. Pressing accept posts a DialogRetryEvent carrying the
 * stored event id and extra Bundle through sendDialogEvent, then dismisses. Decline only
 * dismisses. Subclasses can override either click handler.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogConfirmBinding

open class ConfirmDialogFragment: BaseEventDialogFragment() {

    /**
     * Collects every option into one Bundle that becomes the fragment's arguments, so the values
     * are restored when the system recreates the fragment.
     */
    class Builder {
        private val args = Bundle()

        fun setEventId(value: Int) = apply {
            args.putInt("EventId", value)
        }

        fun setEventArguments(value: Bundle?) = apply {
            args.putBundle("EventArguments", value)
        }

        fun setTitle(value: String?) = apply {
            args.putString(ConfirmDialogFragment.PARAM_TITLE, value)
        }

        fun setMessage(value: String?) = apply {
            args.putString(ConfirmDialogFragment.PARAM_MESSAGE, value)
        }

        fun setAcceptButton(value: String?) = apply {
            args.putString(ConfirmDialogFragment.PARAM_BUTTON_ACCEPT, value)
        }

        fun setDeclineButton(value: String?) = apply {
            args.putString(ConfirmDialogFragment.PARAM_BUTTON_DECLINE, value)
        }

        fun build() = ConfirmDialogFragment().apply {
            arguments = args
        }
    }

    /**
     * These keys are shared by the Builder and onCreateView. TitleIcon is only read when present
     * in the arguments; the Builder has no setter for it.
     */
    companion object {
        const val PARAM_TITLE = "Title"
        const val PARAM_TITLE_ICON = "TitleIcon"
        const val PARAM_MESSAGE = "Message"
        const val PARAM_BUTTON_ACCEPT = "ButtonAccept"
        const val PARAM_BUTTON_DECLINE = "ButtonDecline"
    }

    init {
        // STYLE_NO_TITLE drops the window title because the layout has its own title view, and
        // theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogConfirmBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.dialogConfirmTitle.apply {
            text = args.getString(PARAM_TITLE)
            // A missing key gives null, which a TextView shows as empty text, so an unset title
            // collapses the view instead of leaving a blank gap.
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            if (args.containsKey(PARAM_TITLE_ICON)) {
                // The icon resource id goes into the right-hand drawable slot, after the title
                // text.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, args.getInt(PARAM_TITLE_ICON), 0)
            }
        }
        binding.dialogConfirmMessage.apply {
            text = args.getString(PARAM_MESSAGE)
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
        binding.dialogConfirmAccept.apply {
            text = args.getString(PARAM_BUTTON_ACCEPT)
            // An empty or unset accept label falls back to the retry string, matching the retry
            // event this button sends.
            if (text.isEmpty()) {
                setText(R.string.dialog_button_retry)
            }
            setOnClickListener(::onAcceptClick)
        }
        binding.dialogConfirmDecline.apply {
            text = args.getString(PARAM_BUTTON_DECLINE)
            // An empty or unset decline label falls back to the proceed string.
            if (text.isEmpty()) {
                setText(R.string.dialog_button_proceed)
            }
            setOnClickListener(::onDeclineClick)
        }

        return binding.root
    }

    protected open fun onAcceptClick(view: View) {
        // When the Builder never set them, getInt yields 0 and getBundle yields null, and the
        // event is still sent with those values.
        val id = requireArguments().getInt("EventId")
        val arguments = requireArguments().getBundle("EventArguments")
        sendDialogEvent(DialogRetryEvent(requireActivity(), id, arguments))
        dismiss()
    }

    protected open fun onDeclineClick(view: View) {
        dismiss()
    }

}
