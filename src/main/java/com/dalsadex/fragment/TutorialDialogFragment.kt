/*
 * Shows a tutorial dialog with an optional looping video, an optional title and message, and a
 * close button. Builder collects these choices in an arguments bundle, and buildAndShow hands a
 * new fragment to the inherited show together with a handler and an optional delay. When a video
 * applies, onCreate measures the player area at a fraction of the screen width. onCreateView sizes
 * the VideoView from that width and a fixed height ratio, onViewCreated sizes the window, and
 * onResume starts playback. A video is used only when a media id was given and the device runs API
 * 23 or higher.
 */
package com.dalsadex.fragment

import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.VideoView
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.dalsadex.getOptionalInt
import com.dalsadex.putOptionalInt
import com.dalsadex.setLayoutParams
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogTutorialBinding
import kotlin.math.roundToInt

class TutorialDialogFragment: BaseEventDialogFragment() {

    companion object {
        private const val PARAM_MEDIA_ID = "MediaId"
        private const val PARAM_TITLE_ID = "TitleId"
        private const val PARAM_MESSAGE_ID = "MessageId"
        private const val PARAM_BUTTON_ID = "ButtonId"

        /**
         * Share of the screen width used for the popup when it shows a video; for example, 1080 px
         * gives 810 px.
         */
        private const val POPUP_WIDTH_RATIO = 0.75f
        /**
         * Video height as a share of its width; for example, a width of 600 gives 600 × 0.5015674
         * ≈ 300.94, rounded to 301.
         */
        private const val VIDEO_HEIGHT_RATIO = 0.5015674f
    }

    class Builder {
        private val args = Bundle()

        fun setEventId(eventId: Int): Builder {
            args.putInt("EventId", eventId)
            return this
        }

        fun setEventArguments(eventArguments: Bundle?): Builder {
            args.putBundle("EventArguments", eventArguments)
            return this
        }

        fun setMedia(@RawRes mediaId: Int?): Builder {
            args.putOptionalInt(PARAM_MEDIA_ID, mediaId)
            return this
        }

        fun setTitle(@StringRes titleId: Int?): Builder {
            args.putOptionalInt(PARAM_TITLE_ID, titleId)
            return this
        }

        fun setMessage(@StringRes messageId: Int?): Builder {
            args.putOptionalInt(PARAM_MESSAGE_ID, messageId)
            return this
        }

        /**
         * If this is never called, onCreateView falls back to R.string.tuto_popup_button for the
         * label.
         */
        fun setCloseButton(@StringRes labelId: Int): Builder {
            args.putInt(PARAM_BUTTON_ID, labelId)
            return this
        }

        /**
         * withDelay picks a 300 ms delay, otherwise 0, and passes it to the inherited show along
         * with the handler.
         */
        fun buildAndShow(handler: Handler, fragmentManager: FragmentManager, tag: String, withDelay: Boolean = true) {
            TutorialDialogFragment().also {
                it.arguments = args
            }.show(handler, fragmentManager, tag, if (withDelay) 300L else 0L)
        }
    }

    /**
     * Both widths stay 0 for dialogs without video, so onViewCreated leaves the window width
     * untouched.
     */
    private var popupWidth = 0
    private var videoViewWidth = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // Reads the arguments, so they must be set before onCreate; Builder does this before show.
        if (isMediaDialog()) {
            with (resources.displayMetrics) {
                popupWidth = (widthPixels * POPUP_WIDTH_RATIO).toInt()
            }
            // Measure the size of the media file when the dialog is created.
            // The resulting values will be used to resize the VideoView in the fragment.
            val playerContent = layoutInflater.inflate(R.layout.dialog_tutorial, null)
                .findViewById<View>(R.id.tutorial_player_content)
            with (resources.displayMetrics) {
                // AT_MOST specs cap the measured size at the popup width and the screen height.
                playerContent.measure(
                    View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(heightPixels, View.MeasureSpec.AT_MOST))
            }
            // Removing the horizontal padding leaves the width inside the player area; for
            // example, 810 measured with 24 px on each side gives 762.
            videoViewWidth = playerContent.measuredWidth - playerContent.paddingLeft - playerContent.paddingRight
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogTutorialBinding.inflate(inflater, container, false)
        val args = requireArguments()

        val hasMedia = isMediaDialog()
        binding.tutorialPlayerContent.isVisible = hasMedia
        if (hasMedia) {
            val mediaId = args.getInt(PARAM_MEDIA_ID)
            // Addresses the raw resource by numeric id within this app's own package.
            val videoUri = Uri.parse("android.resource://${requireContext().packageName}/$mediaId")
            with (binding.tutorialPlayer) {
                setLayoutParams(videoViewWidth, (videoViewWidth * VIDEO_HEIGHT_RATIO).roundToInt())
                setVideoURI(videoUri)
                // Looping is switched on once the player is prepared, so the clip repeats while
                // the dialog is open.
                setOnPreparedListener { it.isLooping = true }
            }
        }

        val titleId = args.getOptionalInt(PARAM_TITLE_ID)
        titleId?.let { binding.tutorialTitle.setText(it) }
        // Title and message views are hidden when their id was not supplied.
        binding.tutorialTitle.isVisible = titleId != null

        val messageId = args.getOptionalInt(PARAM_MESSAGE_ID)
        messageId?.let { binding.tutorialMessage.setText(it) }
        binding.tutorialMessage.isVisible = messageId != null

        binding.tutorialClose.setText(args.getOptionalInt(PARAM_BUTTON_ID) ?: R.string.tuto_popup_button)
        binding.tutorialClose.setOnClickListener(::onCloseClick)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            setWindowAnimations(R.style.App_Animation_Dialog_Tutorial)
            // Only media dialogs set a width here.
            if (popupWidth > 0)
                setLayout(popupWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            // In landscape this later call overrides the width above, and the window wraps its
            // content both ways.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so playback starts again after the dialog returns to the
        // foreground.
        dialog?.findViewById<VideoView>(R.id.tutorial_player)?.start()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Both conditions are required; below API 23 a supplied media id is ignored and the player
     * stays hidden.
     */
    private fun isMediaDialog() = requireArguments().containsKey(PARAM_MEDIA_ID) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
