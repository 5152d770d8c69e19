/*
 * Shows the subscription screen. It inflates the category layout, wires a grid adapter for catalog
 * categories, then observes three LiveData streams of MySubscriptionViewModel before calling
 * loadData, so that results find their observers in place. The subscription card appears only
 * after the info load finishes, and it shows the remaining prints and shipping taken from the view
 * model. Category taps go through ProductNavigateHelper, and an AppUpdateRequiredException becomes
 * a toast.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsadex.adapter.ProductCategoryAdapter
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.exception.AppUpdateRequiredException
import com.dalsadex.fragment.SubscriptionInfoBottomSheetDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.MySubscriptionViewModel
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ProductCategoryBinding
import com.dalsadex.util.ProductNavigateHelper
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * The active subscription: its counters (a card that opens the subscription-info bottom sheet) and
 * the catalog categories of the subscription product.
 */
class MySubscriptionActivity : MainNavigationActivity() {

    lateinit var productNavigateHelper: ProductNavigateHelper

    lateinit var pricesService: PricesService

    private val viewModel: MySubscriptionViewModel by viewModels()

    /**
     * Held only so onDestroy can drop it; the observers use the local binding captured in
     * onCreate.
     */
    private var viewBinding: ProductCategoryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ProductCategoryBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.my_subscription_title)

        // pricesService is lateinit and must be injected before this line runs.
        val adapter = ProductCategoryAdapter(pricesService, layoutInflater, false)
        adapter.listener = object : ProductCategoryAdapter.ProductCategoryListener {
            override fun onItemClick(config: CatalogContentConfig, previewView: View) {
                onCategoryClick(config, previewView)
            }

            // The "all" entry has no preview view to animate from, so null is passed.
            override fun onItemAllClick(config: CatalogContentConfig) {
                onCategoryClick(config, null)
            }
        }
        // The column count comes from resources, so it can differ by configuration through
        // resource qualifiers.
        binding.categoryList.layoutManager =
            GridLayoutManager(this, resources.getInteger(R.integer.common_grid_columns_count))
        binding.categoryList.adapter = adapter

        // The date row of the details card is hidden on this screen.
        binding.categoryMySubscriptionDetails.mySubscriptionDetailsDate.visibility = View.GONE
        binding.categoryMySubscription.setOnClickListener {
            // The tag lookup avoids stacking a second sheet when one is already attached, for
            // example one restored after recreation.
            if (supportFragmentManager.findFragmentByTag(SubscriptionInfoBottomSheetDialogFragment.TAG) == null) {
                SubscriptionInfoBottomSheetDialogFragment()
                    .show(supportFragmentManager, SubscriptionInfoBottomSheetDialogFragment.TAG)
            }
        }

        viewModel.loadDataProgressLiveData.observe(this) { inProgress ->
            binding.productPreloader.root.isVisible = inProgress == true
        }
        // The card is visible only in FINISH; LOAD, ERROR and a null result hide it.
        viewModel.subscriptionInfoResultLiveData.observe(this) { result ->
            binding.categoryMySubscription.isVisible = result?.state == LiveDataState.FINISH
            if (result?.state == LiveDataState.FINISH) {
                // The counts are read from the view model's properties, not from result.data.
                binding.categoryMySubscriptionDetails.mySubscriptionRemainingItems.text =
                    viewModel.remainingPrints.toString()
                binding.categoryMySubscriptionDetails.mySubscriptionRemainingShipping.text =
                    viewModel.remainingShipping.toString()
            } else if (result?.state == LiveDataState.ERROR) {
                // Relies on an ERROR result carrying a non-null error; the !! throws otherwise.
                Toast.makeText(this, getDisplayedErrorMessage(this, result.error!!), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.categoriesLiveData.observe(this) { result ->
            if (result?.state == LiveDataState.FINISH) {
                // Null data clears the grid; results in other states leave the current items in
                // place.
                adapter.setItems(result.data ?: emptyList())
            }
        }

        // Runs on every onCreate, including after recreation.
        viewModel.loadData(this)
    }

    private fun onCategoryClick(config: CatalogContentConfig, view: View?) {
        try {
            // view may be null, as it is for the "all" entry.
            productNavigateHelper.openCategoryOrProductPage(this, config, null, view)
        } catch (e: AppUpdateRequiredException) {
            Toast.makeText(this, R.string.generic_error_update, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    /**
     * Returning true marks the up press as handled after onNavigateBack.
     */
    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()

        return true
    }
}
