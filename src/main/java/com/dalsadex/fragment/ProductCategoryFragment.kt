/*
 * Shows catalog entries as a grid, fed by the activity-scoped ProductCategoryViewModel; an
 * optional sub-content id narrows the list to the children of one entry. Catalog updates flow from
 * catalogLiveData through onCatalogContentChange into onCatalogContentLoaded, which either fills
 * the adapter or closes the screen. Subscription results fill a separate summary panel. Adapter
 * clicks come back through ProductCategoryListener: "all" pushes a nested instance of this
 * fragment, and other items go to ProductNavigateHelper. The event-bus listener and the view
 * fields live only from onViewCreated/onCreateView until onDestroyView.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.adapter.ProductCategoryAdapter
import com.dalsadex.adapter.ProductCategoryAdapter.ProductCategoryListener
import com.dalsadex.api.PreloadedData
import com.dalsadex.api.PreloadedState
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.data.api.local.v5.CatalogContentType
import com.dalsadex.data.domain.Market
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.exception.AppUpdateRequiredException
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel
import com.dalsadex.lifecycle.viewmodel.MySubscriptionViewModel
import com.dalsadex.lifecycle.viewmodel.ProductCategoryViewModel
import com.dalsadex.lifecycle.viewmodel.ProductCategoryViewModel.ProductCategoryContent
import com.dalsadex.service.PricesService
import com.dalsadex.sharedUri
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ProductCategoryBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ProductNavigateHelper
import com.dalsadex.util.openAppMarket
import javax.inject.Inject

class ProductCategoryFragment : BaseFragment(true), ProductCategoryListener
{
    companion object
    {
        private const val EXTRA_SUB_CONTENT_ID = "SubContentId"
        // A null or empty id shows the top-level catalog items, while a non-empty id shows only
        // the children of the matching entry.
        fun createInstance(subCategoryId: String? = null): ProductCategoryFragment
        {
            return ProductCategoryFragment()
                    .apply { arguments = bundleOf(EXTRA_SUB_CONTENT_ID to subCategoryId) }
        }
    }

    // Activity scope lets nested instances pushed by onItemAllClick observe the same catalog and
    // subscription data without reloading it.
    private val viewModel by activityViewModels<ProductCategoryViewModel>()
    private val appUpdateViewModel by activityViewModels<AppUpdateViewModel>()
    private val subscriptionViewModel by activityViewModels<MySubscriptionViewModel>()

    @Inject
    lateinit var pricesService: PricesService

    @Inject
    lateinit var productNavigateHelper: ProductNavigateHelper

    @Inject
    lateinit var appMarket: Market

    // Both the binding and the adapter are cleared in onDestroyView, so callbacks read them
    // null-safely and stop once the view is gone.
    private var viewBinding: ProductCategoryBinding? = null
    private var adapter: ProductCategoryAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val binding = ProductCategoryBinding.inflate(inflater, container, false)
        viewBinding = binding
        val adapter = ProductCategoryAdapter(pricesService, layoutInflater)
        adapter.listener = this
        this.adapter = adapter

        val columnCount: Int = resources.getInteger(R.integer.common_grid_columns_count)
        val layoutManager = GridLayoutManager(requireContext(), columnCount)
        // With 3 columns, a view type 1 row takes all 3 spans, and any other type takes 1, so
        // regular items sit three to a row.
        layoutManager.spanSizeLookup = object : SpanSizeLookup()
        {
            override fun getSpanSize(position: Int): Int
            {
                // View type 1 spans the whole row
                return when (adapter.getItemViewType(position))
                {
                    1 -> columnCount
                    else -> 1
                }
            }
        }

        binding.categoryList.layoutManager = layoutManager
        binding.categoryList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        viewModel.catalogLiveData.observe(viewLifecycleOwner, this::onCatalogContentChange)
        subscriptionViewModel.subscriptionInfoResultLiveData.observe(viewLifecycleOwner, this::onSubscriptionLoadResult)
        // This is paired with the unregister in onDestroyView, so dialog events are handled only
        // while the view exists.
        EventBus.register(eventListener)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        adapter = null
        viewBinding = null
        EventBus.unregister(eventListener)
    }

    override fun onItemAllClick(item: CatalogContentConfig)
    {
        // The new instance replaces the content of the same container and is filtered to
        // item.contentId, and the back stack entry lets Back return here.
        parentFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.product_categories, createInstance(item.contentId), "CATEGORY_ALL")
                .commitAllowingStateLoss()
    }

    override fun onItemClick(item: CatalogContentConfig, view: View)
    {
        try
        {
            // Analytics is recorded before navigating, so the click is logged even if navigation
            // throws.
            if (item.contentId == "subscription_print")
            {
                AnalyticsEventHelper.onSubscriptionClicked(false)
            }
            productNavigateHelper.openCategoryOrProductPage(requireContext(), item, requireActivity().intent.sharedUri, view)
        }
        catch (e: AppUpdateRequiredException)
        {
            // When navigation needs a newer app version, the confirm-update dialog is built lazily
            // by the lambda under the tag "UPDATE_APP".
            showDialogFragmentIfNotExist("UPDATE_APP")
            { appUpdateViewModel.createConfirmUpdateDialog(requireContext(), e) }
        }
    }

    private fun onCatalogContentChange(resource: LoaderLiveDataResult<PreloadedData<ProductCategoryContent>>?)
    {
        // A result without data is ignored, and the preloader is hidden as soon as any data
        // arrives, including cached data.
        val data = resource?.data ?: return
        viewBinding?.productPreloader?.root?.visibility = View.GONE
        onCatalogContentLoaded(resource.state, data)
    }

    private fun onCatalogContentLoaded(state: LiveDataState, resource: PreloadedData<ProductCategoryContent>)
    {
        val adapter = adapter ?: return

        // An unchanged fetch is skipped only when the list is already populated, so the first load
        // still fills an empty adapter.
        if (resource.state == PreloadedState.FETCHED_NOT_CHANGED && adapter.itemCount > 0)
        {
            return
        }

        val catalogContent = resource.data ?: return
        val rootContentConfig = catalogContent.root

        val rootContent = rootContentConfig.content

        // Currently product on category page not implemented
        if (rootContent?.type == CatalogContentType.PRODUCT)
        {
            // A cached result is treated as provisional, so the screen waits for fresh data unless
            // loading has already failed.
            if (resource.state == PreloadedState.CACHED && state != LiveDataState.ERROR)
            {
                return
            }
            Toast.makeText(requireContext(), "Redirect to the product view not implemented yet", Toast.LENGTH_SHORT).show()
            closeFragment()
            return
        }

        var itemList: List<CatalogContentConfig> = catalogContent.items

        // If no entry has this contentId, or the entry has no content, the list becomes empty and
        // the unavailable path below closes the screen.
        requireArguments().getString(EXTRA_SUB_CONTENT_ID)?.let {
            if (it.isNotEmpty()) {
                itemList = itemList.find { item -> item.contentId == it }?.content?.items ?: emptyList()
            }
        }

        if (itemList.isEmpty())
        {
            // As with the product case, an empty cached list waits for a fetch unless the load
            // state is ERROR.
            if (resource.state == PreloadedState.CACHED && state != LiveDataState.ERROR)
            {
                return
            }
            val message = getString(R.string.product_category_view_unavailable)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            closeFragment()
            return
        }
        adapter.setItems(itemList)
    }

    private fun closeFragment() {
        // A nested instance pops itself, and a root instance with no back stack finishes the
        // activity.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            (activity)?.finish()
        }
    }

    private fun onSubscriptionLoadResult(resource: LiveDataResult?)
    {
        // While subscriptions are disabled the panel keeps whatever visibility the layout gives
        // it.
        if (resource == null || !subscriptionViewModel.isSubscriptionEnabled)
        {
            return
        }
        val binding = viewBinding ?: return
        val bindingDetails = binding.categoryMySubscriptionDetails
        bindingDetails.mySubscriptionRemainingItems.text = subscriptionViewModel.remainingPrints.toString()
        bindingDetails.mySubscriptionRemainingShipping.text = subscriptionViewModel.remainingShipping.toString()
        bindingDetails.mySubscriptionDetailsDate.visibility = View.GONE
        // The counters are set on every result, but the panel shows only when the state is FINISH
        // and is hidden for any other state.
        binding.categoryMySubscription.visibility = if (resource.state == LiveDataState.FINISH) View.VISIBLE else View.GONE
    }

    private val eventListener = object
    {
        @Subscribe
        fun onDialogConfirmClick(event: DialogRetryEvent)
        {
            // Only retry events for this fragment and the product-unavailable update dialog open
            // the app market.
            if (event.match(this@ProductCategoryFragment, Constant.DIALOG_ID_PRODUCT_UNAVAILABLE_UPDATE_APP))
            {
                openAppMarket(requireContext(), appMarket)
            }
        }
    }
}
