package com.dalsadex.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dalsadex.util.Logger

/**
 * Loads remote and local images with Glide: into image views, into custom targets, or as bitmaps.
 * A null url clears the target.
 */
object ImageService {

    private const val LOG_TAG = "ImageService"

    fun displayImageWithGlide(
        url: String?,
        view: ImageView,
        skipMemoryCache: Boolean = false,
        skipDiskCache: Boolean = false,
        sizeOriginal: Boolean = false
    ) {
        var request = Glide.with(view).load(url)
            .skipMemoryCache(skipMemoryCache)
            .diskCacheStrategy(if (skipDiskCache) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
        if (sizeOriginal) {
            request = request.override(Target.SIZE_ORIGINAL)
        }
        request.into(view)
    }

    /**
     * width and height 0 take the view's size. Without useCache neither cache is used.
     */
    fun displayImageWithGlide(
        url: String?,
        view: ImageView,
        width: Int,
        height: Int,
        centerCrop: Boolean,
        fitCenter: Boolean,
        useCache: Boolean,
        sizeOriginal: Boolean,
        transformation: Transformation<Bitmap>?
    ) {
        var request = Glide.with(view).load(url)
            .skipMemoryCache(!useCache)
            .diskCacheStrategy(if (useCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
        when {
            sizeOriginal -> request = request.override(Target.SIZE_ORIGINAL)
            width > 0 && height > 0 -> request = request.override(width, height)
        }
        if (centerCrop) request = request.centerCrop()
        if (fitCenter) request = request.fitCenter()
        if (transformation != null) request = request.transform(transformation)
        request.into(view)
    }

    /**
     * With crossFade the image fades in over what the view shows.
     */
    fun displayImage(url: String?, view: ImageView, crossFade: Boolean = false) {
        var request = Glide.with(view).load(url)
        if (crossFade) {
            request = request.transition(DrawableTransitionOptions.withCrossFade())
        }
        request.into(view)
    }

    /**
     * Loads a bitmap into a custom target. width and height 0 take the target's size,
     * Int.MIN_VALUE (Target.SIZE_ORIGINAL) the image's own size.
     */
    fun displayImage(
        context: Context,
        target: Target<Bitmap>,
        url: String?,
        useCache: Boolean = true,
        width: Int = 0,
        height: Int = 0
    ) {
        var request: RequestBuilder<Bitmap> = Glide.with(context).asBitmap().load(url)
            .skipMemoryCache(!useCache)
            .diskCacheStrategy(if (useCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
        if (width != 0 && height != 0) {
            request = request.override(width, height)
        }
        request.into(target)
    }

    fun displayDrawableImage(context: Context, target: Target<Drawable>, url: String?) {
        Glide.with(context).load(url).into(target)
    }

    /**
     * Blocks until the bitmap is loaded; never call it on the main thread. Returns null when the
     * image can't be loaded.
     */
    fun loadImageSync(context: Context, url: String): Bitmap? {
        return try {
            Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to load image $url", e)
            null
        }
    }

    /**
     * The callback runs on the main thread once the bitmap, sized to width x height, is ready; a
     * failed load never calls it.
     */
    fun loadImageAsync(context: Context, uri: String, width: Int, height: Int, callback: (Bitmap) -> Unit) {
        Glide.with(context).asBitmap().load(uri).override(width, height).centerCrop()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
