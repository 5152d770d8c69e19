/*
 * Frame picker that reuses the content-format selection screen. It builds one option row per color
 * in FRAME_COLORS, checks the row that matches the incoming color, and on a tap returns that color
 * and finishes. FRAME_COLORS and createIntent sit in the companion object, so callers can build
 * the intent without an instance.
 */
package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsadex.Constant
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SelectProductContentFormatBinding
import com.dalsadex.ui.databinding.SelectProductOptionItemBinding
import com.dalsadex.util.getUpsellFrameTitle

/**
 * Lets the user pick the frame of a framed product: black or natural wood. The chosen frame
 * color comes back as [EXTRA_FRAME_COLOR] with RESULT_OK; going back gives RESULT_CANCELED.
 */
class FrameSelectionActivity : BaseActivity() {

    companion object {
        const val EXTRA_FRAME_COLOR = "FrameColor"

        private val FRAME_COLORS = listOf(Constant.FRAME_COLOR_WOOD_BLACK, Constant.FRAME_COLOR_WOOD_NATURE)

        /**
         * A null frame color checks the default frame.
         */
        fun createIntent(context: Context, frameColor: String?): Intent =
            Intent(context, FrameSelectionActivity::class.java).putExtra(EXTRA_FRAME_COLOR, frameColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = SelectProductContentFormatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.selectContentFormatTitle.setText(R.string.frame)
        binding.selectContentFormatBack.setOnClickListener { finish() }

        // A missing or null extra falls back to FRAME_COLOR_DEFAULT. A row is checked only when
        // its color equals this value, so a color outside FRAME_COLORS checks no row.
        val selectedColor = intent.getStringExtra(EXTRA_FRAME_COLOR) ?: Constant.FRAME_COLOR_DEFAULT
        for (frameColor in FRAME_COLORS) {
            val itemBinding = SelectProductOptionItemBinding.inflate(layoutInflater, binding.selectContentFormatList, false)
            itemBinding.selectProductOptionItemTitle.text = getUpsellFrameTitle(this, frameColor)
            itemBinding.selectProductOptionItemChoice.isChecked = frameColor == selectedColor
            // Each listener captures the frameColor of its own loop pass, so every row returns its
            // own color.
            itemBinding.root.setOnClickListener { onFrameClick(frameColor) }
            binding.selectContentFormatList.addView(itemBinding.root)
        }
    }

    private fun onFrameClick(frameColor: String) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_FRAME_COLOR, frameColor))
        finish()
    }
}
