/*
 * Shows layout previews in a ViewPager and tracks the chosen one by its index in the list. The
 * list and the index survive recreation through the bundle. setLayoutsPreviews replaces the list,
 * finds the index by id, and pushes both to the adapter and the pager. onCreateView builds the
 * adapter from the subclass factory and sizes the pager to fit the icons. Every selection change
 * goes through onSelectLayoutPreview, and adapter calls are skipped while no view exists.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.dalsadex.adapter.BaseSelectLayoutAdapter
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.ui.R
import com.dalsadex.view.BlockEventsTouchListener

abstract class BaseSelectLayoutFragment(private val layoutId: Int) : BaseFragment(),
  EditProductItemDrawerInterface {

  private var layoutPreviews: ArrayList<LayoutPreview> = ArrayList()
  /**
   * -1 means nothing is selected, and getSelectedLayout then returns null.
   */
  protected var selectedLayoutIndex = -1
  protected var adapter: BaseSelectLayoutAdapter? = null
    private set

  open fun setLayoutsPreviews(layoutId: String, layoutPreviews: List<LayoutPreview>) {
    // For ids [a, b, c] and layoutId "b", the index becomes 1; if the id is absent, it stays -1.
    var layoutIndex = -1
    for ((index, layoutPreview) in layoutPreviews.withIndex()) {
      if (layoutPreview.id == layoutId) {
        layoutIndex = index
        break
      }
    }
    this.selectedLayoutIndex = layoutIndex
    this.layoutPreviews = ArrayList(layoutPreviews)
    // The adapter is null when there is no view, so the copied list is applied later in
    // onCreateView.
    adapter?.setItems(layoutPreviews)
    onSelectLayoutPreview(selectedLayoutIndex)
    view?.findViewById<ViewPager>(R.id.select_layout_list)?.setCurrentItem(selectedLayoutIndex, false)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelableArrayList(STATE_LAYOUT_PREVIEWS, layoutPreviews)
    outState.putInt(STATE_ITEM_SELECTED_LAYOUT_INDEX, selectedLayoutIndex)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    savedInstanceState?.let {
      // The !! assumes this bundle was written by onSaveInstanceState, which always stores the
      // list.
      layoutPreviews = it.getParcelableArrayList(STATE_LAYOUT_PREVIEWS)!!
      selectedLayoutIndex = it.getInt(STATE_ITEM_SELECTED_LAYOUT_INDEX)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(layoutId, container, false)
    view.setOnTouchListener(BlockEventsTouchListener())
    view.findViewById<View>(R.id.select_layout_back).setOnClickListener(this::onNavigateBackClick)
    val layoutPager = view.findViewById<ViewPager>(R.id.select_layout_list)
    val adapter = createSelectLayoutAdapter(inflater)
    // The pager's left plus right padding becomes the adapter's display offset.
    adapter.setDisplayOffset(layoutPager.paddingLeft + layoutPager.paddingRight)
    adapter.setItems(layoutPreviews)
    this.adapter = adapter
    // Height is icon size plus icon offset plus vertical padding; for example, 120 + 16 + 8 + 8 =
    // 152 px.
    layoutPager.layoutParams.height = adapter.iconSize + adapter.iconOffset + layoutPager.paddingTop + layoutPager.paddingBottom
    layoutPager.adapter = adapter
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    onSelectLayoutPreview(selectedLayoutIndex)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the adapter tied to the destroyed view, so later selection calls do nothing until
    // onCreateView runs again.
    adapter = null
  }

  protected fun selectLayoutPreview(layoutPreview: LayoutPreview) {
    // indexOf compares with equals; a preview not in the list gives -1, which clears the
    // selection.
    selectedLayoutIndex = layoutPreviews.indexOf(layoutPreview)
    onSelectLayoutPreview(selectedLayoutIndex)
  }

  protected open fun onSelectLayoutPreview(layoutIndex: Int) {
    adapter?.setSelectedPosition(layoutIndex)
  }

  private fun onNavigateBackClick(view: View) {
    parentFragmentManager.popBackStack()
  }

  protected abstract fun createSelectLayoutAdapter(inflater: LayoutInflater): BaseSelectLayoutAdapter

  /**
   * getOrNull returns null for -1 or any stale index beyond the list.
   */
  protected fun getSelectedLayout(): LayoutPreview? = layoutPreviews.getOrNull(selectedLayoutIndex)

  companion object {
    private const val STATE_LAYOUT_PREVIEWS = "LayoutPreviews"
    private const val STATE_ITEM_SELECTED_LAYOUT_INDEX = "SelectedLayoutIndex"
  }

}
