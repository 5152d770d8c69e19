/*
 * Brings the first failed holder that can take focus into view after validation. It scrolls the
 * nearest ScrollView ancestor within the lookup depth, then asks that holder to focus its view.
 */
package com.dalsadex.validation

import android.view.View
import android.widget.ScrollView

import com.dalsadex.validation.holder.ValidateFocusableViewHolder
import com.dalsadex.validation.holder.ValidateViewHolder

class FocusViewValidateListener(private val scrollLookupDeep: Int = 0) : ValidateListener {

    override fun onValidationComplete(failedValidators: List<ValidateViewHolder<*>>) {
        // Only the first focusable holder is scrolled to and focused, because the return ends the
        // loop.
        failedValidators.forEach { viewHolder ->
            if (viewHolder is ValidateFocusableViewHolder<*>) {
                adjustScrollToView(viewHolder.view)
                viewHolder.focusView()
                return
            }
        }
    }

    // Walks up at most scrollLookupDeep parents looking for a ScrollView to scroll to the view
    private fun adjustScrollToView(view: View) {
        var deep = scrollLookupDeep
        var top = view.top
        var viewObject: View? = view.parent as? View
        // Post-decrement means a depth of 0 checks no parent, and a depth of 2 checks the parent
        // and grandparent.
        while ((viewObject != null) && (deep--) > 0) {
            if (viewObject is ScrollView) {
                viewObject.scrollTo(0, top)
                return
            }
            // Adding each ancestor's top means that, at the ScrollView, top is the view's offset
            // inside the scroll content.
            top += viewObject.top
            viewObject = viewObject.parent as? View
        }
    }
}
