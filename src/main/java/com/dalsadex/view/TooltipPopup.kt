package com.dalsadex.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.R
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import com.dalsadex.ui.databinding.TooltipBinding
import com.dalsadex.util.Logger
import kotlin.math.abs
import kotlin.math.max

/**
 * Simple tip-popup window
 *
 * @property context activity context
 */
class TooltipPopup(
    private val context: Context,
    messageResId: Int = 0,
    message: String? = null,
    private val showDelay: Long = 300L,
    private val autoCloseDelay: Long = AUTO_CLOSE_DELAY_MILLISECONDS,
) {
    companion object {
        // Default time for how long it takes for the tooltip to be automatically popped down.
        private const val AUTO_CLOSE_DELAY_MILLISECONDS = 8000L
        // Shorter auto-close delay
        const val AUTO_CLOSE_SHORT_DELAY_MILLISECONDS = 2000L
        // threshold for the close on fling gesture
        private const val CLOSE_VELOCITY_THRESHOLD = 40

        // message id for showing the tooltip
        private const val MESSAGE_ID_DISPLAY = 0x66
        // message id for auto-closing the tooltip
        private const val MESSAGE_ID_AUTO_CLOSE = 0x65

        private const val LOG_TAG = "TooltipPopup"
    }

    // we will use WindowManager to show the tooltip popup. That's why we need LayoutParams
    private val windowLayoutParams = WindowManager.LayoutParams()
    private val handler: Handler

    private val gestureDetector: GestureDetectorCompat

    private val binding: TooltipBinding

    inner class GestureListener(private val velocityThreshold: Float) : GestureDetector.SimpleOnGestureListener() {
        /**
         * Claiming ACTION_DOWN is needed for the detector to report later fling and tap events.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Only horizontal speed counts, so a vertical swipe does not dismiss the tooltip.
            if (abs(velocityX) > velocityThreshold) {
                // if we detect fling, dismiss the tooltip
                dismiss()
                return true
            }

            return false
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // close tooltip on single-tap touch
            dismiss()
            return true
        }
    }

    private val onAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Attachment happens when show() adds the root to the window manager. The tooltip
            // becomes visible only after showDelay.
            handler.sendEmptyMessageDelayed(MESSAGE_ID_DISPLAY, showDelay)
        }

        // Pending display and auto-close messages are dropped when the tooltip is removed, so none
        // fire after dismissal.
        override fun onViewDetachedFromWindow(v: View) {
            handler.removeMessages(MESSAGE_ID_DISPLAY)
            handler.removeMessages(MESSAGE_ID_AUTO_CLOSE)
        }
    }

    init {
        // The main looper runs both the messages and the gesture detector's callbacks on the UI
        // thread.
        handler = Handler(Looper.getMainLooper(), ::onHandleMessage)

        // 40 dp/s is converted to pixels, e.g. 80 px/s at density 2.0.
        val minimumVelocity = CLOSE_VELOCITY_THRESHOLD * context.resources.displayMetrics.density
        gestureDetector = GestureDetectorCompat(context, GestureListener(minimumVelocity), handler)

        binding = TooltipBinding.inflate(LayoutInflater.from(context), null, false)
        // A non-zero resource id takes precedence over the message string.
        if (messageResId != 0) {
            binding.tooltipMessage.setText(messageResId)
        } else {
            binding.tooltipMessage.text = message
        }

        windowLayoutParams.apply {
            setTitle(TooltipPopup::class.java.simpleName)
            packageName = context.packageName
            // A sub-panel needs a parent window token, which computePosition sets from the anchor.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            format = PixelFormat.TRANSLUCENT
            windowAnimations = R.style.Animation_AppCompat_Tooltip
            // The tooltip never takes focus or key input from the activity, and touches outside it
            // go to the window behind.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }

        binding.root.addOnAttachStateChangeListener(onAttachListener)
        binding.tooltipMessage.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Displays tooltip under [anchorView]
     *
     * @param anchorView view to be assigned with tooltip
     */
    fun show(anchorView: View): TooltipPopup {
        // Posting waits until the anchor is laid out and has a window token, so its size and
        // position are known.
        anchorView.post {
            // Removing the current window first avoids adding the same root view to the window
            // manager twice.
            if (isShowing()) {
                dismiss()
            }
            computePosition(anchorView)
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            binding.root.isVisible = false
            windowManager.addView(binding.root, windowLayoutParams)
        }

        return this
    }

    fun dismiss() {
        if (!isShowing()) {
            return
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.removeView(binding.root)
    }

    /**
     * The root is inflated without a parent, so it has one only while it is added to the window
     * manager.
     */
    private fun isShowing() = binding.root.parent != null

    /**
     * Computes the position of this window relative to the anchor view.
     *
     * @param anchorView anchor view to align the window to
     */
    private fun computePosition(anchorView: View) {
        windowLayoutParams.token = anchorView.applicationWindowToken
        // With LEFT|TOP gravity, x and y are offsets from the top-left corner.
        windowLayoutParams.gravity = Gravity.LEFT or Gravity.TOP

        val appRootView = getAppRootView(anchorView)
        if (appRootView == null) {
            Logger.error(LOG_TAG, "Cannot find app view")
            return
        }

        // if the visible display frame is unknown, fall back to the screen size below the status bar
        val displayFrame = Rect()
        appRootView.getWindowVisibleDisplayFrame(displayFrame)
        if (displayFrame.left < 0 && displayFrame.top < 0) {
            val statusBarHeight = context.resources.run {
                val statusBarHeightId: Int = getIdentifier("status_bar_height", "dimen", "android")
                // A missing resource gives a status bar height of 0.
                if (statusBarHeightId == 0) 0 else getDimensionPixelSize(statusBarHeightId)
            }
            context.resources.displayMetrics.let { displayFrame.set(0, statusBarHeight, it.widthPixels, it.heightPixels) }
        }

        val rootViewLocation = IntArray(2)
        val anchorViewLocation = IntArray(2)
        appRootView.getLocationOnScreen(rootViewLocation)
        anchorView.getLocationOnScreen(anchorViewLocation)
        // make the anchor location relative to the root view
        anchorViewLocation[0] -= rootViewLocation[0]
        anchorViewLocation[1] -= rootViewLocation[1]

        // measure size of the tooltip root layout
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // UNSPECIFIED specs give the tooltip's natural size, which the placement below depends on.
        binding.root.measure(measureSpec, measureSpec)

        // checks if the overlay view is wider (by the center) than the available width and layouts its right part to the right border
        val xOverlayRight = rootViewLocation[0] + displayFrame.width()
        val xAnchorCenter = anchorViewLocation[0] + anchorView.width / 2
        // Example: root at x 0, frame width 1080, anchor center 1000, tooltip 300 wide. Since 1000
        // + 150 > 1080, x = 780. Otherwise x is centred on the anchor and clamped at 0.
        if (xAnchorCenter + binding.root.measuredWidth / 2 > xOverlayRight) {
            windowLayoutParams.x = xOverlayRight - binding.root.measuredWidth
        } else {
            windowLayoutParams.x = max(0, xAnchorCenter - binding.root.measuredWidth / 2)
        }

        // layout the overlay on top for the anchor if anchor bounds is exceeded 3/4 of the display frame or if overlay dimensions exceeds the display frame height
        val yAnchorBottom = anchorViewLocation[1] + anchorView.height
        // Example: with a frame 2000 high, an anchor whose bottom is below 1500 puts the tooltip
        // above it.
        val shownOnTop = yAnchorBottom > 0.75f * displayFrame.height() || (yAnchorBottom + binding.root.measuredHeight) > displayFrame.height()
        windowLayoutParams.y = (if (shownOnTop) anchorViewLocation[1] - binding.root.measuredHeight else yAnchorBottom)

        // move the arrow
        val arrowParams: FrameLayout.LayoutParams = binding.tooltipArrow.layoutParams as FrameLayout.LayoutParams
        // This keeps the arrow centred on the anchor. Example: center 1000, x 780, arrow 40 wide
        // gives a margin of 200.
        arrowParams.leftMargin = xAnchorCenter - windowLayoutParams.x - (binding.tooltipArrow.layoutParams.width / 2)
        arrowParams.gravity = (if (shownOnTop) Gravity.BOTTOM else Gravity.TOP) or Gravity.LEFT
    }

    private fun getAppRootView(view: View): View? {
        val appRootView: View = view.rootView
        val rootViewLayoutParams = appRootView.layoutParams
        if (rootViewLayoutParams is WindowManager.LayoutParams) {
            // the root view is a regular application window
            if (rootViewLayoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION) {
                return appRootView
            }
        }

        // obtain root view of the parent activity
        var viewContext: Context? = view.context
        while (viewContext is ContextWrapper) {
            if (viewContext is Activity) {
                return viewContext.window.decorView
            }
            viewContext = viewContext.baseContext
        }
        return appRootView
    }

    private fun onHandleMessage(msg: Message): Boolean {
        when (msg.what) {
            MESSAGE_ID_DISPLAY -> {
                binding.root.isVisible = true
                // If the tooltip was dismissed during showDelay, no auto-close is scheduled.
                if (isShowing()) {
                    // after the show operation, the tooltip will be closed with a delay
                    handler.sendEmptyMessageDelayed(MESSAGE_ID_AUTO_CLOSE, autoCloseDelay)
                }
            }
            MESSAGE_ID_AUTO_CLOSE -> {
                dismiss()
                return true
            }
        }

        return false
    }
}
