/*
 * Base for dialogs that report how they closed as an event on the app EventBus. An event goes out
 * only when the arguments hold a non-zero event id. The isEventSent flag lets at most one event
 * through per instance. show posts the display through a Handler, so it can be delayed and skipped
 * once the manager can no longer commit.
 */
package com.dalsadex.fragment

import android.content.DialogInterface
import android.os.Handler
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus

abstract class BaseEventDialogFragment : BaseDialogFragment() {

    /**
     * Set by sendDialogEvent. On a cancel, onCancel sends the event with isCancel true, and the
     * onDismiss that follows is then suppressed. A subclass that posts its own event also
     * suppresses the generic close event.
     */
    private var isEventSent = false

    @JvmOverloads
    fun show(handler: Handler, fm: FragmentManager, tag: String, delay: Long = 0L) {
        handler.postDelayed(
            {
                if (!fm.isDestroyed && !fm.isStateSaved) {
                    val fragment = fm.findFragmentByTag(tag)
                    if (fragment is DialogFragment) {
                        fragment.dismissAllowingStateLoss()
                    }
                    show(fm, tag)
                }
            },
            delay
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isEventSent) {
            sendDialogCloseEvent(false)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!isEventSent) {
            sendDialogCloseEvent(true)
        }
    }

    protected fun sendDialogCloseEvent(isCancel: Boolean) {
        // Missing arguments and a missing id both give 0, and 0 means no event is sent.
        val eventId = arguments?.getInt(PARAM_EVENT_ID, 0) ?: 0
        if (eventId != 0) {
            sendDialogEvent(
                DialogCloseEvent(
                    requireActivity(),
                    eventId,
                    arguments?.getBundle(PARAM_EVENT_ARGUMENTS),
                    isCancel
                )
            )
        }
    }

    protected fun sendDialogEvent(event: Any) {
        isEventSent = true
        EventBus.post(event)
    }

    companion object {

        const val PARAM_EVENT_ID = "EventId"
        const val PARAM_EVENT_ARGUMENTS = "EventArguments"
    }

}
