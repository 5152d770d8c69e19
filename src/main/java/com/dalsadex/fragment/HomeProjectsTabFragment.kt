/*
 * Shows the user's saved projects as a list, switching between that list and an empty state whose
 * button jumps to the main tab. View model live data drives the adapter: cart items fill it, a set
 * of updating product ids marks rows, and an edit request passes through a loading state before
 * ending in an error dialog or the edit screen. Removal goes through a choose dialog whose answer
 * comes back on the event bus, so the fragment is registered only while its view exists. Preview
 * changes from the preview service redraw every row once no listed preview is still updating.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.activity.HomeActivity
import com.dalsadex.adapter.CartEditListener
import com.dalsadex.adapter.ProjectsRecyclerViewAdapter
import com.dalsadex.data.domain.CartProductBunch
import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.BaseCartEditViewModel
import com.dalsadex.lifecycle.viewmodel.HomeProjectsTabViewModel
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.ProductPreviewService
import com.dalsadex.tracking.ErrorTracker
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.HomeProjectsBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.createEditProductIntent
import com.dalsadex.util.getDisplayedErrorMessage

class HomeProjectsTabFragment : BaseFragment(true), CartEditListener {

    /**
     * These must be set before onCreateView, which uses patternColorConfigService, and
     * onViewCreated, which uses productPreviewService; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productPreviewService: ProductPreviewService
    lateinit var errorTracker: ErrorTracker
    lateinit var patternColorConfigService: PatternColorConfigService

    private val viewModel: HomeProjectsTabViewModel by viewModels()

    /**
     * Both are nulled in onDestroyView, so every later callback reaches them through ?. and does
     * nothing once the view is gone.
     */
    private var binding: HomeProjectsBinding? = null
    private var adapter: ProjectsRecyclerViewAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeProjectsBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // HomeActivity.
        binding!!.homeProjectsEmptyAddProductsButton.setOnClickListener {
            (activity as HomeActivity).selectTab("mainTab")
        }
        adapter = ProjectsRecyclerViewAdapter(patternColorConfigService, this)
        binding!!.homeProjectsRecyclerView.adapter = adapter
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop with the view rather than the
        // fragment.
        viewModel.cartItemsLiveData.observe(viewLifecycleOwner, ::onCartItemsChange)
        viewModel.editProductLiveData.observe(viewLifecycleOwner, ::onEditProductStateChange)
        viewModel.updatingProductsLiveData.observe(viewLifecycleOwner, ::onUpdatingProductsChange)
        productPreviewService.updatingProductsLiveData.observe(
            viewLifecycleOwner,
            ::onProductPreviewUpdateChange
        )
        // Paired with the unregister in onDestroyView; the bus delivers removal confirmations to
        // onConfirmDialogEvent.
        EventBus.register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
        EventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The value is null before the first load, and then no analytics event is sent.
        viewModel.cartItemsLiveData.value?.run { AnalyticsEventHelper.onProjectsScreenOpened(this.size) }
    }

    private fun setActionBarVisibility() {
        binding?.homeToolbar?.let {
            // With 3 items the toolbar shows; with no adapter the count falls back to 0 and it is
            // hidden.
            it.visibility = if ((adapter?.itemCount ?: 0) > 0)  View.VISIBLE else View.GONE
        }
    }

    @Subscribe
    fun onConfirmDialogEvent(event: DialogChooseEvent) {
        // Only the delete button of the remove-project dialog acts; any other dialog or button is
        // ignored.
        if (event.match(this, Constant.DIALOG_ID_PROJECTS_REMOVE_PROJECT)
            && event.buttonId == BUTTON_ID_DELETE
        ) {
            // The ids are the ones stored by onItemRemoveClick; if the array is missing, nothing
            // is removed.
            event.arguments?.getLongArray(DELETE_PRODUCT_IDS)?.let {
                viewModel.removeProduct(it)
            }
        }
    }

    internal fun onCartItemsChange(items: List<CartProductBunch>?) {
        // A null list is ignored and the previous rows stay.
        items ?: return
        adapter?.setItems(items)
        binding?.let {
            it.homeProjectsEmptyView.visibility =
                if (items.isEmpty()) View.VISIBLE else View.GONE
            it.homeProjectsEmptyIllustration.visibility =
                if (items.isEmpty()) View.VISIBLE else View.GONE
            it.homeProjectsRecyclerView.visibility =
                if (items.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Runs after setItems because it reads the adapter's new item count.
        setActionBarVisibility()
    }

    internal fun onEditProductStateChange(loaderResult: LoaderLiveDataResult<BaseCartEditViewModel.ProductEditRequest>?) {
        val ctx = context ?: return
        loaderResult ?: return
        // A result without data returns here, before the row's pending-edit mark can be cleared.
        val data = loaderResult.data ?: return
        // LOAD marks the main product's row as waiting for edit; every other state clears that
        // mark first.
        if (loaderResult.state == LiveDataState.LOAD) {
            adapter?.setRequestEditProduct(data.bunch.mainProduct.id)
        } else {
            adapter?.setRequestEditProduct(null)
            if (loaderResult.state === LiveDataState.ERROR) {
                showDialogFragmentIfNotExist("EditError") {
                    MessageDialogFragment.Builder()
                        .setMessage(getDisplayedErrorMessage(ctx, loaderResult.error!!))
                        .build()
                }
            } else {
                // A null productConfig makes the !! throw inside this try, so it ends in the
                // generic error dialog rather than a crash.
                try {
                    startActivity(
                        createEditProductIntent(
                            ctx,
                            data.originalProductConfig,
                            data.productConfig!!,
                            data.bunch
                        )
                    )
                } catch (e: Exception) {
                    errorTracker.logError("Product", e, e.toString())
                    showDialogFragmentIfNotExist("EditError") {
                        MessageDialogFragment.Builder()
                            .setMessage(getString(R.string.generic_error_update))
                            .build()
                    }
                }
            }
        }
    }

    internal fun onUpdatingProductsChange(result: Set<Long>?) {
        result ?: return
        adapter?.setUpdatingProducts(result)
    }

    /**
     * The id passed in is unused; each change rechecks every listed item.
     */
    internal fun onProductPreviewUpdateChange(result: Long?) {
        adapter?.apply {
            // Refresh only once no preview of the listed projects is still updating
            if (!items.any { productPreviewService.isPreviewUpdating(it.bunch.mainProduct.uniqueId) }) {
                notifyDataSetChanged()
            }
        }
    }

    override fun onItemEditClick(item: CartProductBunch) {
        item.bunch.config?.trackingConfig?.let { AnalyticsEventHelper.onProjectEdited(it) }
        viewModel.requestEditItem(item.bunch)
    }

    override fun onItemRemoveClick(item: CartProductBunch) {
        val args = Bundle()
        // One id per product in the bunch, so a bunch of three products stores three ids.
        args.putLongArray(DELETE_PRODUCT_IDS, LongArray(item.bunch.products.size) {
            item.bunch.products[it].id
        })
        // The event id set here is the one onConfirmDialogEvent matches, and the arguments carry
        // the ids back with the event.
        ChooseDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_PROJECTS_REMOVE_PROJECT)
            .setEventArguments(args)
            .setTitle(getString(R.string.cart_delete_alert_title))
            .setMessage(getString(R.string.cart_delete_alert_message))
            .addActiveButton(
                BUTTON_ID_DELETE,
                getString(R.string.delete)
            )
            .addButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(parentFragmentManager, "remove")
    }

    companion object {
        /**
         * Shared key for writing the ids in onItemRemoveClick and reading them in
         * onConfirmDialogEvent.
         */
        private const val DELETE_PRODUCT_IDS = "ProductsIds"
        private const val BUTTON_ID_DELETE = 1
    }
}
