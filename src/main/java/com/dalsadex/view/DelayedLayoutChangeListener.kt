/*
 * Debounces layout changes: each change cancels any pending message and posts a new one, so the
 * callback runs once, with the latest view, after delayMilliseconds pass without further changes.
 */
package com.dalsadex.view

import android.os.Handler
import android.os.Message
import android.view.View

class DelayedLayoutChangeListener(
    private val delayMilliseconds: Long = EVENT_DELAY_MILLISECONDS,
    private val callback: (View) -> Unit
) : View.OnLayoutChangeListener, Handler.Callback {
    /**
     * The Handler uses the constructing thread's Looper, so the listener must be created on a
     * thread that has one.
     */
    private val handler = Handler(this)

    override fun onLayoutChange(
            view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        handler.removeMessages(MESSAGE_ID_EVENT)
        handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_ID_EVENT, view), delayMilliseconds)
    }

    override fun handleMessage(msg: Message): Boolean {
        callback(msg.obj as View)
        return true
    }

    companion object {
        private const val EVENT_DELAY_MILLISECONDS = 100L
        private const val MESSAGE_ID_EVENT = 100
    }
}
