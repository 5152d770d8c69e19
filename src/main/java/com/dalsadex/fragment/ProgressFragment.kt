/*
 * Shows a blocking progress overlay with a message, switching between an indeterminate bar and a
 * determinate bar with percent and count text. The numbers live in value and maxValue. The
 * progress and maxProgress properties both go through setProgress, which clamps and stores the
 * numbers and updates views only when a view exists. onCreate restores the numbers from saved
 * state or takes the maximum from the arguments. onViewCreated then pushes the stored numbers into
 * the new views.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.dalsadex.App
import com.dalsadex.ui.R
import com.dalsadex.view.BlockEventsTouchListener
import java.text.NumberFormat

class ProgressFragment : BaseFragment() {

    companion object {

        private const val ARGUMENT_MESSAGE_ID = "MessageId"
        private const val ARGUMENT_MAX_VALUE = "MaxValue"

        private const val STATE_VALUE = "Value"
        private const val STATE_MAX_VALUE = "MaxValue"

        @JvmStatic
        fun createInstance(messageId: Int, maxValue: Int = 0): ProgressFragment =
            ProgressFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGUMENT_MESSAGE_ID, messageId)
                    putInt(ARGUMENT_MAX_VALUE, maxValue)
                }
            }
    }

    private lateinit var percentFormatter: NumberFormat
    private var value = 0
    private var maxValue = 0

    var progress: Int
        get() = this.value
        set(progress) {
            setProgress(progress, this.maxValue)
        }

    var maxProgress: Int
        get() = this.maxValue
        set(maxProgress) {
            setProgress(this.value, maxProgress)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(STATE_VALUE, this.value)
        outState.putInt(STATE_MAX_VALUE, this.maxValue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Percent text follows the app locale with no decimals, so 2 of 3 shows as 67%.
        percentFormatter = NumberFormat.getPercentInstance(App.getLocale())
        percentFormatter.maximumFractionDigits = 0

        if (savedInstanceState != null) {
            value = savedInstanceState.getInt(STATE_VALUE, 0)
            maxValue = savedInstanceState.getInt(STATE_MAX_VALUE, 0)
        } else {
            value = 0
            // A new instance starts at zero, and only the maximum comes from the arguments.
            maxValue = arguments!!.getInt(ARGUMENT_MAX_VALUE, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.progress, container, false)
        layout.setOnTouchListener(BlockEventsTouchListener())

        val progressMessage = layout.findViewById(R.id.progress_message) as TextView
        // The message is a string resource id taken from the arguments, which must be set, as
        // createInstance does.
        progressMessage.setText(arguments!!.getInt(ARGUMENT_MESSAGE_ID))

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setProgress(value, maxValue)
    }

    fun setProgress(value: Int, maxValue: Int) {
        this.maxValue = maxValue
        // Clamps to 0..maxValue with the lower bound applied last, so a negative maxValue yields
        // 0. For example, setProgress(12, 10) stores 10.
        this.value = value.coerceAtMost(maxValue).coerceAtLeast(0)

        // Before the view exists the numbers are only stored, and onViewCreated applies them
        // later.
        val view = view ?: return
        val progressBar = view.findViewById(R.id.progress_bar) as ProgressBar
        // A maxValue of 0 or less means indeterminate, with the counts hidden.
        val hasValue = maxValue > 0
        progressBar.isIndeterminate = !hasValue

        val progressCounts = view.findViewById<View>(R.id.progress_counts)
        progressCounts.visibility = if (hasValue) View.VISIBLE else View.GONE

        if (hasValue) {
            progressBar.max = maxValue
            progressBar.progress = value

            val percentString = (this.value.toDouble() / maxValue.toDouble()).let { percentFormatter.format(it) }
            val percentsTextView = view.findViewById(R.id.progress_percent) as TextView
            percentsTextView.text = percentString

            val countTextView = view.findViewById(R.id.progress_count) as TextView
            countTextView.text = "${this.value}/$maxValue"
        }
    }
}
