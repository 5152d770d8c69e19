package com.dalsadex.view

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the items of a list or grid be reordered by a long press and drag; no swipe. Each step of
 * the drag goes to [ItemTouchHelperContract.onRowMoved]; on the drop,
 * [ItemTouchHelperContract.onRowMoveComplete] gets the start and end positions, unless the item
 * ended where it started.
 */
class AdapterItemDragCallback(private val contract: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    private var fromPosition = RecyclerView.NO_POSITION
    private var toPosition = RecyclerView.NO_POSITION

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val to = target.bindingAdapterPosition
        val moved = contract.onRowMoved(viewHolder.bindingAdapterPosition, to)
        if (moved) {
            toPosition = to
        }
        return moved
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            fromPosition = viewHolder.bindingAdapterPosition
            toPosition = fromPosition
            contract.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        contract.onRowClear(viewHolder)
        if (fromPosition != RecyclerView.NO_POSITION && fromPosition != toPosition) {
            contract.onRowMoveComplete(fromPosition, toPosition)
        }
        fromPosition = RecyclerView.NO_POSITION
        toPosition = RecyclerView.NO_POSITION
    }

    /**
     * The adapter side of a drag.
     */
    interface ItemTouchHelperContract {
        /** Moves the item one step; false refuses the move. */
        fun onRowMoved(fromPosition: Int, toPosition: Int): Boolean

        /** The drop: the item went from [fromPosition] to [toPosition]. */
        fun onRowMoveComplete(fromPosition: Int, toPosition: Int)

        fun onRowSelected(viewHolder: RecyclerView.ViewHolder)

        fun onRowClear(viewHolder: RecyclerView.ViewHolder)
    }
}
