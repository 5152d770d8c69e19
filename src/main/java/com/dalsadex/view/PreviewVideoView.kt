package com.dalsadex.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.widget.VideoView
import kotlin.math.roundToInt

/**
 * An extended [VideoView] with a preview feature: before a video is started to be played
 * a preview drawable is shown
 */
class PreviewVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : VideoView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Indicates if the video should replay when it reaches end
     */
    var isLooping = false

    /**
     * Drawable with a preview image
     */
    var preview: Drawable? = null
        set(value) {
            field = value
            updatePreviewTask.run()
        }

    private var prepareListener: MediaPlayer.OnPreparedListener? = null
    private var isPrepared = false
    private var videoWidth = 0
    private var videoHeight = 0

    private val updatePreviewTask = Runnable {
        background = if (isPlaying) null else preview
    }

    companion object {
        private const val PREVIEW_UPDATE_DELAY_MILLISECONDS = 100L
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // With AUDIOFOCUS_NONE, playback does not request audio focus, so audio already
            // playing elsewhere is not interrupted.
            setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }
        // The internal callback is always the one registered with VideoView. The override below
        // only stores the caller's listener, which onPlayerPrepared forwards to.
        super.setOnPreparedListener { onPlayerPrepared(it) }
    }

    override fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener?) {
        prepareListener = listener
    }

    override fun setVideoURI(uri: Uri?, headers: Map<String, String>?) {
        isPrepared = false
        background = preview
        super.setVideoURI(uri, headers)
    }

    override fun start() {
        super.start()
        // let the preview be shown while the video is loading initially
        if (isPrepared) {
            // Before the first preparation, onPlayerPrepared posts this task instead. The delay
            // means isPlaying is read once playback has had 100 ms to begin.
            postDelayed(updatePreviewTask, PREVIEW_UPDATE_DELAY_MILLISECONDS)
        }
    }

    override fun pause() {
        super.pause()
        background = preview
    }

    override fun stopPlayback() {
        super.stopPlayback()
        background = preview
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = videoHeight
        // Width always comes from the spec, and height follows the video's aspect ratio.
        var width = getDefaultSize(0, widthMeasureSpec)
        height = getDefaultSize(height, heightMeasureSpec)
        if (videoWidth > 0 && videoHeight > 0) {
            // Cross-multiplying compares the aspect ratios exactly. Example: a 1920x1080 video at
            // width 1000 gives a height of 562.5, rounded to 563.
            if (videoWidth * height != width * videoHeight) {
                height = (width.toFloat() * (videoHeight.toFloat() / videoWidth.toFloat())).roundToInt()
            }
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Handles video player's preparation:
     * - marks the player as prepared
     * - sets Player properties
     * - notifies the external listener
     *
     * @param mp player
     */
    private fun onPlayerPrepared(mp: MediaPlayer) {
        isPrepared = true
        mp.isLooping = isLooping
        videoWidth = mp.videoWidth
        videoHeight = mp.videoHeight
        // Zero dimensions (unknown size) leave the surface and layout at their defaults.
        if (videoWidth > 0 && videoHeight > 0) {
            holder.setFixedSize(videoWidth, videoHeight)
            requestLayout()
            invalidate()
        }
        prepareListener?.onPrepared(mp)

        postDelayed(updatePreviewTask, PREVIEW_UPDATE_DELAY_MILLISECONDS)
    }
}
