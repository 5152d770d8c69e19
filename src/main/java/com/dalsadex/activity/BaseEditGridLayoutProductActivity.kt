package com.dalsadex.activity

import android.os.Bundle
import android.view.DragEvent
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource
import com.dalsadex.fragment.EditProductDrawerInterface
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditGridLayoutBinding
import com.dalsadex.util.layoutPagePreviewItems
import com.dalsadex.view.DragViewLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar

/**
 * An editor whose items sit in the slots of one layout page, drawn into [itemsContentView]. A tap
 * on an item calls [onItemClick]; a long press drags its photo onto another slot (the two swap) or,
 * in delete mode, onto [itemsContentDeleteView] (the photo is removed). Gallery photos dropped on a
 * slot fill it. The actions bar and the drawers (gallery, layouts, colors…) belong to subclasses.
 */
abstract class BaseEditGridLayoutProductActivity : BaseEditProductActivity(), DragViewLayout.DragListener {

    lateinit var propertiesService: PropertiesService

    protected lateinit var viewBinding: EditGridLayoutBinding

    /**
     * The layout page whose slots hold the items.
     */
    protected abstract val layoutPreview: LayoutPreviewPage

    protected abstract val itemsContentView: FrameLayout

    /**
     * Drop target that removes a photo; shown in delete mode only.
     */
    protected open val itemsContentDeleteView: View? = null

    private var isDeleteMode = false

    override val saveProductView: View
        get() = viewBinding.editGridLayoutSave

    override val errorViewId: Int
        get() = R.id.edit_grid_layout_root

    /**
     * The first visible drawer, null when none is open.
     */
    protected val currentDrawerInterface: EditProductDrawerInterface?
        get() = supportFragmentManager.fragments.firstOrNull {
            !it.isHidden && it is EditProductDrawerInterface
        } as? EditProductDrawerInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = EditGridLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding.editGridLayoutRoot.dragListener = this
        (viewBinding.editGridLayoutActions as NavigationBarView).setOnItemSelectedListener {
            onActionItemSelected(it)
            // The actions are commands, never a selected tab.
            false
        }
        viewModel.updateEditInfoLiveData.observe(this) { if (it != null && viewModel.isInit()) updateItemsViews() }
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()
        val navBar = viewBinding.editGridLayoutActions as NavigationBarView
        navBar.visibility = if (onInitActionsToolbar(navBar)) View.VISIBLE else View.GONE
        // The slots are laid out once the content has its size.
        itemsContentView.post { updateItemsViews() }
    }

    /**
     * @return whether the actions bar shows
     */
    protected open fun onInitActionsToolbar(navBar: NavigationBarView): Boolean = true

    protected open fun onActionItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_edit_action_shuffle -> {
                viewModel.editProduct { shuffleItems() }
                true
            }
            R.id.menu_edit_action_replace -> {
                viewModel.productEditInfo.items.firstOrNull()?.let { replacePhoto(it) }
                true
            }
            else -> false
        }
    }

    /**
     * A filled slot opens the crop screen on its photo.
     */
    protected open fun onItemClick(item: ProductEditItem) {
        if (item.imageSource != null) {
            cropImage(item, null, null)
        }
    }

    protected open fun startDrag(imageUri: String, item: Any) {
        val dragSize = resources.getDimensionPixelSize(R.dimen.drag_image_size)
        viewBinding.editGridLayoutRoot.startDrag(imageUri, dragSize, dragSize, item)
    }

    /**
     * In delete mode a dragged photo can be dropped on the delete view. While the activity is
     * created a subclass may not have built that view yet: the mode is shown again once the edit
     * info is set up.
     */
    protected fun setDeleteMode(deleteMode: Boolean) {
        isDeleteMode = deleteMode
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            itemsContentDeleteView?.visibility = if (deleteMode) View.VISIBLE else View.GONE
        }
    }

    /**
     * Re-applies the frame color to the views showing it.
     */
    protected open fun onUpdateFrameColor() {
    }

    protected fun openDrawerFragment(fragment: Fragment, tag: String) {
        // One drawer at a time.
        if (currentDrawerInterface != null) {
            supportFragmentManager.popBackStackImmediate()
        }
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom, R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom)
            .add(R.id.edit_grid_layout_root, fragment, tag)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Shows a help tip once per tip version.
     */
    protected fun showHelpTipOverlay(@StringRes messageId: Int, version: Int) {
        val key = "edit_help_tip_${javaClass.simpleName}_$version"
        if (propertiesService.toggleShowProductTutorial(key)) {
            Snackbar.make(viewBinding.root, messageId, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onDrag(container: DragViewLayout, tag: Any?, act: Int, target: View?): Boolean {
        if (act != DragEvent.ACTION_DROP) {
            // Only the slots and the delete view take drops.
            return target == null || target.tag is ProductEditItem || target === itemsContentDeleteView
        }
        if (target != null && target === itemsContentDeleteView && isDeleteMode) {
            val item = tag as? ProductEditItem ?: return false
            viewModel.editProduct { clearItemPhoto(item) }
            return true
        }
        val destItem = target?.tag as? ProductEditItem ?: return false
        when (tag) {
            is ProductEditItem -> if (tag != destItem) viewModel.swapEditItems(tag, destItem)
            is ImageSource -> viewModel.editProduct { setItemPhoto(destItem, tag) }
            else -> return false
        }
        return true
    }

    private fun updateItemsViews() {
        val items = viewModel.productEditInfo.items
        layoutPagePreviewItems(itemsContentView, layoutPreview) { position, reusableView, _ ->
            val view = reusableView as? ImageView ?: createItemView()
            val item = items.getOrNull(position)
            view.tag = item
            val path = item?.path
            if (path.isNullOrEmpty()) {
                Glide.with(view).clear(view)
                view.setImageResource(R.drawable.ic_image_placeholder)
            } else {
                Glide.with(view).load(path).centerCrop().into(view)
            }
            view
        }
    }

    private fun createItemView(): ImageView {
        val view = ImageView(this)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.setOnClickListener { (it.tag as? ProductEditItem)?.let(::onItemClick) }
        view.setOnLongClickListener {
            val item = it.tag as? ProductEditItem
            val path = item?.path
            if (item == null || path.isNullOrEmpty()) {
                false
            } else {
                startDrag(path, item)
                true
            }
        }
        return view
    }
}
