/*
 * Lets the user choose product options (content, paper finish, border type) for a product passed
 * in by intent, shows a layered preview of the current choices, and returns them as a
 * ProductOptions result. The shared state is the selectedOptions map from option id to choice id.
 * onCreate seeds it from defaults and intent extras, or restores it from saved state. The adapter
 * then reads and writes it through the listener callbacks, the preview methods read it to match
 * content with borders, and onNextClick turns it into the result. Option configs are always
 * re-fetched for the currently selected content, so picking new content rebuilds the list.
 */
package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.adapter.OptionSelectionAdapter
import com.dalsadex.adapter.OptionSelectionListener
import com.dalsadex.data.api.local.v5.ProductConfig
import com.dalsadex.data.api.local.v5.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.v5.ProductOptionConfig
import com.dalsadex.data.domain.ProductOptions
import com.dalsadex.image.ReplacedDrawableImageViewTarget
import com.dalsadex.service.ImageService
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getUnfilteredProductOptionsConfigs
import com.dalsadex.getStringMap
import com.dalsadex.putStringMap

class OptionsSelectionActivity : BaseActivity(), OptionSelectionListener {
    companion object {
        private const val LOG_TAG = "OptionSelection"

        private const val STATE_SELECTED_OPTIONS = "SelectedOptions"

        private const val EXTRA_CONTENT_SKU = "ContentSku"
        private const val EXTRA_PRODUCT_CONFIG = "ProductConfig"
        private const val EXTRA_PAPER_TYPE = "PaperType"
        private const val EXTRA_BORDER_COLOR = "BorderColor"
        private const val EXTRA_SHOW_HINT = "ShowHint"
        const val EXTRA_PRODUCT_OPTIONS = "ProductOptions"

        /**
         * contentSku and productConfig must be present because onCreate dereferences them with !!,
         * while a null paperType or borderColor only skips preselecting that choice.
         */
        fun createIntent(
            context: Context, productConfig: ProductConfig, contentSku: String, paperType: String?,
            borderColor: String?, showHint: Boolean = false
        ): Intent =
            Intent(context, OptionsSelectionActivity::class.java).putExtras(Bundle().apply {
                putParcelable(EXTRA_PRODUCT_CONFIG, productConfig)
                putString(EXTRA_CONTENT_SKU, contentSku)
                putString(EXTRA_PAPER_TYPE, paperType)
                putString(EXTRA_BORDER_COLOR, borderColor)
                putBoolean(EXTRA_SHOW_HINT, showHint)
            })
    }

    private lateinit var contentSku: String
    private lateinit var productConfig: ProductConfig
    /**
     * Keys seen here are "content", "paper_finish" and "border_type"; a missing key means the
     * option's defaultItemId applies.
     */
    private var selectedOptions: MutableMap<String, String> = mutableMapOf()

    private lateinit var previewBackgroundView: ImageView
    private lateinit var previewOverlayView: ImageView

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // An empty map is not saved, so after recreation onCreate seeds it again from defaults and
        // the intent.
        if (selectedOptions.isEmpty())
            return

        outState.putStringMap(STATE_SELECTED_OPTIONS, selectedOptions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.option_selection)

        contentSku = intent.getStringExtra(EXTRA_CONTENT_SKU)!!
        productConfig = IntentCompat.getParcelableExtra(intent, EXTRA_PRODUCT_CONFIG, ProductConfig::class.java)!!

        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        if (productConfig.variants.isEmpty()) {
            Logger.warn(LOG_TAG, "No variants available for the product '$contentSku'")
            finish()
            return
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = null

        setupOptionsTitle()

        // Restore instance state data, if available
        val options = if (savedInstanceState == null || !savedInstanceState.containsKey(STATE_SELECTED_OPTIONS)) {
            // Defaults go in first so that initSelectedOptions only overrides the entries for
            // which it finds a match in the intent.
            getOptionsConfigs().apply {
                // Initialize default values for all available options
                forEach { option ->
                    selectedOptions[option.id] = option.defaultItemId
                }

                // Initialize choices with data received from the intent, if available
                initSelectedOptions(intent, this)
            }
        } else {
            // The restored map replaces the seeded one, and options are fetched for the restored
            // content selection rather than the launching SKU.
            selectedOptions = savedInstanceState.getStringMap(STATE_SELECTED_OPTIONS)!!.toMutableMap()
            getOptionsConfigs()
        }

        // Verify the options are available
        if (options.none { it.items.size > 1 }) {
            Logger.warn(LOG_TAG, "No options available for the product '$contentSku'")
            finish()
            return
        }

        // This must run before setOptions, which casts the adapter created here, and setupPreview
        // must run before any updatePreview call because it assigns the lateinit preview views.
        setupOptionsList()
        setupPreview(options)
        setOptions(options)

        findViewById<View>(R.id.option_selection_hint).visibility =
            if (intent.getBooleanExtra(EXTRA_SHOW_HINT, false))
                View.VISIBLE
            else
                View.GONE

        findViewById<View>(R.id.option_selection_next).setOnClickListener(::onNextClick)
    }

    private fun setupPreview(options: Set<ProductOptionConfig>) {
        previewBackgroundView = findViewById(R.id.option_selection_preview_background)
        previewOverlayView = findViewById(R.id.option_selection_preview_overlay)

        // Draws each option's current choice; an option whose selected id matches none of its
        // items keeps its view unchanged.
        options.forEach { optionConfig ->
            val optionChoiceId = selectedOptions[optionConfig.id] ?: optionConfig.defaultItemId
            optionConfig.items.find { choiceConfig -> choiceConfig.id == optionChoiceId }
                ?.let { choiceConfig -> updatePreview(optionConfig, choiceConfig) }
        }
    }

    private fun setupOptionsList() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        val recyclerView = findViewById<RecyclerView>(R.id.option_selection_items)
        recyclerView.layoutManager = layoutManager

        // Add a snap helper to scroll items horizontally
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        // Each page spans the screen width minus the list padding, so PagerSnapHelper snaps
        // exactly one option per page.
        val columnWidth = resources.displayMetrics.widthPixels - recyclerView.paddingLeft - recyclerView.paddingRight
        recyclerView.adapter = OptionSelectionAdapter(layoutInflater, columnWidth, this)
        recyclerView.smoothScrollToPosition(0)
    }

    private fun setupOptionsTitle() {
        val resId = when (ProductHelper.isBookProduct(contentSku)) {
            true -> R.string.book_options_title
            else -> R.string.print_options_title
        }

        findViewById<TextView>(R.id.option_selection_items_title).setText(resId)
    }

    // OptionSelectionListener implementation.

    override fun isOptionSelected(optionConfig: ProductOptionConfig, choiceConfig: ProductOptionChoiceConfig): Boolean {
        // Uses the same default fallback as onNextClick, so an option without an entry shows its
        // default as selected.
        return (selectedOptions[optionConfig.id] ?: optionConfig.defaultItemId) == choiceConfig.id
    }

    override fun onOptionSelected(optionConfig: ProductOptionConfig, choiceConfig: ProductOptionChoiceConfig) {
        selectedOptions[optionConfig.id] = choiceConfig.id
        updatePreview(optionConfig, choiceConfig)

        // Refresh options when the selected image is changed to fetch the appropriate border.
        if (optionConfig.id == "content") {
            setOptions(getOptionsConfigs())
        }
    }

    private fun setOptions(options: Set<ProductOptionConfig>) {
        val recyclerView = findViewById<RecyclerView>(R.id.option_selection_items)
        val adapter = recyclerView.adapter as OptionSelectionAdapter
        // Single-choice options are hidden from the list but keep their entry in selectedOptions
        // and still feed into onNextClick.
        adapter.items = options.filter { it.items.size > 1 }
    }

    private fun updatePreview(optionConfig: ProductOptionConfig, choiceConfig: ProductOptionChoiceConfig) {
        // Content and border previews both draw onto the overlay view, while paper draws onto the
        // background view.
        when (optionConfig.id) {
            "content" ->
                updateContentOptionPreview(choiceConfig)

            "paper_finish" ->
                updatePaperOptionPreview(choiceConfig)

            "border_type" ->
                updateBorderOptionPreview(choiceConfig)

            else -> Logger.warn(
                LOG_TAG,
                "Option '${choiceConfig.id}' preview not supported for the '$contentSku' product"
            )
        }
    }

    private fun updateContentOptionPreview(choiceConfig: ProductOptionChoiceConfig) {
        // The chosen content can have a border from different sizes but the preview image can be different, so we need
        // to show the preview image corresponding to the currently selected border.
        val contentBorder = selectedOptions["border_type"] ?: ""
        // Tries the currently selected border for this content and falls back to its "no_border"
        // choice. For example, a selected border with no preview URL in this content's variant
        // shows the no_border image instead. If neither has a preview, the overlay is left as it
        // was.
        var choiceBorderConfig = when (contentBorder.isEmpty()) {
            true -> null
            else -> getContentBorderChoiceConfig(choiceConfig.id, contentBorder)
        } ?: getContentBorderChoiceConfig(choiceConfig.id, "no_border") ?: return // Corrupted product config

        ImageService.displayDrawableImage(
            this, ReplacedDrawableImageViewTarget(previewOverlayView), choiceBorderConfig.preview?.url
        )
    }

    private fun updatePaperOptionPreview(choiceConfig: ProductOptionChoiceConfig) {
        ImageService.displayDrawableImage(
            this, ReplacedDrawableImageViewTarget(previewBackgroundView), choiceConfig.preview?.url
        )
    }

    private fun updateBorderOptionPreview(choiceConfig: ProductOptionChoiceConfig) {
        // The preview image of the border class can be different for different content, so we need
        // to show the preview image corresponding to the currently selected content.
        var previewUrl = choiceConfig.preview?.url
        // When content is selected, the border image comes from that content's variant, and the
        // method returns without redrawing if that variant lacks this border with a preview. With
        // no content selected, the choice's own preview URL is used, even if null.
        selectedOptions["content"]?.takeIf { it.isNotEmpty() }?.let {
            previewUrl = getContentBorderChoiceConfig(it, choiceConfig.id)?.preview?.url ?: return
        }

        ImageService.displayDrawableImage(this, ReplacedDrawableImageViewTarget(previewOverlayView), previewUrl)
    }

    /**
     * The contentSku parameter shadows the field and holds the selected content id. The method
     * returns null when the variant is missing, the border choice is missing, or its preview URL
     * is null or empty.
     */
    private fun getContentBorderChoiceConfig(contentSku: String, borderId: String): ProductOptionChoiceConfig? {
        val variantConfig = productConfig.getVariantConfig(contentSku) ?: return null
        val choiceConfig = ProductEditHelper.getProductOptionChoiceConfig(variantConfig, borderId) ?: return null

        // Only keep the choice when its preview url is available
        val url = choiceConfig.preview?.url

        return when (url.isNullOrEmpty()) {
            true -> null
            else -> choiceConfig
        }
    }

    private fun getOptionsConfigs(): Set<ProductOptionConfig> {
        // Falls back to the launching SKU while no content is selected.
        return getUnfilteredProductOptionsConfigs(this, selectedOptions["content"] ?: contentSku, productConfig)
    }

    /**
     * The content entry is always set to the launching SKU when a content option exists. Paper and
     * border entries take the last choice whose paperType or border color equals the extra, and
     * with no match the default stays.
     */
    private fun initSelectedOptions(intent: Intent, options: Set<ProductOptionConfig>) {
        // Properly select the current image.
        if (options.find { it.id == "content" } != null) {
            selectedOptions["content"] = contentSku
        }

        // Properly select the paper type according to the current product.
        intent.getStringExtra(EXTRA_PAPER_TYPE)?.let { paperType ->
            options.find { optionConfig -> optionConfig.id == "paper_finish" }?.let { paperOption ->
                paperOption.items.forEach { paperChoice ->
                    if (paperChoice.paperType == paperType) {
                        selectedOptions["paper_finish"] = paperChoice.id
                    }
                }
            }
        }

        // Properly select the border color according to the current product.
        intent.getStringExtra(EXTRA_BORDER_COLOR)?.let { borderColor ->
            options.find { optionConfig -> optionConfig.id == "border_type" }?.let { borderOption ->
                borderOption.items.forEach { borderChoice ->
                    if (borderChoice.border?.color == borderColor) {
                        selectedOptions["border_type"] = borderChoice.id
                    }
                }
            }
        }
    }

    private fun onNextClick(clickedView: View?) {
        // With nothing selected, it closes without a result, so the caller sees RESULT_CANCELED.
        if (selectedOptions.isEmpty()) {
            finish()
            return
        }

        // This stays null when the product has no content option, and ProductOptions then carries
        // no content SKU.
        val selectedContentSku = selectedOptions["content"]
        var selectedPaperType: String? = null
        var selectedBorderColor: String? = null
        var selectedBorderSize: Double? = null

        // Options are fetched for the selected content, and each falls back to its default, so
        // hidden single-choice options still set paper type and border values.
        getOptionsConfigs().forEach { optionConfig ->
            when (optionConfig.id) {
                "paper_finish" -> {
                    optionConfig.items.find { it.id == (selectedOptions[optionConfig.id] ?: optionConfig.defaultItemId) }?.apply {
                        selectedPaperType = paperType
                    }
                }

                "border_type" -> {
                    optionConfig.items.find { it.id == (selectedOptions[optionConfig.id] ?: optionConfig.defaultItemId) }?.apply {
                        selectedBorderColor = border?.color
                        selectedBorderSize = border?.size
                    }
                }
            }
        }

        setResult(
            RESULT_OK,
            Intent().putExtra(
                EXTRA_PRODUCT_OPTIONS,
                ProductOptions(selectedContentSku, selectedPaperType, selectedBorderColor, selectedBorderSize),
            )
        )
        finish()

        // Analytics run after the result is set, use the launching SKU when no content was chosen,
        // and are skipped when toPairConfig returns null; the flag is true only for a non-empty
        // border color.
        val contentSku = selectedContentSku ?: this.contentSku
        productConfig.toPairConfig(contentSku)?.apply {
            AnalyticsEventHelper.onOptionSelected(trackingConfig, selectedPaperType, !selectedBorderColor.isNullOrEmpty())
        }
    }
}
