/*
 * Shows a picker for a product's background colour or pattern and for its frame colour, set up
 * through the nested Builder, which packs the options into the fragment's arguments. onCreate
 * reads those arguments, and onCreateView shows or hides each section, builds one
 * SelectProductColorAdapter per list and wires the back and apply-to-all buttons. Item clicks go
 * to the ProductColorListener and then update the adapter's selection. While the background
 * adapter has no items, a loader replaces the list until setSelectedBackground is called, and this
 * waiting flag survives recreation through the saved state. Frame choices are hex codes inside the
 * adapter but names such as "wood-black" toward the listener and the Builder.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.dalsadex.adapter.SelectProductColorAdapter
import com.dalsadex.data.api.local.PatternColorsConfig
import com.dalsadex.data.model.ProductSku
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.databinding.SelectProductBackgroundBinding
import com.dalsadex.view.BlockEventsTouchListener

class SelectProductColorFragment : BaseFragment(true), EditProductItemDrawerInterface {

    private lateinit var sku: ProductSku
    private var isShowBackground = false
    private var isShowFrame = false
    private var isMultiApplicable = false

    var listener: ProductColorListener? = null

    private var binding: SelectProductBackgroundBinding? = null

    /**
     * Set from saved state in onCreate, but onCreateView recomputes it from the adapter's item
     * count when the background section is shown.
     */
    private var isWaitingData = false

    /**
     * Must be assigned before onCreateView whenever the background section is shown, because
     * createSelectBackgroundAdapter reads it.
     */
    lateinit var patternColorConfigService: PatternColorConfigService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = requireArguments()
        // The Builder always puts this entry, so the non-null assertion only fails for a fragment
        // created without the Builder.
        sku = BundleCompat.getParcelable(args, ARGUMENT_CATALOG_SKU, ProductSku::class.java)!!
        isMultiApplicable = args.getBoolean(ARGUMENT_MULTI_APPLICABLE)
        isShowBackground = args.getBoolean(ARGUMENT_SHOW_BACKGROUND)
        isShowFrame = args.getBoolean(ARGUMENT_SHOW_FRAME)

        if (savedInstanceState != null) {
            isWaitingData = savedInstanceState.getBoolean(STATE_WAITING_DATA)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SelectProductBackgroundBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.root.setOnTouchListener(BlockEventsTouchListener())

        // configure views visibility
        binding.selectColorAll.visibility = if (isShowBackground && isMultiApplicable) View.VISIBLE else View.GONE
        // Both section titles appear only when both lists are visible, since they exist to tell
        // the two lists apart.
        binding.selectBackgroundTitle.visibility = if (isShowBackground && isShowFrame) View.VISIBLE else View.GONE
        binding.selectBackgroundList.visibility = if (isShowBackground) View.VISIBLE else View.GONE
        binding.selectFrameTitle.visibility = if (isShowBackground && isShowFrame) View.VISIBLE else View.GONE
        binding.selectFrameList.visibility = if (isShowFrame) View.VISIBLE else View.GONE

        // configure data
        if (isShowBackground) {
            val adapter = createSelectBackgroundAdapter()
            binding.selectBackgroundList.adapter = adapter

            // An empty config list counts as data still loading, which setWaitingData below turns
            // into a loader.
            isWaitingData = adapter.itemCount == 0

            val selectedPosition = adapter.getSelectedPosition()
            if (selectedPosition >= 0) {
                binding.selectBackgroundList.scrollToPosition(selectedPosition)
            }
        }

        if (isShowFrame) {
            if (!isShowBackground) {
                // With only frames shown the frame title stays hidden, so its text moves into the
                // main title.
                binding.selectColorTitle.text = binding.selectFrameTitle.text
            }

            binding.selectFrameList.adapter = createSelectFrameAdapter()
        }

        // configure buttons
        binding.selectColorBack.setOnClickListener(this::onNavigateBackClick)
        binding.selectColorAll.setOnClickListener(this::onApplyToAllClick)

        // This runs after the visibility setup above so that, while waiting, it can override the
        // list and apply-all visibility.
        this.setWaitingData(isWaitingData)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(STATE_WAITING_DATA, isWaitingData)
    }

    /**
     * Stores the flag in every case but touches views only when the background section exists and
     * a view is alive; for example, with multi-apply enabled and waiting true, the list becomes
     * INVISIBLE (it keeps its space), the loader becomes VISIBLE and apply-all becomes GONE.
     */
    private fun setWaitingData(isWaitingData: Boolean) {
        this.isWaitingData = isWaitingData

        if (!isShowBackground) {
            return
        }

        val binding = this.binding ?: return

        binding.selectBackgroundList.visibility = if (isWaitingData) View.INVISIBLE else View.VISIBLE
        binding.selectBackgroundLoader.visibility = if (isWaitingData) View.VISIBLE else View.GONE
        binding.selectColorAll.visibility = if (isMultiApplicable && !isWaitingData) View.VISIBLE else View.GONE
    }

    private fun createSelectBackgroundAdapter(): SelectProductColorAdapter {
        val printText = requireArguments().getBoolean(ARGUMENT_PRINT_TEXT)
        val selectedBackground = requireArguments().getString(ARGUMENT_SELECTED_BACKGROUND)

        val adapter = SelectProductColorAdapter(
            sku.variantSku,
            printText,
            patternColorConfigService.getConfigsBySku(sku).filter { c ->
                if (c.type == "pattern") {
                    // Entries of type "pattern" with a null or empty circleUrl are dropped; every
                    // other type is kept.
                    val circleUrl = c.circleUrl
                    !circleUrl.isNullOrEmpty()
                } else {
                    true
                }
            },
            selectedBackground,
        ) { onBackgroundItemClick(it) }

        return adapter
    }

    private fun createSelectFrameAdapter(): SelectProductColorAdapter {
        val selectedFrame = requireArguments().getString(ARGUMENT_SELECTED_FRAME)

        // The frame choices are two fixed colours; onFrameItemClick maps their hex codes to frame
        // names, and Builder.setShowFrame maps names back to these codes.
        val adapter = SelectProductColorAdapter(
            sku.variantSku,
            false,
            listOf(
                PatternColorsConfig(bgCode = "#000000", type = "color"),
                PatternColorsConfig(bgCode = "#F0DEBF", type = "color")
            ),
            selectedFrame,
        ) { onFrameItemClick(it) }

        return adapter
    }

    private fun onNavigateBackClick(button: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onApplyToAllClick(button: View) {
        // Sends the adapter's current background selection with toAllCards true, and does nothing
        // if there is no adapter or no selection.
        val adapter = binding?.selectBackgroundList?.adapter as? SelectProductColorAdapter ?: return
        val selectedBackground = adapter.selectedBackground ?: return

        listener?.onSelectColor(ProductColorType.BACKGROUND, selectedBackground, true)
    }

    internal fun onBackgroundItemClick(backgroundColor: PatternColorsConfig) {
        // The listener is told first, so it hears the click even if the view is gone and the
        // adapter update below is skipped.
        listener?.onSelectColor(ProductColorType.BACKGROUND, backgroundColor.getCode(), false)

        val adapter = binding?.selectBackgroundList?.adapter as? SelectProductColorAdapter ?: return
        adapter.selectedBackground = backgroundColor.getCode()
    }

    internal fun onFrameItemClick(frameColor: PatternColorsConfig) {
        // Only the two known hex codes map to a frame name; any other code returns before the
        // listener is told.
        val frame = when (frameColor.getCode()) {
            "#000000" -> "wood-black"
            "#F0DEBF" -> "wood-nature"
            else -> return
        }

        listener?.onSelectColor(ProductColorType.FRAME, frame, false)

        val adapter = binding?.selectFrameList?.adapter as? SelectProductColorAdapter ?: return
        adapter.selectedBackground = frameColor.getCode()
    }

    /**
     * Called from outside once background data is available: it clears the waiting state, then
     * selects the given code and scrolls to it if the adapter finds it.
     */
    fun setSelectedBackground(background: String?) {
        this.setWaitingData(false)

        val binding = binding ?: return
        val adapter = binding.selectBackgroundList.adapter as? SelectProductColorAdapter ?: return
        adapter.selectedBackground = background

        val selectedPosition = adapter.getSelectedPosition()
        if (selectedPosition >= 0) {
            binding.selectBackgroundList.scrollToPosition(selectedPosition)
        }
    }

    enum class ProductColorType {
        BACKGROUND,
        FRAME,
    }

    interface ProductColorListener {
        fun onSelectColor(type: ProductColorType, color: String, toAllCards: Boolean)
    }

    /**
     * Collects options in one bundle; build attaches that same bundle object to each fragment it
     * creates.
     */
    class Builder(sku: ProductSku) {

        private val args: Bundle = Bundle()

        init {
            args.putParcelable(ARGUMENT_CATALOG_SKU, sku.clone())
        }

        fun setMultiApplicable(multiApplicable: Boolean): Builder {
            args.putBoolean(ARGUMENT_MULTI_APPLICABLE, multiApplicable)
            return this
        }

        fun setPrintText(printText: Boolean): Builder {
            args.putBoolean(ARGUMENT_PRINT_TEXT, printText)
            return this
        }

        /**
         * Turns the background section on and records which code starts out selected.
         */
        fun setShowBackground(selectedBackgroundCode: String): Builder {
            args.putBoolean(ARGUMENT_SHOW_BACKGROUND, true)
            args.putString(ARGUMENT_SELECTED_BACKGROUND, selectedBackgroundCode)

            return this
        }

        /**
         * Turns the frame section on and converts the frame name to the adapter's hex code.
         */
        fun setShowFrame(selectedFrameCode: String): Builder {
            args.putBoolean(ARGUMENT_SHOW_FRAME, true)

            // Unknown names fall back to black, e.g. "wood-nature" gives "#F0DEBF" but any other
            // string gives "#000000".
            val frame = when (selectedFrameCode) {
                "wood-black" -> "#000000"
                "wood-nature" -> "#F0DEBF"
                else -> "#000000"
            }

            args.putString(ARGUMENT_SELECTED_FRAME, frame)
            return this
        }

        /**
         * The listener lives only in a field and not in the bundle, so a fragment the system
         * recreates has it null until it is set again.
         */
        fun build(listener: ProductColorListener? = null): SelectProductColorFragment {
            val fragment = SelectProductColorFragment()
            fragment.arguments = args
            fragment.listener = listener

            return fragment
        }
    }

    companion object {
        private const val ARGUMENT_CATALOG_SKU = "CatalogSku"
        private const val ARGUMENT_MULTI_APPLICABLE = "MultiApplicable"
        private const val ARGUMENT_SHOW_BACKGROUND = "ShowBackground"
        private const val ARGUMENT_SELECTED_BACKGROUND = "SelectedBackground"
        private const val ARGUMENT_SHOW_FRAME = "ShowFrame"
        private const val ARGUMENT_PRINT_TEXT = "PrintText"
        private const val ARGUMENT_SELECTED_FRAME = "SelectedFrame"

        /**
         * Saved-state key for isWaitingData, kept apart from the argument keys above.
         */
        private const val STATE_WAITING_DATA = "WaitingData"
    }
}
