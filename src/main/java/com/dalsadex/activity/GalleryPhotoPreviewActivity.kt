/*
 * Shows one gallery image full screen, behind a shared-element enter transition that stays
 * postponed until a first image is on screen. When the full-size path differs from the preview
 * path, the full-size image is first tried from Glide's cache only; on a hit it is shown at once.
 * On a miss, or when there is no distinct full-size path, a thumbnail is drawn at the size passed
 * in the intent. After the window enter transition ends, the preview is loaded at full fit. Then
 * the full-size image is loaded, while a preloader view stays visible until that load ends.
 */
package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalsadex.image.ReplacedDrawableImageViewTarget
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryPhotoPreviewBinding

class GalleryPhotoPreviewActivity : BaseActivity() {

    companion object {

        private const val LOG_TAG = "PhotoPreview"

        /**
         * Intent extra keys, shared by createIntent and the reads in onCreate and
         * loadPreviewImageThumb.
         */
        private const val EXTRA_IMAGE_ID = "ImageId"
        private const val EXTRA_IMAGE_PATH = "ImagePath"
        private const val EXTRA_IMAGE_PREVIEW_PATH = "ImagePreviewPath"
        private const val EXTRA_IMAGE_PREVIEW_WIDTH = "ImagePreviewWidth"
        private const val EXTRA_IMAGE_PREVIEW_HEIGHT = "ImagePreviewHeight"

        /**
         * The width and height become Glide's override size for the thumbnail load, so the first
         * frame is decoded at that size.
         */
        fun createIntent(
            context: Context,
            imageId: String,
            imagePreviewPath: String?,
            imagePath: String?,
            imagePreviewWidth: Int,
            imagePreviewHeight: Int
        ): Intent {
            val intent = Intent(context, GalleryPhotoPreviewActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_ID, imageId)
            intent.putExtra(EXTRA_IMAGE_PREVIEW_PATH, imagePreviewPath)
            intent.putExtra(EXTRA_IMAGE_PATH, imagePath)
            intent.putExtra(EXTRA_IMAGE_PREVIEW_WIDTH, imagePreviewWidth)
            intent.putExtra(EXTRA_IMAGE_PREVIEW_HEIGHT, imagePreviewHeight)
            return intent
        }

    }

    private lateinit var viewBinding: GalleryPhotoPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val previewImagePath = intent.getStringExtra(EXTRA_IMAGE_PREVIEW_PATH)
        val originHighQualityImagePath = intent.getStringExtra(EXTRA_IMAGE_PATH)
        // A full-size path is kept only when it differs from a non-null preview path: ("/p.jpg",
        // "/f.jpg") keeps "/f.jpg", while ("/f.jpg", "/f.jpg") or (null, "/f.jpg") yield null, so
        // no extra full-size load runs.
        val highQualityImagePath = originHighQualityImagePath?.run {
            if (previewImagePath != null && originHighQualityImagePath != previewImagePath) {
                originHighQualityImagePath
            } else {
                null
            }
        }
        // Uses the last path segment, preferring the full-size path: "/dcim/a.jpg" gives "a.jpg",
        // and a path without '/' is used whole. The title is null when both paths are null.
        title = originHighQualityImagePath?.run { substringAfterLast('/', this) }
            ?: previewImagePath?.run { substringAfterLast('/', this) }
        // The transition stays held until onStartPrepared runs, which happens only from
        // CachedHQPreviewRequestListener's success or ThumbPreviewRequestListener's finish. Every
        // load path must reach one of them.
        postponeEnterTransition()
        viewBinding = GalleryPhotoPreviewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // A tap anywhere on the root closes the screen with the reverse shared-element transition.
        viewBinding.root.setOnClickListener(::onCloseClick)

        // The preloader is shown only when a separate full-size load is pending;
        // HQPreviewRequestListener or the cache hit hides it.
        viewBinding.galleryPhotoPreviewPreloader.visibility = if (highQualityImagePath != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (highQualityImagePath != null) {
            // Reads from cache only, so a previously loaded full-size image can appear within the
            // transition. A miss ends in CachedHQPreviewRequestListener.onLoadFailed.
            Glide.with(this)
                .load(highQualityImagePath)
                .onlyRetrieveFromCache(true)
                .addListener(CachedHQPreviewRequestListener(previewImagePath, highQualityImagePath))
                .fitCenter()
                .into(ReplacedDrawableImageViewTarget(viewBinding.galleryPhotoPreview))
        } else {
            loadPreviewImageThumb(previewImagePath)
        }
    }

    /**
     * Sets both shared-element transitions to 200 ms before releasing the postponed enter
     * transition.
     */
    private fun onStartPrepared() {
        window.sharedElementEnterTransition?.duration = 200L
        window.sharedElementExitTransition?.duration = 200L
        startPostponedEnterTransition()
    }

    private fun onCloseClick(view: View) {
        finishAfterTransition()
    }

    private fun loadPreviewImageThumb(previewImage: String?, highQualityImage: String? = null) {
        // A missing extra gives -1 for that dimension.
        val previewWidth = intent.getIntExtra(EXTRA_IMAGE_PREVIEW_WIDTH, -1)
        val previewHeight = intent.getIntExtra(EXTRA_IMAGE_PREVIEW_HEIGHT, -1)

        Glide.with(this)
            .load(previewImage)
            .override(previewWidth, previewHeight)
            .error(R.drawable.ic_image_error)
            .addListener(ThumbPreviewRequestListener(previewImage, highQualityImage))
            .into(ReplacedDrawableImageViewTarget(viewBinding.galleryPhotoPreview))
    }

    /**
     * Runs on both success and failure, so a broken thumbnail still releases the postponed
     * transition. It carries both paths forward to WindowTransitionListener.
     */
    private inner class ThumbPreviewRequestListener(val previewImagePath: String?, val highQualityImagePath: String?) : RequestListener<Drawable> {

        private fun onLoadFinish() {
            // The listener is attached before onStartPrepared starts the transition, so it is in
            // place when the transition ends.
            if (!isFinishing) {
                window.enterTransition.addListener(WindowTransitionListener(previewImagePath, highQualityImagePath))
            }
            onStartPrepared()
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onLoadFinish()
            // Returning false lets Glide set the drawable or the error drawable on the target.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onLoadFinish()
            return false
        }
    }

    /**
     * Handles the full-fit preview loaded after the enter transition, then chains into the
     * full-size load when a distinct path exists.
     */
    private inner class PreviewRequestListener(private val highQualityImagePath: String?) : RequestListener<Drawable> {

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onLoadFinish()
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onLoadFinish()
            return false
        }

        private fun onLoadFinish() {
            // Applied on success and on failure alike, before any full-size load starts.
            viewBinding.galleryPhotoPreview.scaleType = ImageView.ScaleType.CENTER
            // The full-size load is started through handler rather than from inside this callback.
            // loadHQImage checks isFinishing again in case the activity is closed by then.
            highQualityImagePath?.let { if (!isFinishing) handler.post { loadHQImage() } }
        }

        private fun loadHQImage() {
            if (isFinishing) {
                return
            }
            Glide.with(this@GalleryPhotoPreviewActivity)
                .load(highQualityImagePath)
                .skipMemoryCache(true)
                .fitCenter()
                .addListener(HQPreviewRequestListener())
                .into(ReplacedDrawableImageViewTarget(viewBinding.galleryPhotoPreview))
        }
    }

    /**
     * Its only job is to hide the preloader once the full-size load ends either way.
     */
    private inner class HQPreviewRequestListener : RequestListener<Drawable> {
        private fun onLoadFinish() {
            viewBinding.galleryPhotoPreviewPreloader.visibility = View.GONE
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onLoadFinish()
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onLoadFinish()
            // Returning true keeps Glide from applying its failure handling to the target, so the
            // preview already shown stays in place.
            return true
        }
    }

    /**
     * Handles the cache-only full-size lookup from onCreate, which is either the fast path or a
     * fallback to the thumbnail chain.
     */
    private inner class CachedHQPreviewRequestListener(private val previewImagePath: String?, private val highQualityImagePath: String?) : RequestListener<Drawable> {

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            viewBinding.galleryPhotoPreviewPreloader.visibility = View.GONE
            // On a cache hit the thumbnail, preview and full-size loads are all skipped, so this
            // path is where the preloader is hidden and the transition released.
            viewBinding.galleryPhotoPreview.scaleType = ImageView.ScaleType.CENTER
            onStartPrepared()
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            if (isFinishing) {
                return false
            }
            val activity = this@GalleryPhotoPreviewActivity
            val listener = this@CachedHQPreviewRequestListener
            // The fallback thumbnail load is posted instead of run inside the failure callback,
            // and it skips itself if the activity began finishing meanwhile. Passing
            // highQualityImagePath lets the chain reach loadHQImage later.
            handler.post {
                if (activity.isFinishing) {
                    return@post
                }
                activity.loadPreviewImageThumb(listener.previewImagePath, listener.highQualityImagePath)
            }
            return false
        }
    }

    /**
     * Only onTransitionEnd acts; the other callbacks are required by the interface and do nothing.
     */
    private inner class WindowTransitionListener(private val previewImagePath: String?, private val highQualityImagePath: String?) : Transition.TransitionListener {

        override fun onTransitionEnd(transition: Transition) {
            // Removes itself first so the preview load is started once for this transition, even
            // when the activity is finishing.
            window.enterTransition.removeListener(this)
            if (isFinishing) {
                return
            }
            Glide.with(this@GalleryPhotoPreviewActivity)
                .load(previewImagePath)
                .skipMemoryCache(true)
                .error(R.drawable.ic_image_error)
                .addListener(PreviewRequestListener(highQualityImagePath))
                .fitCenter()
                .into(ReplacedDrawableImageViewTarget(viewBinding.galleryPhotoPreview))
        }

        override fun onTransitionStart(transition: Transition) {
        }

        override fun onTransitionCancel(transition: Transition) {
        }

        override fun onTransitionPause(transition: Transition) {
        }

        override fun onTransitionResume(transition: Transition) {
        }
    }

}
