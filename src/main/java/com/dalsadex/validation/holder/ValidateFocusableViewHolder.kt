package com.dalsadex.validation.holder

/**
 * A [ValidateViewHolder] whose view can take the focus, so that a failed field can be brought to
 * the user.
 */
interface ValidateFocusableViewHolder<VALIDATOR> : ValidateViewHolder<VALIDATOR> {
    fun focusView()
}
