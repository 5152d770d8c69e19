/*
 * Blocks a whole inserted chunk when any of its characters is a surrogate, a non-spacing mark or
 * another symbol, and lets the insertion through unchanged otherwise.
 */
package com.dalsadex.text

import android.text.InputFilter
import android.text.Spanned

/*
* Class helps to filter emoji characters in text
* */
class ExcludeEmojiFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, destination: Spanned, dstart: Int, dend: Int): CharSequence? {
        // firstNotNullOfOrNull stops at the first matching character and returns "", so a paste
        // like "ab" followed by a surrogate pair drops all of it, "ab" included; if nothing
        // matches the result is null, which keeps the source unchanged.
        return (start until end)
                .firstNotNullOfOrNull { it ->
                    val type = Character.getType(source[it])
                    if (EMOJI_CHARACTER_CATEGORIES.contains(type)) {
                        ""
                    }else{
                        null
                    }
                }
    }

    companion object {
        private val EMOJI_CHARACTER_CATEGORIES = arrayOf(Character.SURROGATE.toInt(), Character.NON_SPACING_MARK.toInt(), Character.OTHER_SYMBOL.toInt())
    }
}
