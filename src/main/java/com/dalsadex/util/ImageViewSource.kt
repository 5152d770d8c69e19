/*
 * Wraps one way of filling an ImageView, either a drawable resource or a URL with cache flags,
 * behind a single setImage call, so a caller can pass the source around and apply it later to any
 * view.
 */
package com.dalsadex.util

import android.widget.ImageView
import com.dalsadex.service.ImageService

/**
 * The private constructor keeps every subclass inside this class, so instances come only from the
 * companion factories.
 */
abstract class ImageViewSource private constructor() {
    abstract fun setImage(view: ImageView)

    private class DrawableImageViewSource(private val resId: Int) : ImageViewSource() {
        override fun setImage(view: ImageView) {
            view.setImageResource(resId)
        }
    }

    private class UrlImageViewSource(
        private val url: String,
        private val skipMemoryCache: Boolean,
        private val skipDiskCache: Boolean
    ) : ImageViewSource() {
        override fun setImage(view: ImageView) {
            ImageService.displayImageWithGlide(url, view, skipMemoryCache, skipDiskCache)
        }
    }

    companion object {
        fun fromDrawable(resId: Int): ImageViewSource {
            return DrawableImageViewSource(resId)
        }

        fun fromUrl(url: String, skipMemoryCache: Boolean = false, skipDiskCache: Boolean = false): ImageViewSource {
            return UrlImageViewSource(url, skipMemoryCache, skipDiskCache)
        }
    }
}
