/*
 * Rejects insertions that would make the text wrap to more than maxLineCount lines. It rebuilds
 * the prospective text from three parts: dest before dstart, the inserted part, and dest after
 * dend. It then measures that text with getTextLineCount. On overflow it retries with the
 * insertion one character shorter each time, and returns null for a full fit, a prefix for a
 * partial fit, or "" when nothing fits.
 */
package com.dalsadex.text

import android.text.InputFilter
import android.text.Spanned
import com.dalsadex.util.TextViewParams
import com.dalsadex.util.getTextLineCount

class MaxLinesFilter(val textParams: TextViewParams, val maxLineCount: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Pure deletions always pass.
        if (end - start == 0) {
            return null
        }

        val newTextLength = dest.length + end - start

        val newTextBuilder = StringBuilder(newTextLength)
        newTextBuilder.append(dest, 0, dstart)

        if (start > end) {
            return ""
        }

        // Shrink the inserted part until the resulting text fits into the line limit
        var filteredEnd = end
        do {
            newTextBuilder.append(source, start, filteredEnd)

            // When dend is at the end of dest, there is no tail to append.
            if (dest.length > dend) {
                newTextBuilder.append(dest, dend, dest.length)
            }

            val newText = newTextBuilder.toString()
            val newTextLines = getTextLineCount(newText, textParams)
            if (newTextLines <= maxLineCount) {
                return if (filteredEnd == end) {
                    null
                } else {
                    source.subSequence(start, filteredEnd)
                }
            }

            // Resets the builder to the dest prefix for the next, shorter attempt.
            newTextBuilder.setLength(dstart)

        } while (filteredEnd-- != start)

        // Reached after even an empty insertion fails, such as when the existing text is already
        // over the limit; inserting three characters tries lengths 3, 2, 1 and 0 before getting
        // here.
        return ""
    }
}
