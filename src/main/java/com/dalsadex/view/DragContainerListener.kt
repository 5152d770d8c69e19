package com.dalsadex.view

import android.view.View

/**
 * Told where a drag currently is over the container [view], in the container's coordinates.
 */
interface DragContainerListener {
    fun onDragPositionChange(view: View, x: Float, y: Float)
}
