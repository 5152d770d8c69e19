/*
 * Glide target that shows the loaded bitmap as the view's background, wrapped with the view's
 * resources so it matches screen density. On failure or when the request is cleared, the
 * background is removed, and the error and placeholder drawables are not used.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class BackgroundViewTarget(view: View)
    : CustomViewTarget<View, Bitmap>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.background = null
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.background = BitmapDrawable(view.context.resources, resource)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.background = null
    }

}
