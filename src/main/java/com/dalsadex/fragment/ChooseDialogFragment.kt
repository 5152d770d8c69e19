/*
 * Shows a dialog with an optional title, an optional message and a row of buttons, then reports
 * which button was tapped. The Builder collects all settings into one Bundle that becomes the
 * fragment arguments, so onCreate and onCreateView rebuild the dialog from that Bundle. Each
 * button's position is stored in its view tag. A tap maps that position back through the parallel
 * id array, sends a DialogChooseEvent and then dismisses the dialog. Subclasses can override the
 * index-based onItemClick to react differently.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogChooseBinding

open class ChooseDialogFragment : BaseEventDialogFragment() {

    class Builder {
        /**
         * The Bundle that every setter writes into; build passes this same instance as the
         * fragment arguments.
         */
        internal val args = Bundle()

        fun setEventId(eventId: Int): Builder {
            args.putInt("EventId", eventId)
            return this
        }

        fun setEventArguments(arguments: Bundle?): Builder {
            args.putBundle("EventArguments", arguments)
            return this
        }

        fun setTitle(title: String?): Builder {
            args.putString(PARAM_TITLE, title)
            return this
        }

        fun setMessage(message: String): Builder {
            args.putString(PARAM_MESSAGE, message)
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            args.putBoolean(PARAM_CANCELABLE, cancelable)
            return this
        }

        fun addActiveButton(buttonId: Int, title: String): Builder {
            return addButton(buttonId, title, true)
        }

        /**
         * Uses id 0, which is also the fallback in onItemClick, so buttons added this way can only
         * be told apart by index.
         */
        fun addButton(title: String, isActive: Boolean = false): Builder {
            return addButton(0, title, isActive)
        }

        /**
         * A Bundle has no append, so each call reads the three arrays, copies each with one extra
         * element and writes them back, keeping them parallel by index. For example, addButton(5,
         * "Yes", true) followed by addButton("No") gives ids [5, 0], titles ["Yes", "No"] and
         * styles [true, false].
         */
        fun addButton(buttonId: Int, title: String, isActive: Boolean = false): Builder {
            val buttonIds: IntArray = args.getIntArray(PARAM_BUTTON_IDS) ?: IntArray(0)
            val buttonTitles: Array<String> = args.getStringArray(PARAM_BUTTON_TITLES) ?: arrayOf()
            val buttonStyles: BooleanArray = args.getBooleanArray(PARAM_BUTTON_STYLES) ?: BooleanArray(0)

            val newButtonIds: IntArray = buttonIds + buttonId
            val newButtonTitles: Array<String> = buttonTitles + title
            val newButtonStyles: BooleanArray = buttonStyles + isActive

            args.putIntArray(PARAM_BUTTON_IDS, newButtonIds)
            args.putStringArray(PARAM_BUTTON_TITLES, newButtonTitles)
            args.putBooleanArray(PARAM_BUTTON_STYLES, newButtonStyles)

            return this
        }

        fun build(): ChooseDialogFragment {
            val result = ChooseDialogFragment()
            result.arguments = args
            return result
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)

        val args = requireArguments()
        // The dialog stays cancelable unless setCancelable(false) was called.
        val cancelable = args.getBoolean(PARAM_CANCELABLE, true)
        isCancelable = cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = DialogChooseBinding.inflate(inflater)

        val args = requireArguments()

        viewBinding.dialogChooseTitle.text = args.getString(PARAM_TITLE)
        // A missing title leaves the TextView with empty text, so it is hidden. The message below
        // follows the same rule.
        viewBinding.dialogChooseTitle.visibility = if (viewBinding.dialogChooseTitle.text.isNotEmpty()) View.VISIBLE else View.GONE

        viewBinding.dialogChooseMessage.text = args.getString(PARAM_MESSAGE)
        viewBinding.dialogChooseMessage.visibility = if (viewBinding.dialogChooseMessage.text.isNotEmpty()) View.VISIBLE else View.GONE

        // At least one button must have been added before the dialog is shown; otherwise these
        // arrays are absent and the non-null assertion throws.
        val buttonTitles: Array<String> = args.getStringArray(PARAM_BUTTON_TITLES)!!
        val buttonStyles: BooleanArray = args.getBooleanArray(PARAM_BUTTON_STYLES)!!

        // The style flag picks the active or plain layout. The index goes into the tag so the
        // click handler can find this button's id.
        buttonTitles.forEachIndexed(action = { index, title ->
            val buttonLayout = if (buttonStyles[index]) R.layout.dialog_choose_active_item else R.layout.dialog_choose_item
            val button = inflater.inflate(buttonLayout, viewBinding.dialogChooseItems, false) as Button

            button.text = title
            button.tag = index
            button.setOnClickListener(this::onItemClick)

            viewBinding.dialogChooseItems.addView(button)
        })

        return viewBinding.root
    }

    private fun onItemClick(view: View) {
        // The tag always holds the Int index set in onCreateView.
        val itemIndex = view.tag as Int
        onItemClick(itemIndex)
        // Dismissal happens after the event is sent, so a subclass override runs while the dialog
        // is still attached.
        dismiss()
    }

    protected open fun onItemClick(itemIndex: Int) {
        val args = requireArguments()

        val eventId: Int = args.getInt("EventId")
        val eventArguments: Bundle? = args.getBundle("EventArguments")
        val buttonIds: IntArray? = args.getIntArray(PARAM_BUTTON_IDS)
        // getOrNull keeps a mismatched or missing id array from throwing; the id then falls back
        // to 0.
        val buttonId: Int = buttonIds?.getOrNull(itemIndex) ?: 0

        val event = DialogChooseEvent(requireActivity(), eventId, eventArguments, itemIndex, buttonId)
        sendDialogEvent(event)
    }

    companion object {
        const val PARAM_TITLE = "Title"
        const val PARAM_MESSAGE = "Message"
        const val PARAM_CANCELABLE = "IsCancellable"
        const val PARAM_BUTTON_IDS = "ButtonIds"
        const val PARAM_BUTTON_TITLES = "ButtonTitles"
        const val PARAM_BUTTON_STYLES = "ButtonStyles"
    }
}
