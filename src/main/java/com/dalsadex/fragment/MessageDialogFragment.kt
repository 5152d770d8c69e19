/*
 * Shows a message dialog whose title, message, button labels and cancelability all come from the
 * arguments Bundle that the nested Builder fills. Every read goes through requireArguments, which
 * throws when no Bundle was set, so the fragment must get its arguments before it is created.
 * Accept can post a DialogRetryEvent through sendDialogEvent and then dismisses, while decline
 * only dismisses.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogMessageBinding

open class MessageDialogFragment : BaseEventDialogFragment() {

    init {
        // Setting the style in the initializer puts it in place before any dialog is built, and
        // theme 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing flag counts as cancelable, so only an explicit setCancelable(false) stops
        // back-press and outside-touch dismissal.
        isCancelable = requireArguments().getBoolean(PARAM_CANCELABLE, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val viewBinding = DialogMessageBinding.inflate(inflater, container, false)

        val arguments = requireArguments()

        with(viewBinding.dialogMessageTitle) {
            text = arguments.getString(PARAM_TITLE)
            // A missing title string leaves empty text, which hides the view instead of showing a
            // blank row; the message below follows the same rule.
            isVisible = text.isNotEmpty()
        }

        with(viewBinding.dialogMessage) {
            text = arguments.getString(PARAM_MESSAGE)
            isVisible = text.isNotEmpty()
        }

        with(viewBinding.dialogMessageAccept) {
            text = arguments.getString(PARAM_BUTTON_ACCEPT)
            // With no label given, the accept button falls back to the OK string instead of
            // hiding, so the dialog always keeps one button.
            if (text.isEmpty()) {
                setText(R.string.ok)
            }
            setOnClickListener(::onAcceptClick)
        }

        with(viewBinding.dialogMessageDecline) {
            text = arguments.getString(PARAM_BUTTON_DECLINE)
            // The decline button appears only when it has a label, and that same label decides
            // whether onAcceptClick sends a retry event.
            if (text.isEmpty()) {
                visibility = View.GONE
            }
            setOnClickListener(::onDeclineClick)
        }

        return viewBinding.root
    }

    /**
     * Open so subclasses can add work on accept; an override that skips super loses both the retry
     * event and the dismiss.
     */
    protected open fun onAcceptClick(view: View) {
        val arguments = requireArguments()
        // A retry event is only sent when the dialog offers a decline choice
        if (arguments.containsKey("EventId")) {
            val button = arguments.getString(PARAM_BUTTON_DECLINE)
            if (!button.isNullOrEmpty()) {
                val eventId = arguments.getInt("EventId")
                val eventArgs = arguments.getBundle("EventArguments")
                sendDialogEvent(DialogRetryEvent(requireActivity(), eventId, eventArgs))
            }
        }
        dismiss()
    }

    private fun onDeclineClick(view: View) {
        dismiss()
    }

    companion object {
        const val PARAM_TITLE = "Title"
        const val PARAM_MESSAGE = "Message"
        const val PARAM_CANCELABLE = "IsCancellable"
        const val PARAM_BUTTON_ACCEPT = "ButtonAccept"
        const val PARAM_BUTTON_DECLINE = "ButtonDecline"
    }

    class Builder {
        private val args: Bundle

        init {
            args = Bundle()
        }

        fun setEventId(eventId: Int): Builder {
            // These keys are plain literals, not companion constants, so they must keep matching
            // the reads in onAcceptClick.
            args.putInt("EventId", eventId)
            return this
        }

        fun setEventArguments(eventArguments: Bundle?): Builder {
            args.putBundle("EventArguments", eventArguments)
            return this
        }

        fun setTitle(title: String?): Builder {
            args.putString(PARAM_TITLE, title)
            return this
        }

        fun setMessage(message: String?): Builder {
            args.putString(PARAM_MESSAGE, message)
            return this
        }

        fun setAcceptButton(acceptButton: String?): Builder {
            args.putString(PARAM_BUTTON_ACCEPT, acceptButton)
            return this
        }

        fun setDeclineButton(declineButton: String?): Builder {
            args.putString(PARAM_BUTTON_DECLINE, declineButton)
            return this
        }

        fun setCancelable(cancellable: Boolean): Builder {
            args.putBoolean(PARAM_CANCELABLE, cancellable)
            return this
        }

        /**
         * Always builds a plain MessageDialogFragment, never a subclass.
         */
        fun build(): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
