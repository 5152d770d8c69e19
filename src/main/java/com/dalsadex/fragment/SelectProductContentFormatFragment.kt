/*
 * Shows one checkable row per choice of a product's content option and reports the tapped choice
 * to a listener. createInstance puts the product config and starting SKU into the arguments, and
 * onCreate reads them back, preferring a SKU saved in instance state. onCreateView builds the rows
 * and tags each with its choice config, so clicks and setSelectedContentFormat can find the choice
 * behind a row. The selected SKU is held in selectedContentSku, which outlives the view binding
 * and is applied again whenever the rows are rebuilt.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.v5.ProductOptionConfig
import com.dalsadex.ui.databinding.SelectProductContentFormatBinding
import com.dalsadex.ui.databinding.SelectProductOptionItemBinding
import com.dalsadex.util.getProductContentOptionConfig
import com.dalsadex.view.BlockEventsTouchListener

class SelectProductContentFormatFragment : BaseFragment(true), EditProductDrawerInterface {

    interface ProductContentFormatListener {
        fun onSelectContentFormat(optionConfig: ProductOptionConfig, choiceConfig: ProductOptionChoiceConfig)
    }

    private var productConfig: ProductConfig? = null
    private var optionConfig: ProductOptionConfig? = null
    /**
     * Each row whose choice id equals this SKU is shown checked, and every other row is cleared.
     */
    private var selectedContentSku: String? = null

    /**
     * This is non-null only between onCreateView and onDestroyView, and methods that touch rows
     * return early while it is null.
     */
    private var viewBinding: SelectProductContentFormatBinding? = null

    var listener: ProductContentFormatListener? = null

    /**
     * The SKU is stored first so it survives while there is no view. If rows exist, each one is
     * rechecked by comparing its tagged choice id with the new SKU.
     */
    fun setSelectedContentFormat(contentSku: String) {
        selectedContentSku = contentSku

        val viewBinding = this.viewBinding ?: return
        for (i in 0 until viewBinding.selectContentFormatList.childCount) {
            val optionItemViewBinding = SelectProductOptionItemBinding.bind(viewBinding.selectContentFormatList.getChildAt(i))
            // This relies on every child of the list carrying the ProductOptionChoiceConfig tag
            // set in onCreateView, and a child without that tag would fail this cast.
            val optionItemConfig = optionItemViewBinding.root.tag as ProductOptionChoiceConfig

            optionItemViewBinding.selectProductOptionItemChoice.isChecked = (optionItemConfig.id == contentSku)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A null SKU is not written, so onCreate then falls back to the argument.
        selectedContentSku?.let {
            outState.putString(STATE_SELECTED_CONTENT_SKU, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        productConfig = BundleCompat.getParcelable(requireArguments(), ARGUMENT_PRODUCT_CONFIG, ProductConfig::class.java)

        // Saved state wins over the argument, so a choice set after creation is kept when the
        // fragment is recreated. The argument must be present, otherwise !! throws.
        selectedContentSku = savedInstanceState?.getString(STATE_SELECTED_CONTENT_SKU)
                ?: requireArguments().getString(ARGUMENT_VARIANT_SKU)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = SelectProductContentFormatBinding.inflate(inflater, container, false)
        this.viewBinding = viewBinding

        viewBinding.root.setOnTouchListener(BlockEventsTouchListener())

        // Without a product or content option config the list stays empty
        val productConfig = this.productConfig ?: return viewBinding.root
        val optionConfig = getProductContentOptionConfig(requireContext(), productConfig) ?: return viewBinding.root
        // This is kept so click handling can pass it to the listener. It is set before any row
        // gets a click listener, which is what lets onOptionChoiceClick assert that it is
        // non-null.
        this.optionConfig = optionConfig

        viewBinding.selectContentFormatTitle.text = optionConfig.title

        for (choiceConfig in optionConfig.items) {
            val optionItemViewBinding = SelectProductOptionItemBinding.inflate(inflater, viewBinding.selectContentFormatList, false).apply {
                root.setOnClickListener(this@SelectProductContentFormatFragment::onOptionChoiceClick)
                // The tag links the row back to its choice for onOptionChoiceClick and
                // setSelectedContentFormat.
                root.tag = choiceConfig

                selectProductOptionItemTitle.text = choiceConfig.title
                selectProductOptionItemChoice.isChecked = (choiceConfig.id == selectedContentSku)
            }

            viewBinding.selectContentFormatList.addView(optionItemViewBinding.root)
        }

        viewBinding.selectContentFormatBack.setOnClickListener(this::onNavigateBackClick)

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewBinding = null
    }

    private fun onNavigateBackClick(ignored: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onOptionChoiceClick(clickedView: View) {
        val choiceConfig = clickedView.tag as ProductOptionChoiceConfig
        // Tapping the choice that is already selected does nothing.
        if (choiceConfig.id == selectedContentSku) {
            return
        }

        // selectedContentSku is not changed here, so the checked row moves only when
        // setSelectedContentFormat is called.
        listener?.onSelectContentFormat(optionConfig!!, choiceConfig)
    }

    companion object {
        private const val STATE_SELECTED_CONTENT_SKU = "SelectedContentSku"

        private const val ARGUMENT_VARIANT_SKU = "VariantSku"
        private const val ARGUMENT_PRODUCT_CONFIG = "ProductConfig"

        /**
         * The data travels through fragment arguments, which the fragment manager restores when it
         * recreates the fragment.
         */
        fun createInstance(productConfig: ProductConfig, variantSku: String): SelectProductContentFormatFragment {
            val fragment = SelectProductContentFormatFragment()

            fragment.arguments = Bundle().apply {
                putParcelable(ARGUMENT_PRODUCT_CONFIG, productConfig)
                putString(ARGUMENT_VARIANT_SKU, variantSku)
            }

            return fragment
        }
    }
}
