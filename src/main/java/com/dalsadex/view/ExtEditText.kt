/*
 * Provides an EditText that forwards each text change to a single listener, with a switch that
 * mutes those callbacks without blocking the edits themselves.
 */
package com.dalsadex.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

class ExtEditText : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    interface OnTextChangeListener {
        fun onEditTextChange(edtText : EditText)
    }

    /**
     * Only one listener is held; setting a new one replaces the old.
     */
    private var listener: OnTextChangeListener? = null
    /**
     * When false, text still changes but the listener is not called until events are turned back
     * on.
     */
    private var enableTextEvents = true

    fun setOnTextChangeListener(textListener: OnTextChangeListener) {
        this.listener = textListener
    }

    fun setEnableTextEvents(value: Boolean) {
        enableTextEvents = value
    }

    override fun onTextChanged(text : CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The listener runs after the superclass has handled the change, so it sees the updated
        // text.
        if(enableTextEvents) listener?.onEditTextChange(this)
    }
}
