package com.dalsadex.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Shows a bitmap that can be zoomed with two fingers and moved with one while zoomed.
 *
 * The scale is the bitmap's on-screen size over its own size. [imageMinScale] is the scale at
 * which [scaleType] places the whole image; the scale goes up to [imageMaxScaleValue] times that.
 * With [zoomOutOnOverScroll] a pinch may go below the minimum and springs back to it when the
 * fingers lift; without it the pinch stops at the minimum.
 */
class ZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class ScaleType {
        /** The whole image inside the view. */
        FIT_INSIDE,
        /** The view filled by the image, cropping what overflows. */
        CENTER_CROP
    }

    interface ScaleChangeListener {
        fun onImageScaleChange(view: ZoomableImageView, scale: Float)
    }

    interface TouchEventListener {
        fun onTouchEvent(view: ZoomableImageView, event: MotionEvent)
    }

    var scaleType: ScaleType = ScaleType.FIT_INSIDE
        set(value) {
            field = value
            resetImageScale()
        }

    /** The largest scale as a multiple of [imageMinScale]. */
    var imageMaxScaleValue: Float = 3f

    /** Whether one finger moves the image while it is not zoomed. */
    var allowDragInFitMode: Boolean = true

    var zoomOutOnOverScroll: Boolean = false

    var scaleChangeListener: ScaleChangeListener? = null

    var touchEventListener: TouchEventListener? = null

    var imageMinScale: Float = 1f
        private set

    private var imageScale: Float = 1f

    /** The current scale and the image's offset in the view (view pixels), e.g. for a crop. */
    val currentScale: Float get() = imageScale
    val imageTranslateX: Float get() = translateX
    val imageTranslateY: Float get() = translateY

    private var bitmap: Bitmap? = null
    private var translateX = 0f
    private var translateY = 0f
    private val drawMatrix = Matrix()
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val lowest = if (zoomOutOnOverScroll) imageMinScale * OVERSCROLL_SCALE else imageMinScale
            val scale = (imageScale * detector.scaleFactor).coerceIn(lowest, imageMinScale * imageMaxScaleValue)
            zoomTo(scale, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (!isZoomed() && !allowDragInFitMode) return false
            translateX -= distanceX
            translateY -= distanceY
            applyBounds()
            return true
        }
    })

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        resetImageScale()
    }

    /**
     * Back to [imageMinScale], centred.
     */
    fun resetImageScale() {
        val image = bitmap
        imageMinScale = if (image == null || width == 0 || height == 0) 1f else {
            val ratioX = width.toFloat() / image.width
            val ratioY = height.toFloat() / image.height
            if (scaleType == ScaleType.FIT_INSIDE) minOf(ratioX, ratioY) else maxOf(ratioX, ratioY)
        }
        setScale(imageMinScale)
        if (image != null) {
            translateX = (width - image.width * imageScale) / 2
            translateY = (height - image.height * imageScale) / 2
        }
        applyBounds()
    }

    private fun isZoomed() = imageScale > imageMinScale

    private fun zoomTo(scale: Float, focusX: Float, focusY: Float) {
        // The point under the fingers stays in place.
        val ratio = scale / imageScale
        translateX = focusX - (focusX - translateX) * ratio
        translateY = focusY - (focusY - translateY) * ratio
        setScale(scale)
        applyBounds()
    }

    private fun setScale(scale: Float) {
        if (scale != imageScale) {
            imageScale = scale
            scaleChangeListener?.onImageScaleChange(this, scale)
        }
    }

    /**
     * Centres the image along a side where it is smaller than the view; elsewhere it may not leave
     * a gap at an edge.
     */
    private fun applyBounds() {
        val image = bitmap
        if (image != null) {
            val imageWidth = image.width * imageScale
            val imageHeight = image.height * imageScale
            translateX = if (imageWidth <= width) (width - imageWidth) / 2 else translateX.coerceIn(width - imageWidth, 0f)
            translateY = if (imageHeight <= height) (height - imageHeight) / 2 else translateY.coerceIn(height - imageHeight, 0f)
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetImageScale()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchEventListener?.onTouchEvent(this, event)
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (imageScale < imageMinScale) {
                zoomTo(imageMinScale, width / 2f, height / 2f)
            }
        }
        // A zoomed image keeps the gesture from a scrolling parent, such as a pager.
        parent?.requestDisallowInterceptTouchEvent(isZoomed() || event.pointerCount > 1)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = bitmap ?: return
        drawMatrix.setScale(imageScale, imageScale)
        drawMatrix.postTranslate(translateX, translateY)
        canvas.drawBitmap(image, drawMatrix, paint)
    }

    companion object {
        /** How far below the minimum a pinch may go before it springs back. */
        private const val OVERSCROLL_SCALE = 0.75f
    }
}
