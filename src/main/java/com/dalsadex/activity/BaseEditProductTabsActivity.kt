/*
 * Hosts a tabbed product editor built from a ViewPager with a subclass-supplied adapter, a save
 * button and a DragViewLayout container through which photo drags run. A tab starts a drag with
 * startPhotoDrag, passing in its own listeners. The activity is the container's only drag
 * listener, so it forwards events to those listeners and drops them once the drag ends or drops.
 * While started, it listens on the event bus for item-navigate events that match the creator
 * scroll dialog id. Page changes call onTabSelected and report analytics for the list and global
 * tabs.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.DragEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dalsadex.Constant
import com.dalsadex.adapter.TabFragmentPagerAdapter
import com.dalsadex.event.EventBus
import com.dalsadex.event.ProductEditItemNavigateEvent
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.BaseEditProductTabsBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.view.DragViewLayout
import com.google.common.eventbus.Subscribe

abstract class BaseEditProductTabsActivity : BaseEditProductActivity(), DragViewLayout.DragMoveListener, DragViewLayout.DragListener {

    /**
     * These listeners are set for each drag by startPhotoDrag and cleared in onDrag on end or
     * drop. While they are null, incoming events are ignored.
     */
    private var currentDragMoveListener: DragViewLayout.DragMoveListener? = null
    private var currentDragListener: DragViewLayout.DragListener? = null

    protected lateinit var viewBinding: BaseEditProductTabsBinding

    /**
     * Cleared by the creator tab when it shows its own tutorial, so the help tip does not cover it.
     */
    var helpTooltipAllowed = true

    private val navigateEventListener = object {
        @Subscribe
        fun onProductEditItemNavigate(event: ProductEditItemNavigateEvent) {
            // An item picked on the global tab is shown on the creator tab.
            if (event.match(this@BaseEditProductTabsActivity, Constant.DIALOG_ID_CREATOR_SCROLL_TO_ITEM)) {
                viewBinding.editProductTabsPager.currentItem = 0
            }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.register(navigateEventListener)
    }

    override fun onStop() {
        super.onStop()
        EventBus.unregister(navigateEventListener)
    }

    protected abstract fun createTabsAdapter(): TabFragmentPagerAdapter
    protected abstract fun onTabSelected(position: Int)

    fun isPhotoDragging(): Boolean = viewBinding.editProductTabsContainer.isDragging

    override val saveProductView: View
        get() = viewBinding.editProductTabsSave

    /**
     * Action mode stops paging and hides the save button. Leaving it restores both.
     */
    open fun setActionMode(actionMode: Boolean) {
        viewBinding.editProductTabsPager.isPagingEnabled = !actionMode
        viewBinding.editProductTabsSave.visibility = if(!actionMode) View.VISIBLE else View.GONE
    }

    fun startPhotoDrag(dragListener: DragViewLayout.DragListener,
                       dragMoveListener: DragViewLayout.DragMoveListener,
                       imageUri: String, item: Any?) {
        currentDragListener = dragListener
        currentDragMoveListener = dragMoveListener

        // The drag image is a square whose side is drag_image_size in pixels.
        val dragSize = resources.getDimensionPixelSize(R.dimen.drag_image_size)
        viewBinding.editProductTabsContainer.startDrag(imageUri, dragSize, dragSize, item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before any other member reads viewBinding. Reading the
        // lateinit property earlier throws.
        viewBinding = BaseEditProductTabsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val tabsAdapter = createTabsAdapter()
        viewBinding.editProductTabsPager.adapter = tabsAdapter
        viewBinding.editProductTabsPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onTabSelected(position)
                // Analytics key on the adapter's item id, not the position, so reordering tabs
                // keeps the events right. Ids other than 1 and 2 are not tracked.
                val tabId = tabsAdapter.getItemId(position)
                if (tabId == TAB_ID_LIST)
                    AnalyticsEventHelper.onCreatorListTabClick(viewModel.config.trackingConfig)
                else if (tabId == TAB_ID_GLOBAL)
                    AnalyticsEventHelper.onCreatorGlobalTabClick(viewModel.config.trackingConfig)
            }
        })
        // The container always reports to this activity, which forwards each event to the current
        // tab listeners.
        viewBinding.editProductTabsContainer.dragListener = this
        viewBinding.editProductTabsContainer.dragMoveListener = this
    }

    override val errorViewId: Int
        get() = R.id.edit_product_tabs_root

    override fun onDrag(parent: DragViewLayout, item: Any?, action: Int, view: View?): Boolean {
        // With no drag started through startPhotoDrag, false is returned and the event is not
        // handled.
        val dragListener = currentDragListener ?: return false
        val ret = dragListener.onDrag(parent, item, action, view)
        // The listeners are cleared only after forwarding, so the tab still receives the final
        // drop or end event.
        if (action == DragEvent.ACTION_DRAG_ENDED || action == DragEvent.ACTION_DROP) {
            currentDragListener = null
            currentDragMoveListener = null
        }
        return ret
    }

    override fun onDragMove(parent: DragViewLayout, item: Any?, x: Int, y: Int) {
        // Move events are dropped while no drag is active.
        val dragListener = currentDragMoveListener ?: return
        dragListener.onDragMove(parent, item, x, y)
    }

    companion object {
        const val TAB_ID_LIST = 1L
        const val TAB_ID_GLOBAL = 2L
    }

}
