/*
 * Tracks what the user typed into an EditText and supplies optional length and line-count
 * InputFilters for it. The flag isUpdateText keeps programmatic writes from updateText from
 * overwriting `text`. setText writes the stored text back and cuts it at the last allowed line,
 * recording that in isTextAutoCut. initWithMaxLines must run before getInputFilters, or the line
 * filter is left out.
 */
package com.dalsadex.text

import android.text.Editable
import android.text.InputFilter
import android.widget.EditText
import com.dalsadex.util.TextViewParams
import com.dalsadex.util.getStaticLayout

class LimitedInputTextWatcher(val maxLength: Int?, var text: String, var isTextAutoCut: Boolean, private val listener: (LimitedInputTextWatcher, Editable) -> Unit) : SimpleTextWatcher() {
    val maxLengthFilter: InputFilter? = maxLength?.let { InputFilter.LengthFilter(it) }
    var maxLinesFilter: MaxLinesFilter? = null

    /**
     * While false, afterTextChanged keeps `text` and isTextAutoCut as they are; it is false only
     * around view.setText in updateText.
     */
    private var isUpdateText = true

    fun initWithMaxLines(textParams: TextViewParams, maxLines: Int?) {
        maxLinesFilter = maxLines?.let { it -> MaxLinesFilter(textParams, it) }
    }

    fun getInputFilters(): Array<InputFilter> {
        val filters = ArrayList<InputFilter>()

        maxLengthFilter?.let { filters.add(it) }
        maxLinesFilter?.let { filters.add(it) }

        return filters.toTypedArray()
    }

    override fun afterTextChanged(s: Editable) {
        if (isUpdateText) {
            // A real user edit clears any earlier auto-cut mark.
            isTextAutoCut = false
            text = s.toString()
        }
        // The listener runs for programmatic updates too, not only user edits.
        listener(this, s)
    }

    fun initText(view: EditText) {
        if (view.text.isEmpty() && text.isNotEmpty()) {
            updateText(view, text)
        }
    }

    fun setText(view: EditText, textParams: TextViewParams) {
        updateText(view, text)

        maxLinesFilter?.let {
            var isTextAutoCut = false

            val maxLines = it.maxLineCount

            // If the view has not been laid out yet, the line count is measured on a StaticLayout
            // built from textParams.
            val layout = view.layout ?: getStaticLayout(text, textParams)
            val lineCount = layout.lineCount

            if (lineCount > maxLines) {
                val lastLineStart = layout.getLineStart(maxLines)
                val cutText = text.substring(0, lastLineStart)
                updateText(view, cutText)
                isTextAutoCut = true
            }

            // The local variable shadows the property, so the property changes only when a line
            // filter exists.
            this.isTextAutoCut = isTextAutoCut
        }
    }

    private fun updateText(view: EditText, text: String) {
        isUpdateText = false
        view.setText(text)
        // Puts the cursor at the end of the new text.
        view.setSelection(view.text.length)
        isUpdateText = true
    }
}
