/*
 * Adds a state icon to a text holder. After each validation it puts a valid or error drawable on
 * the view's right side, and it clears the icon whenever the text changes.
 */
package com.dalsadex.validation.holder

import android.content.Context
import android.widget.TextView

import androidx.annotation.DrawableRes
import com.google.android.material.textfield.TextInputLayout
import com.dalsadex.ui.R

@Deprecated("")
open class TextNoteValidateViewHolder(view: TextView,
                                      textInputLayout: TextInputLayout? = null,
                                      @DrawableRes private val validIconResId : Int,
                                      @DrawableRes private val errorIconResId : Int) : TextViewValidateViewHolder(view, textInputLayout) {

    init {
        // Spaces the icon from the text by a dimension resource.
        view.compoundDrawablePadding = view.resources.getDimensionPixelSize(R.dimen.edittext_icon_offset)
    }

    /**
     * The icon follows the result, so a hidden view, which counts as valid, gets the valid icon.
     */
    override fun validate(context: Context): Boolean = super.validate(context).also {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (it) validIconResId else errorIconResId, 0)
    }

    override fun onValidateViewReset() {
        super.onValidateViewReset()
        // Removes all compound drawables, not only the state icon.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
