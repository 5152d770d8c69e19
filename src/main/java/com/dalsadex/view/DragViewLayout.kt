/*
 * Provides a FrameLayout that draws a floating, tinted drag preview above its children and turns
 * raw touch input into drag callbacks for the descendant views under the finger. startDrag
 * installs a rounded placeholder bitmap, cancels any gesture the children were handling, and later
 * swaps in the loaded image. While isDragging is true, dispatchTouchEvent consumes every touch:
 * moves update dragPosX/dragPosY and run checkDragMove, which asks the listener which view accepts
 * the drag and reports enter and exit. An up or cancel runs checkDragEnd, which resets the drag
 * state and reports a drop or end to the last entered view.
 */
package com.dalsadex.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.dalsadex.image.AspectRateBitmapDrawable
import com.dalsadex.service.ImageService
import java.lang.ref.WeakReference
import kotlin.math.abs

class DragViewLayout : FrameLayout {

    /**
     * act carries DragEvent constants: STARTED asks whether a view accepts the drag, ENTERED and
     * EXITED report changes of the hovered view, and DROP or ENDED report how the drag finished;
     * the return value is only read for STARTED.
     */
    interface DragListener {
        //act: android.view.DragEvent.ACTION_*
        fun onDrag(container: DragViewLayout, tag: Any?, act: Int, target: View?): Boolean
    }

    /**
     * Receives the new pointer position in this layout's coordinates each time a move passes
     * MOVE_THRESHOLD.
     */
    interface DragMoveListener {
        fun onDragMove(container: DragViewLayout, tag: Any?, x: Int, y: Int)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // 153 of 255 draws the preview at about 60% opacity.
        dragViewPaint.alpha = 153
    }

    companion object {
        /**
         * Distance in pixels, checked on each axis separately.
         */
        private const val MOVE_THRESHOLD = 5
    }

    private val dragViewPaint = Paint()
    /**
     * Bitmap drawn as the preview; clearDragCache recycles it whenever it is replaced or cleared.
     */
    private var dragViewCache: Bitmap? = null
    private var dragState: Any? = null
    /**
     * Screen position of this layout, computed lazily by isViewAtDragPos and reset on every
     * startDrag.
     */
    private var viewLocation: IntArray? = null
    /**
     * Weak so that a view removed from the hierarchy mid-drag is not kept alive by this layout.
     */
    private var lastDragOverView = WeakReference<View?>(null)
    /**
     * Copy of the latest touch event, which cancelLastEvent replays as a cancel when a drag
     * begins.
     */
    private var lastActionEvent: MotionEvent? = null
    private var tintColor = 0

    var dragListener: DragListener? = null
    var dragMoveListener: DragMoveListener? = null
    var isDragging: Boolean = false
        private set
    /**
     * Pointer position relative to this layout; the preview is also centered on this point.
     */
    private var dragPosX = 0
    private var dragPosY = 0

    /**
     * A tint of 0 removes the filter. Any other tint uses SRC_ATOP, which recolors only the
     * preview's opaque pixels, so its rounded corners stay transparent.
     */
    fun setTintColor(tint: Int) {
        if (tintColor == tint) return

        tintColor = tint
        dragViewPaint.colorFilter = if (tint == 0) null else PorterDuffColorFilter(
            tint,
            PorterDuff.Mode.SRC_ATOP
        )
        invalidate()
    }

    /**
     * The blank placeholder appears at once. The load callback applies only while that placeholder
     * is still the cache, so a result that arrives after the drag ended or a new drag began is
     * dropped.
     */
    fun startDrag(imageUri: String, width: Int, height: Int, state: Any?) {

        val placeholder = createDragImage(width, height, null)
        startDrag(state, placeholder)
        ImageService.loadImageAsync(context!!, imageUri, width, height) { image ->
            if (dragViewCache === placeholder) onLoadDragPreview(image)
        }
    }

    /**
     * Builds the final preview at the current cache's size and replaces the placeholder, which
     * clearDragCache recycles.
     */
    private fun onLoadDragPreview(image: Bitmap) {
        val curDragImg = dragViewCache
        if (isDragging && curDragImg != null) clearDragCache(
            createDragImage(
                curDragImg.width,
                curDragImg.height,
                image
            )
        )
    }

    /**
     * Fills a white rounded rectangle, then draws the image with SRC_IN so it appears only where
     * the rectangle is opaque, which clips it to rounded corners. The radius is 12% of the longer
     * side: 200x100 gives 24.
     */
    private fun createDragImage(width: Int, height: Int, image: Bitmap?): Bitmap {
        val dragImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dragImage)
        canvas.drawARGB(0, 0, 0, 0)

        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
        }
        val radius = width.coerceAtLeast(height) * 0.12f

        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        if (image != null) {
            val drawable = AspectRateBitmapDrawable(image, paint)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
        }

        return dragImage
    }

    /**
     * Any previous preview is recycled, and the children's gesture is cancelled before this layout
     * starts consuming touches. ViewGroups skip their own drawing by default, so
     * setWillNotDraw(false) is what lets onDrawForeground paint the preview.
     */
    private fun startDrag(state: Any?, image: Bitmap?) {
        clearDragCache()
        cancelLastEvent()
        isDragging = true
        dragState = state
        viewLocation = null
        dragViewCache = image
        setWillNotDraw(false)
        invalidate()
    }

    /**
     * The preview is drawn above all children, centered on the pointer and rotated 8 degrees
     * counter-clockwise around it.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        if (isDragging) {
            canvas.save()
            canvas.rotate(-8f, dragPosX.toFloat(), dragPosY.toFloat())
            val dragImg = dragViewCache!!
            val x = dragPosX - dragImg.width * 0.5f
            val y = dragPosY - dragImg.height * 0.5f
            canvas.drawBitmap(dragImg, x, y, dragViewPaint)
            canvas.restore()
        }
    }

    /**
     * Each event is copied, and the previous copy recycled, so cancelLastEvent can replay it
     * later. While dragging, every event is consumed and children receive nothing. Otherwise, a
     * down records the press point and hit-tests it, so lastDragOverView already names the view
     * under the finger before a drag starts.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        lastActionEvent?.recycle()
        lastActionEvent = MotionEvent.obtain(ev)
        val action = ev.action and ev.actionMasked
        if (isDragging) {
            when (action) {
                // Small moves are ignored: from x 100, an event at 104 changes nothing, while one
                // at 106 updates the position and notifies the listeners.
                MotionEvent.ACTION_MOVE -> if (abs(dragPosX - ev.x) > MOVE_THRESHOLD || abs(dragPosY - ev.y) > MOVE_THRESHOLD) {
                    dragPosX = ev.x.toInt()
                    dragPosY = ev.y.toInt()
                    checkDragMove()
                    dragMoveListener?.onDragMove(this, dragState, dragPosX, dragPosY)
                }
                MotionEvent.ACTION_UP -> checkDragEnd(false)
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE -> checkDragEnd(true)
            }
            // Redraws the preview at its new spot, or removes it once the drag has ended.
            postInvalidate()
            return true
        }
        if (action == MotionEvent.ACTION_DOWN) {
            dragPosX = ev.x.toInt()
            dragPosY = ev.y.toInt()
            checkDragMove()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A cancel is sent only if a gesture is still in progress, meaning the last event was a down
     * or a move. It goes through super so the children receive it and this override does not
     * record it.
     */
    private fun cancelLastEvent() {
        val last = lastActionEvent ?: return
        val action = (last.action and last.actionMasked)
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            val event = MotionEvent.obtain(last)
            event.action = MotionEvent.ACTION_CANCEL
            super.dispatchTouchEvent(event)
        }
    }

    /**
     * Offers each view under the pointer to the listener with STARTED until one accepts. If no
     * view matches, the previously entered view gets EXITED. Reaching the already entered view
     * stops the search without any events. A newly accepted view gets ENTERED after the old one
     * gets EXITED.
     */
    private fun checkDragMove() {
        val last = lastDragOverView.get()
        val views = RecursiveViewIterator(this, true)
        var curr: View
        // Keep searching under the drag position until the listener accepts a view
        do {
            curr = findViewAtDragPos(views) ?: run {
                if (last != null) {
                    lastDragOverView.clear()
                    dragListener?.onDrag(this, dragState, DragEvent.ACTION_DRAG_EXITED, last)
                }
                return
            }
            if (curr == last) return
        } while (dragListener?.onDrag(this, dragState, DragEvent.ACTION_DRAG_STARTED, curr) != true)
        if (curr == last) return
        if (last != null) dragListener?.onDrag(this, dragState, DragEvent.ACTION_DRAG_EXITED, last)
        lastDragOverView = WeakReference(curr)
        dragListener?.onDrag(this, dragState, DragEvent.ACTION_DRAG_ENTERED, curr)
    }

    /**
     * With no argument, this only removes the preview. A bitmap that is already recycled is not
     * recycled again.
     */
    private fun clearDragCache(cache: Bitmap? = null) {
        val curCache = dragViewCache
        if (curCache != null && !curCache.isRecycled) curCache.recycle()
        dragViewCache = cache
        if (cache != null) postInvalidate()
    }

    /**
     * Drag state is reset before any callback, so the listener sees isDragging as false. With no
     * entered view, ENDED is sent with a null target. Otherwise the entered view gets DROP on
     * release, or ENDED on cancel.
     */
    private fun checkDragEnd(cancel: Boolean) {
        isDragging = false
        clearDragCache()
        val state = dragState
        dragState = null
        setWillNotDraw(true)
        val target = lastDragOverView.get()
            ?: run {
                dragListener?.onDrag(this, state, DragEvent.ACTION_DRAG_ENDED, null)
                return
            }
        val eventType = if (cancel) DragEvent.ACTION_DRAG_ENDED else DragEvent.ACTION_DROP
        dragListener?.onDrag(this, state, eventType, target)
        lastDragOverView.clear()
    }

    /**
     * Returns the first view, in the iterator's order, that is shown and contains the drag
     * position.
     */
    private fun findViewAtDragPos(views: RecursiveViewIterator): View? =
        views.asSequence().firstOrNull { isViewAtDragPos(it) }

    private fun isViewAtDragPos(view: View): Boolean {
        // Views that are hidden themselves or through an ancestor never match.
        if (!view.isShown) {
            return false
        }
        // This layout's screen position is looked up once per drag, because startDrag resets the
        // cache.
        val ownLoc = viewLocation ?: IntArray(2).also {
            getLocationOnScreen(it)
            viewLocation = it
        }
        val viewLoc = IntArray(2)
        view.getLocationOnScreen(viewLoc)
        // The view is mapped to this layout's coordinate space. For a view at screen y 300 with this
        // layout at 100 and a height of 50, the rect spans y 200 to 250.
        val rect = Rect(
            viewLoc[0] - ownLoc[0],
            viewLoc[1] - ownLoc[1],
            viewLoc[0] - ownLoc[0] + view.width,
            viewLoc[1] - ownLoc[1] + view.height
        )
        return rect.contains(dragPosX, dragPosY)
    }
}
