package com.dalsadex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalsadex.ui.R

/**
 * Preloader view blocks the UI for interaction and shows the preloader layout
 */
class PreloaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    init {
        // The class doc relies on this listener to stop touches reaching views underneath.
        setOnTouchListener(BlockEventsTouchListener())
        val preloader = LayoutInflater.from(context).inflate(R.layout.preloader, this, false).also { addView(it) }
        // this view already has its own background, drop the inflated one
        if (background != null) {
            preloader.background = null
        }
        // The container takes the inflated layout's elevation so the whole overlay draws above its
        // siblings.
        elevation = preloader.elevation
    }
}
