/*
 * Provides a button that underlines its text when the LinkButton underlined attribute is true in
 * XML or in a style.
 */
package com.dalsadex.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.dalsadex.ui.R

class LinkButton: AppCompatButton {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        // Buttons built in code have no attributes, so they stay without underline.
        if (attrs == null) return

        context.obtainStyledAttributes(
            attrs,
            R.styleable.LinkButton,
            defStyleAttr, 0
        ).apply {
            // Reading with defStyleAttr lets a theme style set the flag as well as the layout XML.
            if (hasValue(R.styleable.LinkButton_underlined) &&
                getBoolean(R.styleable.LinkButton_underlined, false)
            ) {
                // OR keeps the paint flags already set and adds the underline.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            // The TypedArray must be recycled after reading.
            recycle()
        }
    }
}
