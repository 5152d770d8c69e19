/*
 * Glide target that sets a loaded bitmap directly on a ZoomableImageView. It sets a null bitmap
 * when the load fails or the request is cleared, so no error or placeholder drawable is shown.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dalsadex.view.ZoomableImageView

class ZoomableImageViewTarget(view: ZoomableImageView) : CustomViewTarget<ZoomableImageView, Bitmap>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setImageBitmap(null)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.setImageBitmap(resource)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageBitmap(null)
    }
}
