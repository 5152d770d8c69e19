/*
 * Shows one RecyclerView row per background colour config, puts a check mark on the row whose code
 * equals selectedBackground, and reports clicks through the listener. Each row's config is stored
 * in its clickable view's tag at bind time, so the single listener set in onCreateViewHolder can
 * find the clicked config. A click does not change the selection here; the caller sets
 * selectedBackground, which refreshes only the old and new rows.
 */
package com.dalsadex.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsadex.data.api.local.PatternColorsConfig
import com.dalsadex.ui.databinding.SelectCheckBackgroundItemBinding
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getProductColorByBackground

class SelectProductColorAdapter(
    private val variantSku: String,
    private val isShowText: Boolean,
    private val backgrounds: List<PatternColorsConfig>,
    selectedBackground: String?,
    private val listener: (item: PatternColorsConfig) -> Unit
) : RecyclerView.Adapter<SelectProductColorAdapter.ColorViewHolder>() {

    /**
     * While the loop runs, field still holds the old value, so rows matching either the old or the
     * new code are refreshed. Assigning field afterwards works because notifyItemChanged only
     * schedules the rebind, and by then the new value is in place.
     */
    var selectedBackground: String? = selectedBackground
        set(value) {
            if (value == field) return

            backgrounds.forEachIndexed { i, bg ->
                if (bg.getCode() == field || bg.getCode() == value) {
                    notifyItemChanged(i)
                }
            }

            field = value
        }

    /**
     * Returns the index of the first config whose code equals selectedBackground, or -1 when none
     * does.
     */
    fun getSelectedPosition(): Int {
        backgrounds.forEachIndexed { i, bg ->
            if (bg.getCode() == selectedBackground) return i
        }
        return -1
    }

    override fun getItemCount(): Int = backgrounds.size

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val bg = backgrounds[position]

        holder.binding.selectProductBackgroundItemCheckMark.visibility =
            if (bg.getCode() == selectedBackground) View.VISIBLE else View.GONE
        holder.binding.selectProductBackgroundItem.tag = bg

        ViewHelper.setProductBackgroundSelectionIcon(holder.binding.selectProductBackgroundItemPreview, bg)
        // Tints the text with the text colour that variantSku gives for this background. The tint
        // is skipped when text is hidden, matching the visibility set in onCreateViewHolder.
        if (isShowText) {
            val productColor = variantSku.getProductColorByBackground(bg.getCode())
            holder.binding.selectProductBackgroundItemText.setColorFilter(
                productColor.textColor, PorterDuff.Mode.SRC_IN
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = SelectCheckBackgroundItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Visibility depends only on the constructor flag, so it is set once per holder rather
        // than on every bind.
        binding.selectProductBackgroundItemText.visibility = if (isShowText)
            View.VISIBLE
        else
            View.GONE

        return ColorViewHolder(binding).also {
            it.binding.selectProductBackgroundItem.setOnClickListener(this::onItemClick)
        }
    }

    inner class ColorViewHolder(val binding: SelectCheckBackgroundItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onItemClick(view: View) {
        val config = view.tag as PatternColorsConfig
        listener.invoke(config)
    }
}
