package com.dalsadex.validation.holder

import com.google.android.material.textfield.TextInputLayout

/**
 * Validates the edit text of a [TextInputLayout] and shows the failure as the layout's error.
 */
open class TextInputValidateViewHolder(textInputLayout: TextInputLayout) :
    TextViewValidateViewHolder(textInputLayout.editText!!, textInputLayout)
