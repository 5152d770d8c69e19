/*
 * Lists a variant's fonts, each drawn in its own typeface at a size scaled to the screen width,
 * and reports the picked font to a listener, either for one item or, through the apply-to-all
 * button, for all. onCreate loads the fonts config from the variant SKU argument and picks the
 * starting font from, in rising priority, the config default, an explicit argument and saved
 * state. onCreateView builds one item per font, tagged with its id. updateFontsList marks the
 * selected item by position, so the list children must stay in the order of fontsConfig.fonts. A
 * waiting flag swaps the list for a loader and is saved along with the selection.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.App
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.ui.databinding.SelectProductFontBinding
import com.dalsadex.ui.databinding.SelectProductFontItemBinding
import com.dalsadex.util.ResourceHelper
import com.dalsadex.view.BlockEventsTouchListener
import kotlin.math.floor

class SelectProductFontFragment : BaseFragment(), EditProductItemDrawerInterface {

    interface ProductFontListener {
        fun onSelectFont(fontId: Int, applyToAll: Boolean)
    }

    private var fontsConfig: LocalFontsConfig? = null
    /**
     * A null value means no font is marked. It is set from the arguments or config default, from
     * saved state, from clicks or from setSelectedFont.
     */
    private var selectedFont: Int? = null
    private var isWaitingData = false
    /**
     * This is the base text size in pixels, which onCreate replaces with the screen width times a
     * ratio that depends on the build.
     */
    private var fontSize = 72f

    private var binding: SelectProductFontBinding? = null

    var listener: ProductFontListener? = null

    /**
     * The list becomes INVISIBLE rather than GONE, so it keeps its space in the layout while the
     * loader shows. The apply-to-all button is hidden while waiting.
     */
    private fun setWaitingData(waitingData: Boolean) {
        isWaitingData = waitingData

        binding?.apply {
            selectFontList.visibility = if (isWaitingData) View.INVISIBLE else View.VISIBLE
            selectFontLoader.visibility = if (isWaitingData) View.VISIBLE else View.GONE
            selectFontAll.visibility = if (isWaitingData) View.GONE else View.VISIBLE
        }
    }

    /**
     * This does not notify the listener, and it refreshes the marked item only if a view exists.
     */
    fun setSelectedFont(fontId: Int?) {
        selectedFont = fontId

        updateFontsList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The font is written only when non-null, so onCreate's containsKey check keeps the
        // argument or default when nothing was selected.
        selectedFont?.let {
            outState.putInt(STATE_SELECTED_FONT, it)
        }

        outState.putBoolean(STATE_WAITING_DATA, isWaitingData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sizeRatio = when (App.instance.buildProduct) {
            "photoweb", "Fnac" -> FONT_SIZE_RATIO_PHOTOWEB
            else -> FONT_SIZE_RATIO
        }

        // For example, a 1080 px wide screen with the default ratio gives 1080 * 0.0823 ≈ 88.9 px,
        // which is then scaled by each font's own sizeRatio.
        fontSize = resources.displayMetrics.widthPixels * sizeRatio

        val arguments = requireArguments()

        val variantSku = requireArguments().getString(ARGUMENT_VARIANT_SKU)!!

        fontsConfig = LocalProductConfigService.getFontsConfig(variantSku)

        // An explicit argument is used first, otherwise the config default, and saved state below
        // can override either. containsKey is needed because getInt returns 0 for a missing key.
        selectedFont =
                if (arguments.containsKey(ARGUMENT_SELECTED_FONT)) {
                    arguments.getInt(ARGUMENT_SELECTED_FONT)
                } else {
                    fontsConfig?.defaultId
                }

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(STATE_SELECTED_FONT)) {
                selectedFont = savedInstanceState.getInt(STATE_SELECTED_FONT)
            }
            isWaitingData = savedInstanceState.getBoolean(STATE_WAITING_DATA)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = SelectProductFontBinding.inflate(inflater, container, false)
        this.binding?.root?.setOnTouchListener(BlockEventsTouchListener())

        fontsConfig?.let { fontsConfig ->
            val columnCount = floor(resources.displayMetrics.widthPixels.toDouble() / fontsConfig.fonts.size).toInt()

            for (fontConfig in fontsConfig.fonts) {
                val fontItemViewBinding = SelectProductFontItemBinding.inflate(inflater, binding?.selectFontList, false).apply {
                    val fontId = fontConfig.id
                    val fontResourceName = fontConfig.resourceName
                    val font = ResourceHelper.getFont(requireContext(), fontResourceName)

                    selectProductFontItemTitle.typeface = font
                    selectProductFontItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize * fontConfig.sizeRatio)

                    // Font item
                    root.tag = fontId
                    // The tag carries the font id that onFontClick reads back.
                    root.isSelected = (fontId == selectedFont)
                    root.setOnClickListener(this@SelectProductFontFragment::onFontClick)
                }

                binding?.selectFontList?.addView(fontItemViewBinding.root, columnCount, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        binding?.selectFontBack?.setOnClickListener(this::onNavigateBackClick)
        binding?.selectFontAll?.setOnClickListener(this::onApplyToAllClick)

        setWaitingData(isWaitingData)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after the setWaitingData call in onCreateView, so this argument decides
        // whether the apply-to-all button shows when the view first appears, whatever the waiting
        // flag set.
        val isMultiApplicable = requireArguments().getBoolean(ARGUMENT_MULTI_APPLICABLE)
        binding?.selectFontAll?.visibility = if (isMultiApplicable) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    private fun onNavigateBackClick(ignored: View) {
        parentFragmentManager.popBackStack()
    }

    /**
     * This sends the current selection with applyToAll true, and nothing is sent while no font is
     * selected.
     */
    private fun onApplyToAllClick(ignored: View) {
        selectedFont?.let {
            listener?.onSelectFont(it, true)
        }
    }

    private fun onFontClick(clickedView: View) {
        val fontId = clickedView.tag as Int

        // Clicking the font that is already selected does nothing. A new font is marked locally
        // before the listener is told, with applyToAll false.
        if (selectedFont == null || selectedFont != fontId) {
            selectedFont = fontId

            updateFontsList()

            listener?.onSelectFont(fontId, false)
        }
    }

    private fun updateFontsList() {
        val binding = this.binding ?: return

        for (i in 0 until binding.selectFontList.childCount) {
            val fontItemView = binding.selectFontList.getChildAt(i)

            // Child i is matched to fonts[i] by index, which relies on onCreateView having added
            // exactly one child per font in list order.
            fontItemView.isSelected = fontsConfig?.fonts?.get(i)?.id == selectedFont
        }
    }

    companion object {
        private const val FONT_SIZE_RATIO = 0.0823f

        // Smaller font size ratio for the photoweb and Fnac builds
        private const val FONT_SIZE_RATIO_PHOTOWEB = 0.067f

        private const val ARGUMENT_VARIANT_SKU = "VariantSku"
        private const val ARGUMENT_MULTI_APPLICABLE = "MultiApplicable"
        private const val ARGUMENT_SELECTED_FONT = "SelectedFont"

        private const val STATE_SELECTED_FONT = "SelectedFont"
        private const val STATE_WAITING_DATA = "WaitingData"

        fun createInstance(variantSku: String, multiApplicable: Boolean, fontId: Int?): SelectProductFontFragment {
            val fragment = SelectProductFontFragment()

            fragment.arguments = Bundle().apply {
                putString(ARGUMENT_VARIANT_SKU, variantSku)
                putBoolean(ARGUMENT_MULTI_APPLICABLE, multiApplicable)

                // The font id is stored only when non-null, which lets onCreate tell a missing
                // choice apart from any id and fall back to the config default.
                fontId?.let {
                    putInt(ARGUMENT_SELECTED_FONT, it)
                }
            }

            return fragment
        }
    }
}
