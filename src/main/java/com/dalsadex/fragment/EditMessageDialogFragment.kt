/*
 * Hosts a full-screen dialog for editing an optional title and a message, with an optional row of
 * font buttons, and reports the result to `listener` when Save is tapped. `onCreate` reads the
 * arguments and any saved state into `textFont` and two `LimitedInputTextWatcher` instances.
 * `onCreateView` then builds the font row, sets up both `EditText`s against those watchers and
 * resizes them when a layout preview spec is available. Font clicks update `textFont`, re-apply
 * the typeface and rerun the same layout sizing. The watchers call back into
 * `onInputTextLengthChanged`, which drives the shared remaining-length label.
 */
package com.dalsadex.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.dalsadex.getOptionalInt
import com.dalsadex.putOptionalInt
import com.dalsadex.data.domain.LayoutPreviewFontSpec
import com.dalsadex.data.domain.LayoutPreviewPageTitle
import com.dalsadex.data.domain.LocalFontConfig
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.text.LimitedInputTextWatcher
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogEditMessageBinding
import com.dalsadex.ui.databinding.EditMessageFontItemBinding
import com.dalsadex.util.LayoutSizeF
import com.dalsadex.util.ResourceHelper
import com.dalsadex.util.TextViewParams
import com.dalsadex.util.getFontOptimizedViewSize
import com.dalsadex.util.getStaticLayout
import com.dalsadex.util.getTextLayoutAlignment
import kotlin.math.floor
import kotlin.math.roundToInt

class EditMessageDialogFragment : BaseDialogFragment() {

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so every callback that touches views
     * reads it and returns early when it is null.
     */
    private var viewBinding: DialogEditMessageBinding? = null

    /**
     * Loaded from `LocalProductConfigService` on each `onCreate` rather than saved in state; it
     * stays null when no variant SKU argument was given, which hides fonts and disables the custom
     * typeface.
     */
    private var fontsConfig: LocalFontsConfig? = null

    /**
     * Id of the selected font; after `onCreate` it holds the saved value or the argument value,
     * and `Bundle.getInt` yields 0 when the argument is absent.
     */
    private var textFont: Int? = null

    /**
     * Created in `onCreate` before any view exists, so they outlive view recreation and carry the
     * current text and auto-cut flags.
     */
    private lateinit var titleTextWatcher: LimitedInputTextWatcher
    private lateinit var messageTextWatcher: LimitedInputTextWatcher

    var listener: EditMessageListener? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The text and auto-cut flags are taken from the watchers rather than from the views, so
        // they are stored even when no view is present.
        outState.putOptionalInt(STATE_SELECTED_FONT, textFont)
        outState.putString(STATE_TITLE, titleTextWatcher.text)
        outState.putBoolean(STATE_TITLE_CUT, titleTextWatcher.isTextAutoCut)
        outState.putString(STATE_MESSAGE, messageTextWatcher.text)
        outState.putBoolean(STATE_MESSAGE_CUT, messageTextWatcher.isTextAutoCut)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run in `onCreate`, before the dialog is created, for the style to apply.
        setStyle(
            STYLE_NO_TITLE,
            R.style.App_Theme_Dialog_Fullscreen_Transparent
        )

        val arguments = requireArguments()
        val variantSku = arguments.getString(ARGUMENT_VARIANT_SKU)
        if (variantSku != null) {
            fontsConfig = LocalProductConfigService.getFontsConfig(variantSku)
        }
        // Saved state wins over arguments, so a font picked before rotation survives it.
        this.textFont = savedInstanceState?.getOptionalInt(STATE_SELECTED_FONT)
            ?: arguments.getInt(ARGUMENT_TEXT_FONT)

        // Text falls back from saved state to the argument to an empty string; `isTextAutoCut` is
        // false on first creation because there is no saved bundle.
        titleTextWatcher = LimitedInputTextWatcher(
            maxLength = arguments.getOptionalInt(ARGUMENT_TITLE_MAX_LENGTH),
            text = savedInstanceState?.getString(STATE_TITLE)
                ?: arguments.getString(ARGUMENT_TITLE)
                ?: "",
            isTextAutoCut = savedInstanceState?.getBoolean(STATE_TITLE_CUT) == true,
            listener = this::onInputTextLengthChanged,
        )
        messageTextWatcher = LimitedInputTextWatcher(
            maxLength = arguments.getOptionalInt(ARGUMENT_MESSAGE_MAX_LENGTH),
            text = savedInstanceState?.getString(STATE_MESSAGE)
                ?: arguments.getString(ARGUMENT_MESSAGE)
                ?: "",
            isTextAutoCut = savedInstanceState?.getBoolean(STATE_MESSAGE_CUT) == true,
            listener = this::onInputTextLengthChanged,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Resize mode makes the window shrink above the keyboard instead of being covered by it.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogEditMessageBinding.inflate(inflater, container, false)
        viewBinding = binding

        val arguments = requireArguments()

        // product has font configuration and showFontSelection is requested
        if (arguments.getBoolean(ARGUMENT_SHOW_FONT_SELECTION)) {
            // Each font button gets an equal share of the screen width, rounded down; for example,
            // 1080 px across 4 fonts gives 270 px per button.
            fontsConfig?.let { config ->
                val itemWidth = floor(
                    resources.displayMetrics.widthPixels.toFloat() / config.fonts.size
                ).toInt()
                config.fonts.forEach { font ->
                    onCreateFontItemView(inflater, binding.editMessageFonts, itemWidth, font)
                }
            }
        }

        // top padding is applied if
        // message-title is not used or there are no fonts
        val showTitle = arguments.getBoolean(ARGUMENT_TITLE_ENABLED)
        // Extra top padding of `header_height` is added when the title row is hidden or there is
        // no font config.
        if (!showTitle || fontsConfig == null) {
            val header = resources.getDimensionPixelSize(R.dimen.header_height)
            binding.root.setPadding(0, header, 0, 0)
        }

        binding.editMessageTitleContent.isVisible = showTitle

        val textFont = getTextFont()
        binding.editMessageTitle.initLimitedInputView(
            textFont = textFont,
            hintResourceId = arguments.getInt(
                ARGUMENT_TITLE_HINT,
                R.string.edit_product_add_title
            ),
            multiline = arguments.getBoolean(ARGUMENT_TITLE_MULTILINE, false),
            watcher = titleTextWatcher
        )
        binding.editMessage.initLimitedInputView(
            textFont = textFont,
            hintResourceId = arguments.getInt(
                ARGUMENT_MESSAGE_HINT,
                R.string.edit_message_title
            ),
            multiline = arguments.getBoolean(ARGUMENT_MESSAGE_MULTILINE, true),
            watcher = messageTextWatcher
        )

        // Runs after both editors have their watchers attached, because it reinstalls filters and
        // text on them.
        updateLimitedInputLayouts()

        // message hint text
        val hint = arguments.getInt(ARGUMENT_HINT)
        binding.editMessageHint.apply {
            // A hint id of 0, the `getInt` default, means no hint, and the hint view is hidden.
            if (hint != 0) {
                setText(hint)
            }
            isVisible = hint != 0
        }

        // Text is pushed into the editors only on first creation; on recreation the watchers
        // already hold the restored text from `onCreate`.
        if (savedInstanceState == null) {
            titleTextWatcher.initText(binding.editMessageTitle)
            messageTextWatcher.initText(binding.editMessage)
        }

        binding.editMessageSave.setOnClickListener(this::onSaveClick)

        // Focus goes to the title when it is shown, otherwise to the message, matching the editor
        // that `onViewCreated` opens the keyboard for.
        if (showTitle) {
            binding.editMessageTitle.requestFocus()
        } else {
            binding.editMessage.requestFocus()
        }

        return binding.root
    }

    private fun onCreateFontItemView(
        inflater: LayoutInflater,
        layout: LinearLayout,
        width: Int,
        config: LocalFontConfig
    ) {
        // The root tag carries the font id that `onFontClick` reads back, and the button starts
        // selected when it matches the current `textFont`.
        val binding = EditMessageFontItemBinding.inflate(inflater, layout, false)
        val context = inflater.context
        val typeFace = ResourceHelper.getFont(context = context, config.resourceName)
        binding.editMessageFontItem.typeface = typeFace
        binding.root.tag = config.id
        binding.root.setOnClickListener(this::onFontClick)
        binding.root.isSelected = textFont == config.id
        // Buttons are appended in config order, so child index i corresponds to `fonts[i]`, which
        // `onFontClick` relies on.
        layout.addView(binding.root, width, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding

        // The keyboard is forced open only on first creation, not after a configuration change.
        if (savedInstanceState == null && binding != null) {
            // open keyboard for the first focused editor

            val arguments = requireArguments()
            val firstInput =
                if (arguments.getBoolean(ARGUMENT_TITLE_ENABLED)) {
                    binding.editMessageTitle
                } else {
                    binding.editMessage
                }
            val context = requireContext()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInputFromWindow(
                firstInput.applicationWindowToken,
                InputMethodManager.SHOW_FORCED,
                0
            )
        }

        // Window animations are set on every view creation, independent of saved state.
        dialog?.window?.setWindowAnimations(R.style.App_Animation_Dialog_Fullscreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewBinding = null
    }

    private fun EditText.initLimitedInputView(
        textFont: Typeface?,
        hintResourceId: Int,
        multiline: Boolean,
        watcher: LimitedInputTextWatcher
    ) {
        setHint(hintResourceId)

        // The watcher supplies the length filters; `updateLimitedInputLayout` replaces them again
        // once a line limit is known.
        filters = watcher.getInputFilters()
        typeface = textFont
        // Multi-line input has the multi-line flag and capitalises sentences with suggestions
        // turned off; the single-line branch keeps the same flags without multi-line.
        inputType = if (multiline) {
            (InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        } else {
            // force single line input
            setSingleLine(true)
            // `setSingleLine` alone would scroll one line sideways; turning scrolling off and
            // lifting the line cap lets long text wrap visually while the input type stays
            // single-line.
            setHorizontallyScrolling(false)
            setMaxLines(Int.MAX_VALUE)
            (InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        }
        addTextChangedListener(watcher)
        // Both editors share one counter label, so gaining focus refreshes it with the count for
        // this field.
        setOnFocusChangeListener { view: View, b ->
            if (b) {
                onInputTextLengthChanged(watcher, text)
            }
        }
    }

    private fun getMessageLayoutPreviewSpec(): MessageLayoutPreviewSpec? {
        val arguments = requireArguments()
        // A spec is returned only when the layout argument is set and the listener implements
        // `EditMessageLayoutPreviewListener`; otherwise the editors keep their default sizing.
        return if (arguments.getBoolean(ARGUMENT_USE_MESSAGE_LAYOUT, false)) {
            val listener = this.listener
            if (listener is EditMessageLayoutPreviewListener) {
                // Falls back to the config's default font id when `textFont` is null.
                val selectedFontId = this.textFont ?: fontsConfig?.defaultId
                listener.getMessageLayoutPreviewSpec(selectedFontId)
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun updateLimitedInputLayouts() {
        val binding = viewBinding ?: return

        // Without a preview spec, nothing is resized and no auto-cut overlay is shown.
        val messageLayoutPreview = getMessageLayoutPreviewSpec() ?: return

        binding.editMessageTitle.updateLimitedInputLayout(
            messageLayoutSize = messageLayoutPreview.size,
            pageTitle = messageLayoutPreview.titleSpec,
            fontSpec = messageLayoutPreview.titleFontSpec,
            watcher = titleTextWatcher
        )
        binding.editMessage.updateLimitedInputLayout(
            messageLayoutSize = messageLayoutPreview.size,
            pageTitle = messageLayoutPreview.messageSpec,
            fontSpec = messageLayoutPreview.messageFontSpec,
            watcher = messageTextWatcher
        )

        // Applying a line limit can trim text, so the warning is shown whenever either watcher
        // reports it has cut text.
        if (titleTextWatcher.isTextAutoCut || messageTextWatcher.isTextAutoCut) {
            // restore overlay after number of lines auto correction
            showTextAutoCutOverlay()
        }
    }

    /**
     * Change [EditText] size, margins and font configuration to fit layout size.
     */
    private fun EditText.updateLimitedInputLayout(
        messageLayoutSize: LayoutSizeF,
        pageTitle: LayoutPreviewPageTitle?,
        fontSpec: LayoutPreviewFontSpec?,
        watcher: LimitedInputTextWatcher
    ) {
        // Either spec missing leaves this editor unchanged.
        if (pageTitle == null || fontSpec == null) return

        // ratio of the text area width to the whole layout width
        val scale = pageTitle.size.width / messageLayoutSize.width

        // For example, a title 80 wide in a layout 100 wide gives scale 0.8; with 1000 px
        // available, the whole layout is sized for 1250 px, so the text area fits the 1000 px.
        val availableWidth = (resources.displayMetrics.widthPixels - paddingLeft - paddingRight)
        val size = getFontOptimizedViewSize(
            width = (availableWidth / scale).toInt(),
            layoutSize = messageLayoutSize,
            fontSpec = fontSpec,
        )

        // The font is scaled by how tall the sized layout is compared with its nominal height; for
        // example, height 500 against 200 gives 2.5 times `fontSpec.size`.
        val width = (size.width * scale).roundToInt()
        val fontSize = size.height / messageLayoutSize.height * fontSpec.size

        (layoutParams as ViewGroup.MarginLayoutParams).run {
            // The right margin takes the remainder, so the margins plus width always equal
            // `availableWidth`; for example, 1000 and 733 give margins of 133 and 134.
            leftMargin = (availableWidth - width) / 2
            rightMargin = availableWidth - width - leftMargin
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        // Extra spacing is given in pixels as a fraction of the font size, with the multiplier
        // fixed at 1.
        setLineSpacing(fontSpec.lineSpacing * fontSize, 1f)
        letterSpacing = fontSpec.letterSpacing

        // Built after the text size and spacing are set, so the paint and spacing values match
        // what will be drawn.
        val textParams = TextViewParams(
            textPaint = paint,
            alignment = getTextLayoutAlignment(gravity),
            lineSpacingExtra,
            lineSpacingMultiplier,
            false,
            width = width
        )
        // The line limit must be set on the watcher before its filters are read and the text is
        // re-applied, so existing text is measured against the new width.
        watcher.initWithMaxLines(textParams, fontSpec.maxLines)

        filters = watcher.getInputFilters()
        watcher.setText(this, textParams)
    }

    /**
     * Update remaining message length or line count
     */
    internal fun onInputTextLengthChanged(watcher: LimitedInputTextWatcher, editable: Editable) {
        // A character limit takes precedence over a line limit; with neither, the label is
        // cleared.
        val message = when {
            watcher.maxLengthFilter != null -> {
                // Clamped at zero; for example, a limit of 40 with 45 characters shows 0.
                val remainingLength = (watcher.maxLength!! - editable.length)
                    .coerceAtLeast(0)
                getString(R.string.remaining_char, remainingLength)
            }

            watcher.maxLinesFilter != null -> {
                // Line counts come from laying out the current text with the same parameters that
                // the line filter uses.
                val staticLayout = getStaticLayout(editable, watcher.maxLinesFilter!!.textParams)
                val remainingLines = (watcher.maxLinesFilter!!.maxLineCount - staticLayout.lineCount)
                    .coerceAtLeast(0)
                getString(R.string.remaining_lines, remainingLines)
            }

            else -> null
        }
        viewBinding?.editMessageLength?.text = message
    }

    private fun onFontClick(view: View) {
        val fontId = view.tag as Int
        // Stored before the view check so the choice is kept even without a view.
        this.textFont = fontId

        val binding = viewBinding ?: return

        // Matches children to fonts by index, since the buttons were added in `config.fonts`
        // order.
        for (i in 0 until binding.editMessageFonts.childCount) {
            val child = binding.editMessageFonts.getChildAt(i)
            val font = fontsConfig?.fonts?.get(i)
            child.isSelected = font != null && font.id == fontId
        }

        val textFont = getTextFont()
        binding.editMessageTitle.typeface = textFont
        binding.editMessage.typeface = textFont

        // A new font changes the glyph widths, so the sizes and line limits are recomputed.
        updateLimitedInputLayouts()
    }

    private fun onSaveClick(view: View) {
        val binding = viewBinding ?: return

        val title = binding.editMessageTitle
        val message = binding.editMessage

        // The item id defaults to 0 when it was not set in the builder.
        listener?.onMessageChange(
            requireArguments().getLong(ARGUMENT_ITEM_ID, 0L),
            title.text.toString(),
            message.text.toString(),
            textFont!!
        )
        dismiss()
    }

    private fun getTextFont(): Typeface? {
        // Null when there is no font config, leaving the editors with no custom typeface.
        val fontConfig = fontsConfig?.getFontOrDefault(textFont) ?: return null
        val context = requireContext()
        return ResourceHelper.getFont(
            context = context,
            fontName = fontConfig.resourceName
        )
    }

    private fun showTextAutoCutOverlay() {
        val binding = viewBinding ?: return
        // The warning text comes from the preview listener, so without one no overlay is shown.
        val listener = this.listener as? EditMessageLayoutPreviewListener ?: return
        val messageResource = listener.getMessageLayoutWarningResourceId()
        // display SnackBar with Ok button
        val snackbar = Snackbar.make(
            binding.root,
            messageResource,
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(R.string.ok) {
            snackbar.dismiss()
        }
        // anchor above the font selection row
        snackbar.setAnchorView(binding.editMessageFonts)
        snackbar.show()
    }

    /**
     * Collects arguments into one Bundle and attaches it to a new fragment in `build`; every
     * setter returns the builder for chaining.
     */
    class Builder {
        private val args = Bundle()

        fun setItemId(id: Long) = apply { args.putLong(ARGUMENT_ITEM_ID, id) }
        fun setVariantSku(sku: String) = apply { args.putString(ARGUMENT_VARIANT_SKU, sku) }
        fun setShowFontSelection(visible: Boolean) =
            apply { args.putBoolean(ARGUMENT_SHOW_FONT_SELECTION, visible) }

        fun setTextFont(id: Int) = apply { args.putInt(ARGUMENT_TEXT_FONT, id) }

        fun setTitleEnabled(enabled: Boolean) = apply {
            args.putBoolean(ARGUMENT_TITLE_ENABLED, enabled)
        }

        /**
         * Also turns the title on, so a later `setTitleEnabled(false)` is needed to hide it again.
         */
        fun setTitle(title: String?) = apply {
            args.putString(ARGUMENT_TITLE, title)
            args.putBoolean(ARGUMENT_TITLE_ENABLED, true)
        }

        fun setTitleHint(hint: Int) = apply { args.putInt(ARGUMENT_TITLE_HINT, hint) }
        fun setTitleMaxLength(maxLength: Int) =
            apply { args.putInt(ARGUMENT_TITLE_MAX_LENGTH, maxLength) }

        fun setTitleMultiline(multiline: Boolean) =
            apply { args.putBoolean(ARGUMENT_TITLE_MULTILINE, multiline) }

        fun setMessage(message: String?) = apply { args.putString(ARGUMENT_MESSAGE, message) }
        fun setMessageHint(hint: Int) = apply { args.putInt(ARGUMENT_MESSAGE_HINT, hint) }
        fun setMessageMaxLength(maxLength: Int) =
            apply { args.putInt(ARGUMENT_MESSAGE_MAX_LENGTH, maxLength) }

        fun setMessageMultiline(multiline: Boolean) = apply {
            args.putBoolean(ARGUMENT_MESSAGE_MULTILINE, multiline)
        }

        fun setHint(hint: Int) = apply { args.putInt(ARGUMENT_HINT, hint) }

        fun setUseMessageLayout(useMessageLayout: Boolean) = apply {
            args.putBoolean(ARGUMENT_USE_MESSAGE_LAYOUT, useMessageLayout)
        }

        fun build(): EditMessageDialogFragment {
            val dialog = EditMessageDialogFragment()
            dialog.arguments = this.args
            return dialog
        }
    }

    companion object {
        private const val ARGUMENT_ITEM_ID = "ItemId"
        private const val ARGUMENT_VARIANT_SKU = "VariantSku"
        private const val ARGUMENT_SHOW_FONT_SELECTION = "ShowFontSelection"
        private const val ARGUMENT_TEXT_FONT = "TextFont"
        private const val ARGUMENT_TITLE = "Title"
        private const val ARGUMENT_TITLE_HINT = "TitleHint"
        private const val ARGUMENT_TITLE_ENABLED = "TitleEnabled"
        private const val ARGUMENT_TITLE_MAX_LENGTH = "TitleMaxLength"
        private const val ARGUMENT_TITLE_MULTILINE = "TitleMultiline"
        private const val ARGUMENT_MESSAGE = "Message"
        private const val ARGUMENT_MESSAGE_HINT = "MessageHint"
        private const val ARGUMENT_MESSAGE_MAX_LENGTH = "MessageMaxLength"
        private const val ARGUMENT_MESSAGE_MULTILINE = "MessageMultiline"
        private const val ARGUMENT_HINT = "Hint"
        private const val ARGUMENT_USE_MESSAGE_LAYOUT = "UseMessageLayout"

        /**
         * These keys repeat some argument strings, but they live in the saved-state bundle,
         * separate from the arguments.
         */
        private const val STATE_SELECTED_FONT = "SelectedFont"
        private const val STATE_TITLE = "Title"
        private const val STATE_TITLE_CUT = "TitleCut"
        private const val STATE_MESSAGE = "Message"
        private const val STATE_MESSAGE_CUT = "MessageCut"
    }
}
