/*
 * Flyer text editor. The intent brings the flyer config, the variant SKU and any earlier title,
 * message and font. The view model keeps the edit state in flyerData and reports a finished save
 * through flyerSaveData. Font taps and the save button both push the current text fields and a
 * font into setMessageAndFont, after which onFlyerChanged restyles the fields and marks the chosen
 * font button. onFlyerSaved turns the save result into the activity result and closes the screen.
 */
package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import com.dalsadex.data.api.local.v5.FlyerConfig
import com.dalsadex.data.domain.FlyerEditInfo
import com.dalsadex.data.domain.FlyerSaveInfo
import com.dalsadex.getOptionalInt
import com.dalsadex.lifecycle.viewmodel.FlyerEditViewModel
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.databinding.EditMessageFontItemBinding
import com.dalsadex.ui.databinding.FlyerEditBinding
import com.dalsadex.util.ResourceHelper
import java.io.File
import javax.inject.Inject

/**
 * Writes the "lovely message" flyer ([EXTRA_FLYER_CONFIG]) that goes with an order of
 * [EXTRA_VARIANT_SKU]: a title and a message in one of the flyer's fonts. Saving renders the flyer's
 * preview and returns what was written as the result ([EXTRA_FLYER_SKU], [EXTRA_TITLE],
 * [EXTRA_MESSAGE], [EXTRA_FONT], [EXTRA_LAYOUT], [EXTRA_PREVIEW_PATH]).
 */
class FlyerEditActivity : BaseActivity(true) {

    @Inject
    lateinit var patternColorConfigService: PatternColorConfigService

    private val viewModel: FlyerEditViewModel by viewModels()

    private lateinit var binding: FlyerEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FlyerEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Missing extras become an empty bundle, so the config lookup returns null and the
        // activity finishes instead of failing on a null bundle.
        val extras = intent.extras ?: Bundle()
        val flyerConfig = BundleCompat.getParcelable(extras, EXTRA_FLYER_CONFIG, FlyerConfig::class.java)
        if (flyerConfig == null) {
            finish()
            return
        }
        viewModel.flyerConfig = flyerConfig
        viewModel.setSku(extras.getString(EXTRA_VARIANT_SKU) ?: "")
        // Only a view model with no edit state yet takes the texts and font from the intent. After
        // recreation, flyerData already holds the edits, and the intent does not overwrite them.
        if (viewModel.flyerData.value == null) {
            binding.flyerEditTitle.setText(extras.getString(EXTRA_TITLE))
            binding.flyerEditMessage.setText(extras.getString(EXTRA_MESSAGE))
            viewModel.setMessageAndFont(
                extras.getString(EXTRA_TITLE),
                extras.getString(EXTRA_MESSAGE),
                extras.getOptionalInt(EXTRA_FONT)
            )
        }
        createFontViews()

        binding.flyerEditSave.setOnClickListener { onSaveClick() }
        viewModel.flyerData.observe(this, ::onFlyerChanged)
        viewModel.flyerSaveData.observe(this, ::onFlyerSaved)
    }

    private fun createFontViews() {
        // Without a fonts config the row stays empty. Clearing the row first stops a second call
        // from adding the buttons twice.
        val fonts = viewModel.fontsConfig?.fonts ?: return
        binding.flyerEditFonts.removeAllViews()
        fonts.forEach { font ->
            val itemBinding = EditMessageFontItemBinding.inflate(layoutInflater, binding.flyerEditFonts, false)
            itemBinding.editMessageFontItem.typeface = ResourceHelper.getFont(this, font.resourceName)
            // The font id stored as the tag is what onFontClick sends and what onFlyerChanged
            // compares when it marks the selected button.
            itemBinding.root.tag = font.id
            itemBinding.root.setOnClickListener(::onFontClick)
            binding.flyerEditFonts.addView(
                itemBinding.root,
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            )
        }
    }

    private fun onFontClick(view: View) {
        // A tag that is not an Int ignores the tap. The typed texts are sent along with the font,
        // so changing the font keeps what was written.
        val font = view.tag as? Int ?: return
        viewModel.setMessageAndFont(
            binding.flyerEditTitle.text.toString(),
            binding.flyerEditMessage.text.toString(),
            font
        )
    }

    /**
     * The texts are shown in the chosen font, and its button is marked.
     */
    private fun onFlyerChanged(editInfo: FlyerEditInfo?) {
        editInfo ?: return
        // getFontOrDefault falls back to a default font. If there is no fonts config, the typeface
        // is null and both fields use their default typeface.
        val fontConfig = viewModel.fontsConfig?.getFontOrDefault(editInfo.font)
        val typeface = fontConfig?.let { ResourceHelper.getFont(this, it.resourceName) }
        binding.flyerEditTitle.typeface = typeface
        binding.flyerEditMessage.typeface = typeface
        for (index in 0 until binding.flyerEditFonts.childCount) {
            val child = binding.flyerEditFonts.getChildAt(index)
            // The Int tag is compared by equals with editInfo.font. For example, tag 3 and font 3
            // select that button, and a null font selects none.
            child.isSelected = child.tag == editInfo.font
        }
    }

    private fun onSaveClick() {
        // Typing alone never reaches the view model, so the latest field texts are pushed before
        // saving, together with the font already stored.
        viewModel.setMessageAndFont(
            binding.flyerEditTitle.text.toString(),
            binding.flyerEditMessage.text.toString(),
            viewModel.flyerData.value?.font
        )
        // When saveFlyer returns true, the button stays disabled until onFlyerSaved enables it
        // again. When it returns false, the button stays enabled.
        binding.flyerEditSave.isEnabled = !viewModel.saveFlyer(getFlyersFolder(this))
    }

    private fun onFlyerSaved(saveInfo: FlyerSaveInfo?) {
        saveInfo ?: return
        binding.flyerEditSave.isEnabled = true
        val data = Intent()
            .putExtra(EXTRA_FLYER_SKU, saveInfo.sku)
            .putExtra(EXTRA_TITLE, saveInfo.editInfo.title)
            .putExtra(EXTRA_MESSAGE, saveInfo.editInfo.message)
            .putExtra(EXTRA_FONT, saveInfo.editInfo.font)
            .putExtra(EXTRA_LAYOUT, saveInfo.editInfo.preview.page.layout)
            .putExtra(EXTRA_PREVIEW_PATH, saveInfo.previewPath)
        // The layout comes from the saved preview page, so the caller gets the layout the preview
        // was rendered with.
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        const val EXTRA_VARIANT_SKU = "VariantSku"
        const val EXTRA_FLYER_CONFIG = "FlyerConfig"
        const val EXTRA_LAYOUT = "Layout"
        const val EXTRA_FLYER_SKU = "FlyerSku"
        const val EXTRA_TITLE = "Title"
        const val EXTRA_MESSAGE = "Message"
        const val EXTRA_FONT = "Font"
        const val EXTRA_PREVIEW_PATH = "PreviewPath"

        /**
         * mkdirs creates the folder when it is missing and leaves an existing one alone. Its
         * result is not checked.
         */
        private fun getFlyersFolder(context: Context): File =
            File(context.filesDir, "flyers").apply { mkdirs() }
    }
}
