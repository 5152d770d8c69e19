/*
 * Shows a dialog that asks for one text value and reports it through an InputSaveEvent when saved.
 * The nested Builder writes every setting into an arguments Bundle under the companion keys, and
 * onCreateView reads those keys back to fill in the title, message, hint, input type, length
 * limit, validators and button labels. Validators are added to the shared ValidateManager each
 * time the view is created and removed in onDestroyView. For the phone input type, a country code
 * picker is bound to the field, and the saved value comes from the picker instead of the raw text.
 */
package com.dalsadex.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dalsadex.App
import com.dalsadex.event.InputSaveEvent
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogInputBinding
import com.dalsadex.util.ViewHelper
import com.dalsadex.validation.ValidateManager
import com.dalsadex.validation.holder.TextInputValidateViewHolder
import com.dalsadex.validation.validator.EmptyTextValidator
import com.dalsadex.validation.validator.PatternValidator
import java.util.regex.Pattern

class InputDialogFragment : BaseEventDialogFragment() {

    /**
     * Bound to the main looper, so the delayed keyboard request in onDialogShow runs on the UI
     * thread.
     */
    private val handler = Handler(App.instance.mainLooper)
    /**
     * Set in onCreateView and nulled in onDestroyView. Callbacks that can fire after the view is
     * gone check it for null instead of using it directly.
     */
    private var viewBinding: DialogInputBinding? = null
    /**
     * Outlives the view. onDestroyView clears it so a recreated view does not stack a second
     * holder onto the first.
     */
    private val validator: ValidateManager = ValidateManager()

    init {
        // Removes the platform title bar. The title is shown in the layout's own TextView instead.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DialogInputBinding.inflate(inflater, container, false)
        val binding = viewBinding!!
        val extras = requireArguments()

        binding.dialogInputTitle.apply {
            text = extras.getString(PARAM_TITLE)
            // A missing key gives null, and TextView stores null as empty text, so an unset title
            // hides the view.
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        binding.dialogInputMessage.apply {
            text = extras.getString(PARAM_MESSAGE)
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        binding.dialogInputLayout.hint = extras.getString(PARAM_INPUT_HINT)
        // When no type was given, the field keeps the input type from the layout and is not
        // focused here.
        if (extras.containsKey(PARAM_INPUT_TYPE)) {
            val inputType = extras.getInt(PARAM_INPUT_TYPE)
            binding.dialogInput.inputType = inputType
            binding.dialogInput.requestFocus()

            if (inputType == InputType.TYPE_CLASS_PHONE) {
                binding.dialogInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())
                binding.countryCodePicker.apply {
                    visibility = View.VISIBLE
                    registerCarrierNumberEditText(binding.dialogInput)
                    // Sets an error only when the field is non-empty and the picker reports the
                    // number as invalid, so an empty field raises no phone error.
                    setPhoneNumberValidityChangeListener { isValidNumber ->
                        if (!binding.dialogInput.text.isNullOrEmpty() && !isValidNumber) {
                            binding.dialogInputLayout.error = getString(R.string.askphonenumber_invalid)
                        }
                    }
                }
            }
        }

        if (extras.containsKey(PARAM_INPUT_MAX_LENGTH)) {
            val inputMaxLength = extras.getInt(PARAM_INPUT_MAX_LENGTH)
            // Replaces any filters from the layout with this one limit. For example, 10 stops
            // typing after the 10th character.
            binding.dialogInput.filters = arrayOf(InputFilter.LengthFilter(inputMaxLength))
        }

        if (extras.containsKey(PARAM_INPUT_VALIDATION_LENGTH)) {
            // A single holder wraps the text layout, and every indexed rule is attached to it.
            val holder = TextInputValidateViewHolder(binding.dialogInputLayout).apply {
                validator.add(this)
            }
            val length = extras.getInt(PARAM_INPUT_VALIDATION_LENGTH)
            // Rules are stored under suffixed keys, for example InputValidationPattern0 and
            // InputValidationMessage0, up to length minus one.
            for (i in 0 until length) {
                // Entries without a pattern fall back to a non-empty check
                val pattern = extras.getSerializable(PARAM_INPUT_VALIDATION_PATTERN + i) as? Pattern
                // Every index must have a message, or this assertion throws while the view is
                // being built.
                val message = extras.getString(PARAM_INPUT_VALIDATION_MESSAGE + i)!!
                if (pattern != null) {
                    holder.addValidator(PatternValidator(pattern).withMessage(message))
                } else {
                    holder.addValidator(EmptyTextValidator().withMessage(message))
                }
            }
        }

        binding.dialogInputSave.apply {
            text = extras.getString(PARAM_BUTTON_SAVE)
            // An empty or missing label falls back to the default save string. The cancel button
            // below follows the same rule.
            if (text.isEmpty()) {
                setText(R.string.dialog_button_save)
            }
            setOnClickListener(this@InputDialogFragment::onSaveClick)
        }

        binding.dialogInputCancel.apply {
            text = extras.getString(PARAM_BUTTON_CANCEL)
            if (text.isEmpty()) {
                setText(R.string.dialog_button_cancel)
            }
            setOnClickListener(this@InputDialogFragment::onCancelClick)
        }

        // Sets the initial value only on first creation. On recreation the EditText restores what
        // the user had typed.
        if (savedInstanceState == null) {
            binding.dialogInput.setText(extras.getString(PARAM_INPUT_VALUE))
            val length = binding.dialogInput.text?.length ?: 0
            if (length != 0) {
                // Moves the cursor to the end of the text, for example to offset 3 for "abc".
                binding.dialogInput.setSelection(length)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        validator.clear()
        viewBinding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Asks the window to show the soft keyboard as soon as the dialog has focus.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.setOnShowListener(this::onDialogShow)
        return dialog
    }

    private fun onDialogShow(di: DialogInterface) {
        // Shows the keyboard 50 ms after the dialog appears. It checks the binding first, because
        // the view may have been destroyed by then.
        handler.postDelayed({
            viewBinding?.dialogInput?.let {
                ViewHelper.showKeyboard(it)
            }
        }, 50)
    }

    private fun onCancelClick(view: View) {
        viewBinding?.dialogInput?.let {
            ViewHelper.hideKeyboard(it)
        }
        dismiss()
    }

    private fun onSaveClick(view: View) {
        val binding = viewBinding ?: return

        // When validation fails, the dialog stays open so the user can correct the input.
        if (!validator.validate(binding.root.context)) {
            return
        }

        val extras = requireArguments()
        val inputValue = binding.dialogInput.text.toString()
        val value = when {
            // Uses the picker's number with the leading plus only when the stored input type is
            // exactly TYPE_CLASS_PHONE.
            extras.containsKey(PARAM_INPUT_TYPE) && extras.getInt(PARAM_INPUT_TYPE) == InputType.TYPE_CLASS_PHONE ->
                binding.countryCodePicker.fullNumberWithPlus

            else -> inputValue
        }
        // The event id and extra arguments are passed back unchanged so the receiver can match the
        // result to its request. An unset id is read as 0.
        sendDialogEvent(InputSaveEvent(requireActivity(), extras.getInt(PARAM_EVENT_ID), extras.getBundle(PARAM_EVENT_ARGUMENTS), value))
        ViewHelper.hideKeyboard(binding.dialogInput)
        dismiss()
    }

    class Builder {

        /**
         * Becomes the fragment's arguments in build, so onCreateView reads exactly these entries.
         */
        private val args = Bundle()

        fun setEventId(eventId: Int): Builder {
            args.putInt(PARAM_EVENT_ID, eventId)
            return this
        }

        fun setEventArguments(extras: Bundle?): Builder {
            args.putBundle(PARAM_EVENT_ARGUMENTS, extras)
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

        fun setSaveButton(text: String?): Builder {
            args.putString(PARAM_BUTTON_SAVE, text)
            return this
        }

        fun setCancelButton(text: String?): Builder {
            args.putString(PARAM_BUTTON_CANCEL, text)
            return this
        }

        fun setInputHint(hint: String?): Builder {
            args.putString(PARAM_INPUT_HINT, hint)
            return this
        }

        fun setInputMaxLength(maxLength: Int): Builder {
            args.putInt(PARAM_INPUT_MAX_LENGTH, maxLength)
            return this
        }

        fun setInputType(inputType: Int): Builder {
            args.putInt(PARAM_INPUT_TYPE, inputType)
            return this
        }

        fun setInputValue(inputValue: String?): Builder {
            args.putString(PARAM_INPUT_VALUE, inputValue)
            return this
        }

        /**
         * Stores the number of patterns, then one pattern and message for each index. messages
         * must be at least as long as patterns, or indexing it throws.
         */
        fun setInputValidators(patterns: Array<Pattern>, messages: Array<String>): Builder {
            args.putInt(PARAM_INPUT_VALIDATION_LENGTH, patterns.size)
            for (i in patterns.indices) {
                args.putSerializable(PARAM_INPUT_VALIDATION_PATTERN + i, patterns[i])
                args.putString(PARAM_INPUT_VALIDATION_MESSAGE + i, messages[i])
            }
            return this
        }

        fun build(): InputDialogFragment {
            return InputDialogFragment().apply {
                arguments = args
            }
        }
    }

    companion object {

        /**
         * These keys are used both by the Builder when writing and by onCreateView and onSaveClick
         * when reading, so a key must be the same in both places.
         */
        private const val PARAM_TITLE = "Title"
        private const val PARAM_MESSAGE = "Message"
        private const val PARAM_BUTTON_SAVE = "ButtonSave"
        private const val PARAM_BUTTON_CANCEL = "ButtonCancel"
        private const val PARAM_INPUT_HINT = "InputHint"
        private const val PARAM_INPUT_VALUE = "InputValue"
        private const val PARAM_INPUT_TYPE = "InputType"
        private const val PARAM_INPUT_MAX_LENGTH = "InputMaxLength"
        private const val PARAM_INPUT_VALIDATION_LENGTH = "InputValidationLength"
        private const val PARAM_INPUT_VALIDATION_PATTERN = "InputValidationPattern"
        private const val PARAM_INPUT_VALIDATION_MESSAGE = "InputValidationMessage"
    }
}
