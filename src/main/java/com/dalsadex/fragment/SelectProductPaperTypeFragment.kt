/*
 * Shows the paper finish choices of one product variant as a single-choice list and tells a
 * listener when a new paper type is picked. createInstance puts the product config, variant SKU
 * and current paper type into the arguments. onCreateView finds the option whose id is
 * "paper_finish" and inflates one row per choice, storing the choice object as the row's tag. A
 * click reads that tag back, updates selectedPaperType, notifies the listener and rechecks every
 * row. The selection is kept in saved instance state, which takes precedence over the argument.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductOptionChoiceConfig
import com.dalsadex.ui.databinding.SelectProductOptionItemBinding
import com.dalsadex.ui.databinding.SelectProductPaperTypeBinding
import com.dalsadex.util.getProductOptionsConfigs
import com.dalsadex.view.BlockEventsTouchListener

class SelectProductPaperTypeFragment : BaseFragment(true), EditProductDrawerInterface {
    companion object {
        private const val ARGUMENT_PRODUCT_CONFIG = "ProductConfig"
        private const val ARGUMENT_VARIANT_SKU = "VariantSku"
        private const val ARGUMENT_SELECTED_PAPER_TYPE = "SelectedPaperType"

        private const val STATE_SELECTED_PAPER_TYPE = ARGUMENT_SELECTED_PAPER_TYPE

        fun createInstance(productConfig: ProductConfig, variantSku: String, selectedPaperType: String?) =
            SelectProductPaperTypeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_PRODUCT_CONFIG, productConfig)
                    putString(ARGUMENT_VARIANT_SKU, variantSku)
                    putString(ARGUMENT_SELECTED_PAPER_TYPE, selectedPaperType)
                }
            }
    }

    /**
     * Called only when the user picks a paper type different from the current one.
     */
    var listener: ProductPaperTypeListener? = null
        set(value) {
            field = value
        }

    private var viewBinding: SelectProductPaperTypeBinding? = null

    /**
     * Null means nothing is checked, and onSaveInstanceState then writes no entry.
     */
    private var selectedPaperType: String? = null

    interface ProductPaperTypeListener {
        fun onSelectPaperType(paperType: String)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedPaperType?.let { outState.putString(STATE_SELECTED_PAPER_TYPE, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val viewBinding = SelectProductPaperTypeBinding.inflate(inflater, container, false)
        this.viewBinding = viewBinding
        viewBinding.root.setOnTouchListener(BlockEventsTouchListener())

        // Both arguments are required, so the !! throws if the fragment was not built through
        // createInstance.
        val variantSku = requireArguments().getString(ARGUMENT_VARIANT_SKU)!!

        val productConfig =
            BundleCompat.getParcelable(requireArguments(), ARGUMENT_PRODUCT_CONFIG, ProductConfig::class.java)!!
        // If the variant or its paper_finish option is missing, the bare layout is returned with
        // no title, rows or back handler.
        val productVariantConfig = productConfig.getVariantConfig(variantSku) ?: return viewBinding.root
        val headingConfig = productVariantConfig.getProductOptionsConfigs().firstOrNull {
            it.id == "paper_finish"
        } ?: return viewBinding.root

        // Saved state wins over the argument, so a choice made before recreation is not reset to
        // the initial one.
        selectedPaperType = savedInstanceState?.getString(STATE_SELECTED_PAPER_TYPE)
            ?: requireArguments().getString(ARGUMENT_SELECTED_PAPER_TYPE)


        viewBinding.selectPaperTypeTitle.text = headingConfig.title
        for (choice in headingConfig.items) {
            val itemViewBinding =
                SelectProductOptionItemBinding.inflate(inflater, viewBinding.selectPaperTypeList, false)
            itemViewBinding.root.setOnClickListener(this::onOptionChoiceClick)
            // onOptionChoiceClick reads this tag to know which choice a row stands for.
            itemViewBinding.root.tag = choice
            itemViewBinding.selectProductOptionItemTitle.text = choice.title
            itemViewBinding.selectProductOptionItemChoice.isChecked = choice.paperType == selectedPaperType
            viewBinding.selectPaperTypeList.addView(itemViewBinding.root)
        }

        viewBinding.selectPaperTypeBack.setOnClickListener(this::onNavigateBackClick)

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun onNavigateBackClick(v: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onOptionChoiceClick(v: View) {
        // Clicks that arrive after onDestroyView find no binding and are ignored.
        val viewBinding = viewBinding ?: return
        // Choices without a paperType cannot be selected, and clicking the already checked row
        // does nothing.
        val paperType = (v.tag as ProductOptionChoiceConfig).paperType ?: return
        if (paperType == selectedPaperType) return
        selectedPaperType = paperType
        listener?.onSelectPaperType(paperType)
        // All rows are rechecked so that the previously checked one is cleared; this assumes every
        // child of the list is an item row tagged with its choice.
        for (i in 0 until viewBinding.selectPaperTypeList.childCount) {
            val itemViewBinding = SelectProductOptionItemBinding.bind(viewBinding.selectPaperTypeList.getChildAt(i))
            val choice = itemViewBinding.root.tag as ProductOptionChoiceConfig
            itemViewBinding.selectProductOptionItemChoice.isChecked = choice.paperType == selectedPaperType
        }
    }
}
