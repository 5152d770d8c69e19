/*
 * Lists the border choices for one product variant and reports picks to `listener`. The starting
 * selection comes from the `createInstance` arguments, unless a saved instance state holds one.
 * The host calls `setSelectedBorder` either to show a loading state or to apply a confirmed
 * selection, and `updateSelectedBorderView` then re-checks the rows. Each row carries its
 * `ProductOptionChoiceConfig` as its view tag, and rows are matched to the selection by border
 * color only.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductOptionChoiceConfig
import com.dalsadex.ui.databinding.SelectProductBorderBinding
import com.dalsadex.ui.databinding.SelectProductOptionItemBinding
import com.dalsadex.util.getProductOptionsConfigs
import com.dalsadex.view.BlockEventsTouchListener

class SelectProductBorderFragment : BaseFragment(), EditProductItemDrawerInterface {

    /**
     * `applyToAll` is false for a tap on a single row and true for the apply-to-all button.
     */
    interface ProductBorderListener {
        fun onSelectBorder(selectedBorderColor: String?, selectedBorderSize: Double?, applyToAll: Boolean)
    }

    /**
     * This is non-null only between `onCreateView` and `onDestroyView`. Code that can run outside
     * that span checks it first.
     */
    private var viewBinding: SelectProductBorderBinding? = null

    private var selectedBorderColor: String? = null
    private var selectedBorderSize: Double? = null
    private var isWaitingData = false

    var listener: ProductBorderListener? = null

    /**
     * While waiting, the list becomes invisible but keeps its space, the loader shows, and
     * apply-to-all is removed from the layout.
     */
    private fun setWaitingData(isWaitingData: Boolean) {
        this.isWaitingData = isWaitingData

        viewBinding?.let {
            it.selectBorderList.isInvisible = isWaitingData
            it.selectBorderLoader.isVisible = isWaitingData
            it.selectBorderAll.isGone = isWaitingData
        }
    }

    /**
     * While loading, the passed color and size are ignored and the previous selection stays.
     */
    fun setSelectedBorder(isLoading: Boolean, selectedBorderColor: String?, selectedBorderSize: Double?) {
        setWaitingData(isLoading)
        if (isLoading) {
            return
        }
        this.selectedBorderColor = selectedBorderColor
        this.selectedBorderSize = selectedBorderSize
        updateSelectedBorderView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The color is saved even when null, so a cleared selection is restored. A null size is
        // stored as 0.0.
        outState.putString(STATE_SELECTED_BORDER_COLOR, selectedBorderColor)
        outState.putDouble(STATE_SELECTED_BORDER_SIZE, selectedBorderSize ?: 0.0)
        outState.putBoolean(STATE_WAITING_DATA, isWaitingData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = SelectProductBorderBinding.inflate(inflater, container, false).also {
            // Keep touch events from reaching the views underneath
            it.root.setOnTouchListener(BlockEventsTouchListener())
        }

        // Restoring this flag keeps the loader showing across recreation.
        isWaitingData = savedInstanceState?.getBoolean(STATE_WAITING_DATA) ?: false

        val productConfig = BundleCompat.getParcelable(requireArguments(), ARGUMENT_PRODUCT_CONFIG, ProductConfig::class.java)!!
        val variantSku = requireArguments().getString(ARGUMENT_VARIANT_SKU)!!
        // If the variant or its border option is missing, the root is returned with no rows and no
        // button handlers.
        val variantConfig = productConfig.getVariantConfig(variantSku)
            ?: return viewBinding!!.root

        // get border option
        val borderConfig = variantConfig.getProductOptionsConfigs().find { option ->
            option.id == "border_type"
        } ?: return viewBinding!!.root

        // selected border value
        if (savedInstanceState?.containsKey(STATE_SELECTED_BORDER_COLOR) == true) {
            selectedBorderColor = savedInstanceState.getString(STATE_SELECTED_BORDER_COLOR)
            // A size is restored only when the color is non-empty. Otherwise it becomes null
            // again, which undoes the 0.0 written for a null size.
            selectedBorderSize = if (selectedBorderColor?.isNotEmpty() == true) {
                savedInstanceState.getDouble(STATE_SELECTED_BORDER_SIZE)
            } else {
                null
            }
        } else {
            selectedBorderColor = requireArguments().getString(ARGUMENT_SELECTED_BORDER_COLOR)
            // `createInstance` stores a null size as 0.0, so on this path it arrives as 0.0 rather
            // than null.
            selectedBorderSize = requireArguments().getDouble(ARGUMENT_SELECTED_BORDER_SIZE)
        }

        // build view
        viewBinding!!.selectBorderTitle.text = borderConfig.title
        // Each row is checked when its border color equals the selection. A choice with no border
        // matches a null selection, because null equals null.
        for (borderItem in borderConfig.items) {
            val item = SelectProductOptionItemBinding.inflate(inflater, viewBinding!!.selectBorderList, false)
            item.root.setOnClickListener(::onBorderClick)
            item.root.tag = borderItem

            item.selectProductOptionItemTitle.text = borderItem.title
            item.selectProductOptionItemChoice.isChecked = borderItem.border?.color == selectedBorderColor

            viewBinding!!.selectBorderList.addView(item.root)
        }

        viewBinding!!.selectBorderAll.setOnClickListener(::onApplyToAllClick)
        viewBinding!!.selectBorderBack.setOnClickListener(::onNavigateBackClick)

        // This runs after the rows are built, so the list and loader visibility match the restored
        // flag.
        setWaitingData(isWaitingData)

        return viewBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun onNavigateBackClick(view: View) {
        // Back only pops the parent's back stack. It sends no callback.
        parentFragmentManager.popBackStack()
    }

    private fun onApplyToAllClick(view: View) {
        // This reports the current selection even if it never changed.
        listener?.onSelectBorder(selectedBorderColor, selectedBorderSize, applyToAll = true)
    }

    private fun onBorderClick(view: View) {
        val borderItem = view.tag as ProductOptionChoiceConfig

        // Tapping the row whose color is already selected does nothing. Two choices with the same
        // color but different sizes therefore count as the same selection.
        if (borderItem.border?.color == selectedBorderColor) {
            return
        }

        selectedBorderColor = borderItem.border?.color
        // The size is null when the choice has no border.
        selectedBorderSize = borderItem.border?.size

        listener?.onSelectBorder(selectedBorderColor, selectedBorderSize, applyToAll = false)

        // The listener is told before the rows are refreshed.
        updateSelectedBorderView()
    }

    private fun updateSelectedBorderView() {
        // With no view, only the fields keep the new selection.
        if (viewBinding == null) {
            return
        }

        val count = viewBinding!!.selectBorderList.childCount
        for (i in 0 until count) {
            // Every child is rebound as an option row. Each one must carry the tag set in
            // `onCreateView`.
            val view = SelectProductOptionItemBinding.bind(viewBinding!!.selectBorderList.getChildAt(i))
            val borderItem = view.root.tag as ProductOptionChoiceConfig
            view.selectProductOptionItemChoice.isChecked = borderItem.border?.color == selectedBorderColor
        }
    }

    companion object {
        /**
         * The state keys reuse the argument key strings, but they go into a separate bundle.
         */
        private const val STATE_SELECTED_BORDER_COLOR = "SelectedBorderColor"
        private const val STATE_SELECTED_BORDER_SIZE = "SelectedBorderSize"
        private const val STATE_WAITING_DATA = "WaitingData"

        private const val ARGUMENT_PRODUCT_CONFIG = "ProductConfig"
        private const val ARGUMENT_VARIANT_SKU = "VariantSku"
        private const val ARGUMENT_SELECTED_BORDER_COLOR = "SelectedBorderColor"
        private const val ARGUMENT_SELECTED_BORDER_SIZE = "SelectedBorderSize"

        /**
         * A null size is stored as 0.0. The created fragment reads it back as that value.
         */
        fun createInstance(
            productConfig: ProductConfig,
            variantSku: String,
            selectedBorderColor: String?,
            selectedBorderSize: Double?
        ) = SelectProductBorderFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGUMENT_PRODUCT_CONFIG, productConfig)
                putString(ARGUMENT_VARIANT_SKU, variantSku)
                putString(ARGUMENT_SELECTED_BORDER_COLOR, selectedBorderColor)
                putDouble(ARGUMENT_SELECTED_BORDER_SIZE, selectedBorderSize ?: 0.0)
            }
        }
    }
}
