/*
 * Adds an empty-book tutorial tooltip, anchored to the clear button, to the photo-deletion screen.
 * showEmptyBookTutorial may be called before the view exists, in which case it only sets a flag.
 * onCreateView then registers a layout listener that retries once the view is laid out. The
 * tooltip is dismissed whenever the fragment pauses or becomes hidden.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.ui.R
import com.dalsadex.view.LayoutInitListener
import com.dalsadex.view.TooltipPopup

class EditPhotobookDeletePhotosFragment: DeleteProductPhotosFragment(R.string.empty_book, R.string.title_empty_book, R.string.description_empty_book) {

    private var clearBookTooltip: TooltipPopup? = null
    private var isShowEmptyBookTutorial: Boolean = false

    fun showEmptyBookTutorial() {
        // если фрагмент ещё в процессе разметки - включить флаг чтобы показать попап когда лэйаут будет готов
        isShowEmptyBookTutorial = true
        val binding = viewBinding ?: return

        isShowEmptyBookTutorial = false
        clearBookTooltip = TooltipPopup(binding.root.context, R.string.tuto5_bubble)
            .show(anchorView = binding.deleteProductPhotosClear)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)
            .also { rootView ->
                if (isShowEmptyBookTutorial) {
                    rootView.addOnLayoutChangeListener(LayoutInitListener {
                        // Checking the flag again skips the popup if it was shown by another call
                        // in the meantime.
                        if (isShowEmptyBookTutorial) {
                            showEmptyBookTutorial()
                        }
                    })
                }
            }
    }

    override fun onPause() {
        super.onPause()
        clearBookTooltip?.dismiss()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            clearBookTooltip?.dismiss()
        }
    }

}
