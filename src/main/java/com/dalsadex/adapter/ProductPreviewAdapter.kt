/*
 * Pages through product media, where each page shows either a zoomable image or a looping video
 * with the image as its poster. The host reports the current page through onPageSelected. That
 * method stores the page and requests rebinds of the page that was playing and of the new page.
 * The bind then starts the video only on the selected position, pauses the others, and records
 * playingPosition. A tag on the root view and the item held in the video view's tag let a rebind
 * see that it already shows the same video, so the path is not loaded again. Image zoom and touch
 * gestures are forwarded to EventListener, and a failed video falls back to the image.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.v5.ProductMediaConfig
import com.dalsadex.data.api.local.v5.ProductTechInfo
import com.dalsadex.image.PreviewVideoViewTarget
import com.dalsadex.image.ZoomableImageViewTarget
import com.dalsadex.service.ImageService
import com.dalsadex.ui.databinding.ProductPreviewItemBinding
import com.dalsadex.view.ZoomableImageView

class ProductPreviewAdapter(private val listener: EventListener) : RecyclerView.Adapter<ProductPreviewAdapter.PreviewViewHolder>() {

    companion object {
        private const val LOG_TAG = "ProductPreview"
        private const val MAX_ZOOM_LIMIT = 2.5f
    }

    private var previews = emptyList<ProductTechInfo>()

    /**
     * -1 means that no page is playing or selected.
     */
    private var playingPosition = -1
    private var selectedPosition = -1

    inner class PreviewViewHolder(val binding: ProductPreviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val binding = ProductPreviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val itemImage = binding.productPreviewItemImage

        itemImage.scaleType = ZoomableImageView.ScaleType.FIT_INSIDE
        itemImage.imageMaxScaleValue = MAX_ZOOM_LIMIT

        /**
         * A fitted image cannot be dragged, and overscroll zooms it back out, so swipes on an
         * unzoomed image are left to the pager.
         */
        itemImage.allowDragInFitMode = false
        itemImage.zoomOutOnOverScroll = true

        itemImage.touchEventListener = touchListener
        itemImage.scaleChangeListener = scaleListener

        val itemVideo = binding.productPreviewItemVideo

        itemVideo.isLooping = true

        /**
         * If the video fails, the item falls back to the image of the preview item held in the
         * video view's tag. With no item or image, the URL is null.
         */
        itemVideo.setOnErrorListener { _, _, _ ->
            val imMedia: ProductMediaConfig? = (itemVideo.tag as? ProductTechInfo)?.imageMedia

            showImagePreview(binding, imMedia?.url)

            // Returning true marks the error as handled, so VideoView skips its own error
            // handling.
            true
        }

        return PreviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        val itemTag = getItemTag(position)
        val currentTag = holder.binding.root.tag
        val previewItem = previews[position]
        val previousItem = holder.binding.productPreviewItemVideo.tag as? ProductTechInfo
        // True when this holder already shows this position and video. The video path is then left
        // alone, so a rebind does not reload the video.
        val rebind = currentTag == itemTag && previousItem?.videoMedia?.url == previewItem.videoMedia?.url

        // Written after the rebind check above, so that check compares against the previous bind's
        // tag.
        holder.binding.root.tag = itemTag

        if (previewItem.videoMedia?.url.isNullOrEmpty()) {
            showImagePreview(holder.binding, previewItem.imageMedia?.url)
        } else {
            holder.binding.productPreviewItemImage.visibility = View.GONE
            holder.binding.productPreviewItemVideo.visibility = View.VISIBLE
            // Read later by the error listener and by the next bind's rebind check.
            holder.binding.productPreviewItemVideo.tag = previewItem

            ImageService.displayImage(holder.binding.root.context,
                PreviewVideoViewTarget(holder.binding.productPreviewItemVideo),
                previewItem.imageMedia?.url)

            if (!rebind) {
                holder.binding.productPreviewItemVideo.setVideoPath(previewItem.videoMedia?.url)
            }

            // Only the selected page plays. Any other page pauses here, including the old page
            // that onPageSelected asked to rebind.
            if (selectedPosition == position) {
                playingPosition = position

                holder.binding.productPreviewItemVideo.start()
            } else {
                holder.binding.productPreviewItemVideo.pause()
            }
        }
    }

    fun setItems(items: List<ProductTechInfo>) {
        previews = items

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = previews.size

    /**
     * Counts a page as video whenever videoMedia is present, and returns false for positions out
     * of range such as -1.
     */
    fun isVideoItem(itemPosition: Int = this.selectedPosition): Boolean {
        return previews.getOrNull(itemPosition)?.videoMedia != null
    }

    /**
     * Example: page 2 is playing and page 3 is a video. selectedPosition becomes 3 and page 2 is
     * rebound, which pauses it. playingPosition is cleared, and page 3 is rebound, which starts it
     * and sets playingPosition to 3. Selecting the playing page again returns at once.
     */
    fun onPageSelected(position: Int) {
        this.selectedPosition = position

        if (playingPosition == selectedPosition) return

        if (playingPosition != -1) {
            notifyItemChanged(playingPosition)

            playingPosition = -1
        }

        if (position != -1 && isVideoItem(position)) {
            notifyItemChanged(position)
        }
    }

    /**
     * The view passed in must be the root of a preview item, because the binding is rebuilt from
     * it.
     */
    fun resetZoomForView(v: View) {
        val binding = ProductPreviewItemBinding.bind(v)

        binding.productPreviewItemImage.resetImageScale()
    }

    /**
     * Matched against the root tag in onBindViewHolder, and can be used to find a page's view by
     * tag.
     */
    fun getItemTag(position: Int): String {
        return "Preview$position"
    }

    //Reports to the listener whether the image is zoomed in
    private val scaleListener = object : ZoomableImageView.ScaleChangeListener {
        override fun onImageScaleChange(view: ZoomableImageView, scale: Float) {
            // Any scale other than the minimum counts as zoomed.
            val zoomed = scale != view.imageMinScale

            listener.onPreviewZoomChange(zoomed)
        }
    }

    private val touchListener = object : ZoomableImageView.TouchEventListener {
        override fun onTouchEvent(view: ZoomableImageView, event: MotionEvent) {
            // Masking removes the pointer index, so POINTER_UP matches whichever finger is lifted.
            val action = event.action and MotionEvent.ACTION_MASK

            val finished = action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_POINTER_UP ||
                action == MotionEvent.ACTION_CANCEL ||
                action == MotionEvent.ACTION_OUTSIDE

            val multitouch = event.pointerCount > 1

            listener.onPreviewTouchEvent(finished, multitouch)
        }
    }

    private fun showImagePreview(binding: ProductPreviewItemBinding, url: String?){
        // The video is hidden before the image is shown, so this also serves as the fallback when
        // the video fails.
        binding.productPreviewItemVideo.visibility = View.GONE
        binding.productPreviewItemImage.visibility = View.VISIBLE
        //load the image in its original size so it can be zoomed
        ImageService.displayImage(
            binding.root.context,
            ZoomableImageViewTarget(binding.productPreviewItemImage),
            url,
            width = Int.MIN_VALUE,
            height = Int.MIN_VALUE
        )
    }


    /**
     * Callbacks that let the host react to zoom state and to gestures on an image.
     */
    interface EventListener {

        fun onPreviewZoomChange(zoomed: Boolean)

        fun onPreviewTouchEvent(finished: Boolean, multitouch: Boolean)

    }
}
