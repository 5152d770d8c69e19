package com.dalsadex.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Iterator to walk through the view hierarchy
 *
 * @rootView [ViewGroup] to start from
 * @descendDirection [Boolean] flag to control the order of walking through the children.
 * True to walk from the last child to the first, false from the first child to the last
 */
class RecursiveViewIterator(val rootView: ViewGroup, descendDirection: Boolean = false) : Iterator<View> {
    // descend direction directly corresponds to the iteration direction
    private val direction = if (descendDirection) -1 else 1

    /**
     * When the position is valid, the child at it is the next view to return. Groups are returned
     * after all their descendants (post-order). rootView itself is never returned.
     */
    private var currentParentView: ViewGroup
    private var currentChildPosition: Int

    init {
        currentParentView = rootView
        currentChildPosition = getStartPosition()
        // An empty root gives a start position of -1 in both directions, so hasNext() is false
        // immediately.
        if (isValidCurrentPosition()) {
            // force walk to the initial position
            currentChildPosition -= direction
            obtainNextView()
        }
    }

    override fun hasNext() = isValidCurrentPosition()

    override fun next(): View {
        if (!isValidCurrentPosition()) {
            throw IndexOutOfBoundsException()
        }
        val lastView = currentParentView.getChildAt(currentChildPosition)
        obtainNextView()
        return lastView
    }

    private fun isValidCurrentPosition(): Boolean {
        return currentChildPosition in 0 until currentParentView.childCount
    }

    private fun obtainNextView() {
        // move to the next view
        currentChildPosition += direction
        if (isValidCurrentPosition()) {
            // we are in a valid position, walk to the next view
            obtainNextViewFromGroup()
        } else {
            // we reached the last position of the current view group
            // our current position plus direction has moved out of the current boundaries
            // ascend the group tree
            val childView = currentParentView
            // At rootView the position is already out of range, so hasNext() stays false from here
            // on.
            if (childView === rootView) {
                return
            }
            // Ascending relies on parent links and a fresh index lookup, so the hierarchy must not
            // change during iteration.
            currentParentView = childView.parent as ViewGroup
            currentChildPosition = getViewPosition(childView)
        }
    }

    private fun obtainNextViewFromGroup() {
        // we are in a valid position within the current view group
        val view = currentParentView.getChildAt(currentChildPosition)
        if (view is ViewGroup && view.childCount != 0) {
            // view is a group and it has children, restart there
            currentParentView = view
            currentChildPosition = getStartPosition()
            // Recursion continues until it reaches a leaf or an empty group.
            obtainNextViewFromGroup()
        }
    }

    /**
     * Helper method to calculate the start position for the current view group depending on the
     * walking direction
     *
     * @return start positioning
     */
    private fun getStartPosition() = if (direction < 0) currentParentView.childCount - 1 else
        if (currentParentView.childCount == 0) -1 else 0

    /**
     * Gets view position within its parent view
     *
     * @view view to be found
     * @return view's position
     */
    private fun getViewPosition(view: View): Int {
        val parent = view.parent as ViewGroup
        parent.children.forEachIndexed { index, child ->
            if (child === view) {
                return index
            }
        }
        // -1 is out of range, which ends the iteration.
        return -1
    }
}
