package com.dalsadex.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsadex.adapter.PrintActionListener
import com.dalsadex.adapter.PrintAdapter
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.lifecycle.LiveDataExecuteState
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.EditPrintViewModel
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditAutoCropBinding
import com.dalsadex.ui.databinding.EditPrintBinding
import com.dalsadex.util.ProductHelper
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * The prints editor (also magnets and print boxes): one row per photo with its count, its crop
 * and, for the vintage formats, its printed message. The counts of all rows together stay within
 * the variant's photo limit.
 */
open class EditPrintActivity : BaseEditProductActivity(), PrintActionListener {

    @Inject
    lateinit var propertiesService: PropertiesService

    @Inject
    lateinit var patternColorConfigService: PatternColorConfigService

    override val viewModel: EditPrintViewModel by viewModels()

    protected lateinit var binding: EditPrintBinding

    private var adapter: PrintAdapter? = null
    private var autoCropBinding: EditAutoCropBinding? = null
    private var isMessageChanging = false

    override val saveProductView: View
        get() = binding.editPrintSave

    override val errorViewId: Int
        get() = R.id.edit_print_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        binding = EditPrintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.editPrintActions.visibility = View.GONE
        binding.editPrintAdd.setOnClickListener { onAddPhotosClick() }
        viewModel.updateEditInfoLiveData.observe(this) { result ->
            if (result?.state == LiveDataExecuteState.FINISH && viewModel.isInit() && !isMessageChanging) {
                adapter?.notifyItemsChanged(viewModel.productEditInfo)
            }
        }
        viewModel.autoCropItemsLiveData.observe(this) { result ->
            onAutoCropState(result?.state, result?.data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.onDestroy()
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()
        supportActionBar?.title = viewModel.productTitle
        supportActionBar?.subtitle = viewModel.productSubTitle

        val printAdapter = PrintAdapter(
            patternColorConfigService,
            layoutInflater,
            this,
            viewModel.contentSku,
            viewModel.isHasTitleAndColor,
            viewModel.productConfig,
            viewModel.productPreviewConfig
        )
        adapter = printAdapter
        binding.editPrintItems.layoutManager =
            GridLayoutManager(this, resources.getInteger(R.integer.common_grid_columns_count))
        binding.editPrintItems.adapter = printAdapter
        printAdapter.notifyItemsChanged(viewModel.productEditInfo)
    }

    override fun onItemEditClick(item: ProductEditItem) {
        if (item.imageSource == null) {
            replacePhoto(item)
        } else {
            cropImage(item, ProductHelper.getProductPhotoSize(viewModel.contentSku), null)
        }
    }

    /**
     * One more print of the photo, unless the variant's limit is reached.
     */
    override fun onItemAddClick(item: ProductEditItem) {
        if (getFreeCount() <= 0) {
            showLimitMessage()
            return
        }
        changeItemCount(item, item.count + 1)
    }

    /**
     * [ADD_MORE_COUNT] more prints of the photo, as many as the limit still allows.
     */
    override fun onItemAddMoreClick(item: ProductEditItem) {
        val added = ADD_MORE_COUNT.coerceAtMost(getFreeCount())
        if (added <= 0) {
            showLimitMessage()
            return
        }
        changeItemCount(item, item.count + added)
    }

    /**
     * One print less; the last print of a photo removes its row.
     */
    override fun onItemRemoveClick(item: ProductEditItem) {
        if (item.count > 1) {
            changeItemCount(item, item.count - 1)
        } else {
            viewModel.deleteItemById(item.editId)
        }
    }

    /**
     * A row reports its text also when it is bound to the item: only a new message is an edit, and
     * the row that shows it is not bound again while it is typed.
     */
    override fun onItemMessageChange(item: ProductEditItem, message: String) {
        if (message == item.message.orEmpty()) return
        isMessageChanging = true
        viewModel.editProduct { setItemMessage(item, message) }
        isMessageChanging = false
    }

    override fun onItemMessageFocused(item: ProductEditItem) {
        adapter?.focusedItem = item
    }

    private fun onAddPhotosClick() {
        if (viewModel.isMaxItemsCount) {
            showLimitMessage()
        } else {
            addPhotos()
        }
    }

    private fun changeItemCount(item: ProductEditItem, count: Int) {
        viewModel.editProduct {
            item.count = count
            trackItemUpdate(item)
        }
        supportActionBar?.subtitle = viewModel.productSubTitle
    }

    /**
     * How many prints may still be added before the variant's photo limit.
     */
    private fun getFreeCount(): Int {
        val limit = viewModel.productVariantConfig.imageSelectionConfig.imagesMaxLimit
        val count = viewModel.productEditInfo.items
            .filter { it.variantSku == viewModel.getVariantSku() }
            .sumOf { it.count }
        return limit - count
    }

    private fun showLimitMessage() {
        val limit = viewModel.productVariantConfig.imageSelectionConfig.imagesMaxLimit
        Snackbar.make(
            binding.editPrintRoot,
            getString(R.string.gallery_prints_selection_over_limit, limit.toString()),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * The auto-crop progress covers the editor until the photos are cropped.
     */
    private fun onAutoCropState(state: LiveDataState?, progress: Float?) {
        if (state == LiveDataState.LOAD) {
            val cropBinding = autoCropBinding
                ?: EditAutoCropBinding.inflate(layoutInflater, binding.editPrintOverlay, true)
                    .also { autoCropBinding = it }
            binding.editPrintOverlay.visibility = View.VISIBLE
            cropBinding.autoCropProgress.max = PROGRESS_MAX
            cropBinding.autoCropProgress.progress = ((progress ?: 0f) * PROGRESS_MAX).toInt()
        } else {
            binding.editPrintOverlay.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Prints added at once by a long press on the add button.
         */
        const val ADD_MORE_COUNT = 10
        private const val PROGRESS_MAX = 100
    }
}
