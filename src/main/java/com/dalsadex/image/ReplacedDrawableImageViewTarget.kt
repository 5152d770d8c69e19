/*
 * Glide ImageView target that keeps the current image when a load starts or is cleared without a
 * placeholder, instead of blanking the view.
 */
package com.dalsadex.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget

class ReplacedDrawableImageViewTarget(view: ImageView) : DrawableImageViewTarget(view) {

    private var isSkipDrawableUpdate = false

    /**
     * The flag is set only for the duration of the super call, so setDrawable and setResource skip
     * the null placeholder it would apply; later results still go through.
     */
    override fun onLoadStarted(placeholder: Drawable?) {
        isSkipDrawableUpdate = placeholder == null
        super.onLoadStarted(placeholder)
        isSkipDrawableUpdate = false
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        isSkipDrawableUpdate = placeholder == null
        super.onLoadCleared(placeholder)
        isSkipDrawableUpdate = false
    }

    override fun setDrawable(drawable: Drawable?) {
        if (!isSkipDrawableUpdate) {
            super.setDrawable(drawable)
        }
    }

    override fun setResource(resource: Drawable?) {
        if (!isSkipDrawableUpdate) {
            super.setResource(resource)
        }
    }
}
