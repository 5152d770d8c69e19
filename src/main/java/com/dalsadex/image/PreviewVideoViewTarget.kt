/*
 * Glide target that hands a loaded bitmap to a PreviewVideoView as its preview, wrapped in a
 * BitmapDrawable with the view's resources. It clears the preview when the load fails or the
 * request is cleared.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dalsadex.view.PreviewVideoView

class PreviewVideoViewTarget(view: PreviewVideoView) : CustomViewTarget<PreviewVideoView, Bitmap>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.preview = null
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.preview = BitmapDrawable(view.resources, resource)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.preview = null
    }
}
