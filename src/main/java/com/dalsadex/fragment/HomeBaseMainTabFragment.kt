/*
 * Base fragment for the home main tab. It shows catalog categories in a grid, with a rotating warm
 * zone strip, through an adapter that each subclass supplies. onCreateView builds the binding and
 * grid. onViewCreated observes the view model's warm zone and category LiveData and registers the
 * dialog listener. onResume starts both loads and restarts rotation, and onPause stops it. Handler
 * messages rotate the warm zone every five seconds. A category error with no data opens a retry
 * dialog whose events reload the catalog or close the activity.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.activity.BaseActivity
import com.dalsadex.adapter.BaseHomeProductsAdapter
import com.dalsadex.adapter.HomeWarmZoneAdapter
import com.dalsadex.api.PreloadedData
import com.dalsadex.api.PreloadedState
import com.dalsadex.data.api.local.WarmZone
import com.dalsadex.data.api.local.v5.CatalogContentConfig
import com.dalsadex.data.domain.Market
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.exception.AppUpdateRequiredException
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel
import com.dalsadex.lifecycle.viewmodel.HomeMainTabViewModel
import com.dalsadex.service.PricesService
import com.dalsadex.service.UserService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.HomeMainBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.Logger
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.openAppMarket
import com.dalsadex.util.openExternalUrl
import com.dalsadex.view.TooltipPopup

abstract class HomeBaseMainTabFragment : BaseFragment(true),
    HomeWarmZoneAdapter.WarmZoneListener {

    /**
     * Both are held only from onCreateView until onDestroyView sets them to null, so later
     * callbacks must null-check them.
     */
    private var viewBinding: HomeMainBinding? = null
    private var adapter: BaseHomeProductsAdapter? = null

    private val activityViewModel by activityViewModels<HomeActivityViewModel>()
    private val mainTabViewModel by viewModels<HomeMainTabViewModel>()
    private val appUpdateViewModel by viewModels<AppUpdateViewModel>()

    /**
     * Must be assigned before onCreateView runs, because userService is read there and reading an
     * unassigned lateinit throws.
     */
    lateinit var userService: UserService
    lateinit var pricesService: PricesService
    lateinit var appMarket: Market

    private val eventListener = object {

        @Subscribe
        fun onDialogConfirmClick(event: DialogRetryEvent) {
            // Events that do not match this fragment are ignored, so dialogs shown by other
            // screens cannot trigger these actions.
            if (!event.match(this@HomeBaseMainTabFragment)) return
            when (event.id) {
                DIALOG_EVENT_RETRY_CATALOG_LOAD ->
                    mainTabViewModel.loadCategories()

                DIALOG_EVENT_UPDATE_APP ->
                    openAppMarket(requireContext(), appMarket)
            }
        }

        @Subscribe
        fun onDialogCloseClick(event: DialogCloseEvent) {
            // Only closing the catalog retry dialog finishes the host activity; closing any other
            // dialog does nothing here.
            if (!event.match(this@HomeBaseMainTabFragment, DIALOG_EVENT_RETRY_CATALOG_LOAD)) return
            activity?.finish()
        }
    }

    protected abstract fun createAdapter(layoutInflater: LayoutInflater): BaseHomeProductsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = HomeMainBinding.inflate(inflater, container, false)
        this.viewBinding = viewBinding

        // Setup RecyclerView
        val adapter = createAdapter(inflater)
        this.adapter = adapter
        val columnsCount = resources.getInteger(R.integer.common_grid_columns_count)
        val layoutManager = GridLayoutManager(context, columnsCount)
        // Items the adapter flags as single-item views fill a whole row, and all others take one
        // span. For example, with 2 columns a flagged item uses both spans, while others sit two
        // to a row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.isSingleItemView(position))
                    columnsCount
                else
                    1
            }
        }
        viewBinding.homeMainList.layoutManager = layoutManager
        viewBinding.homeMainList.adapter = adapter

        // Every emission of the client type reloads warm zones. Binding to viewLifecycleOwner
        // removes this observer together with the view.
        userService.clientTypeLiveData.observe(viewLifecycleOwner, Observer {
            mainTabViewModel.loadWarmZones(requireContext())
        })

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainTabViewModel.warmZonesLiveData.observe(viewLifecycleOwner, ::onWarmZoneLoad)
        mainTabViewModel.categoriesLiveData.observe(viewLifecycleOwner, ::onCategoriesLoaded)
        EventBus.register(eventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        adapter = null
        EventBus.unregister(eventListener)
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending rotation so the strip stays still while paused; onResume schedules it
        // again.
        handler.removeMessages(ID_MESSAGE_ROTATE_WARMZONE)
    }

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, not only the first one.
        mainTabViewModel.loadCategories()
        mainTabViewModel.loadWarmZones(requireContext())
        // Rotation is scheduled only if the adapter currently shows the warm zone; a null adapter
        // schedules nothing.
        if (adapter?.isShowWarmZone == true) {
            handler.sendEmptyMessageDelayed(
                ID_MESSAGE_ROTATE_WARMZONE,
                ROTATE_WARMZONE_INTERVAL_IN_MILLISECONDS.toLong()
            )
        }
    }

    /**
     * Rotation reschedules itself: it removes any pending message and queues the next one before
     * rotating, so at most one rotation message is pending. The message is consumed (returns true)
     * even when nothing rotates.
     */
    override fun handleMessage(msg: Message): Boolean {
        return when (msg.what) {
            ID_MESSAGE_ROTATE_WARMZONE -> {
                adapter?.let { adapter ->
                    if (adapter.isShowWarmZone) {
                        handler.removeMessages(ID_MESSAGE_ROTATE_WARMZONE)
                        handler.sendEmptyMessageDelayed(
                            ID_MESSAGE_ROTATE_WARMZONE,
                            ROTATE_WARMZONE_INTERVAL_IN_MILLISECONDS.toLong()
                        )
                        adapter.rotateWarmZone()
                    }
                }
                true
            }
            else ->
                super.handleMessage(msg)
        }
    }

    protected fun onItemClick(item: CatalogContentConfig, view: View?) {
        try {
            // The host activity must be a BaseActivity for this cast to succeed.
            // AppUpdateRequiredException shows the update dialog under the tag "UPDATE_APP" unless
            // one already exists.
            mainTabViewModel.onCategoryItemClick(item, activity as BaseActivity, view)
        } catch (e: AppUpdateRequiredException) {
            showDialogFragmentIfNotExist("UPDATE_APP") {
                appUpdateViewModel.createConfirmUpdateDialog(requireContext(), e)
            }
        }
    }

    override fun onWarmZoneItemClick(item: WarmZone, view: View) {
        // 1. Copy coupon code.
        if (mainTabViewModel.onCopyCouponCodeFromWarmZone(item, view)) {
            TooltipPopup(
                view.context,
                R.string.referrals_copy_success,
                showDelay = 0L,
                autoCloseDelay = 2000L
            ).show(view)
        }
        // 2. Process deep link.
        handleWarmZoneDeepLink(item)
    }

    private fun handleWarmZoneDeepLink(zone: WarmZone) {
        // A zone without a link stops here, with no analytics event.
        val link = zone.deepLinkUri ?: return
        AnalyticsEventHelper.onWarmZoneClick(zone)
        try {
            // Links starting with "http" in any case, which also covers "https", open externally;
            // all other links are resolved by the activity view model.
            if (link.startsWith("http", ignoreCase = true)) {
                openExternalUrl(requireContext(), link)
            } else {
                activityViewModel.loadDeepLinkNavigationConfig(requireContext(), link)
            }
        } catch (e: Exception) {
            Logger.error("HomeMainTab", "Failed to open warm zone link: $link")
            AnalyticsEventHelper.onWarmzoneClickError(requireContext(), zone)
        }
    }

    override fun onWarmZoneItemTouch(item: WarmZone) {
        // Touching a banner cancels the pending rotation. Rotation only restarts on the next warm
        // zone load or onResume.
        handler.removeMessages(ID_MESSAGE_ROTATE_WARMZONE)
    }

    override fun onWarmZoneItemSelected(item: WarmZone) {
        // During automatic rotation the next message is already queued before rotateWarmZone runs,
        // so only selections made with no rotation pending (user scrolling) are logged.
        if (!handler.hasMessages(ID_MESSAGE_ROTATE_WARMZONE)) {
            AnalyticsEventHelper.onWarmZoneScrolled(item)
        }
    }

    internal fun onWarmZoneLoad(result: LoaderLiveDataResult<List<WarmZone>>?) {
        // Loading and error results are ignored; only a FINISH result changes the strip.
        if (result?.state != LiveDataState.FINISH) return
        val adapter = this.adapter ?: return
        // Null data leaves the current items as they are. Rotation restarts only for a non-empty
        // list, so an empty list stops it.
        result.data?.let(adapter::setWarmZoneItems)
        handler.removeMessages(ID_MESSAGE_ROTATE_WARMZONE)
        if (result.data?.isNotEmpty() == true) {
            handler.sendEmptyMessageDelayed(
                ID_MESSAGE_ROTATE_WARMZONE,
                ROTATE_WARMZONE_INTERVAL_IN_MILLISECONDS.toLong()
            )
        }
    }

    internal fun onCategoriesLoaded(result: LoaderLiveDataResult<PreloadedData<List<CatalogContentConfig>>>?) {
        // An error that still carries data is ignored, keeping what is shown. An error with no
        // data opens the retry dialog, which requires error to be set.
        if (result?.state == LiveDataState.ERROR) {
            if (result.data == null) {
                onCategoryLoadFailed(result.error!!)
            }
            return
        }
        val items : List<CatalogContentConfig>? = result?.data?.data

        // A null or empty list returns early and leaves the preloader visible.
        if (items.isNullOrEmpty())
            return

        viewBinding?.homeMainPreloader?.isVisible = false
        val adapter = this.adapter
        // When items is non-null, result and its data are non-null too, so the !! calls cannot
        // fail here. Unchanged fetched data is skipped if the adapter already has items.
        if (adapter?.isHasItems == true &&
            result!!.data!!.state == PreloadedState.FETCHED_NOT_CHANGED
        ) {
            // adapter already has items, no needs to update them with same one.
            return
        }
        adapter?.setItems(items)
    }

    private fun onCategoryLoadFailed(e: Exception) {
        // The dialog is created only if none with this tag is showing. Its retry event (id 21)
        // reaches eventListener and reloads categories, and closing it finishes the activity.
        showDialogFragmentIfNotExist(DIALOG_TAG_CATALOG_LOAD_ERROR) {
            MessageDialogFragment.Builder()
                .setEventId(DIALOG_EVENT_RETRY_CATALOG_LOAD)
                .setMessage(getDisplayedErrorMessage(requireContext(), e))
                .setAcceptButton(getString(R.string.dialog_button_retry))
                .setDeclineButton(getString(R.string.dialog_button_cancel))
                .build()
        }
    }

    companion object {
        private const val DIALOG_TAG_CATALOG_LOAD_ERROR = "CatalogLoadError"
        private const val DIALOG_EVENT_RETRY_CATALOG_LOAD = 21
        private const val DIALOG_EVENT_UPDATE_APP = Constant.DIALOG_ID_PRODUCT_UNAVAILABLE_UPDATE_APP
        private const val ID_MESSAGE_ROTATE_WARMZONE = 348
        /**
         * Delay between warm zone rotations, in milliseconds.
         */
        private const val ROTATE_WARMZONE_INTERVAL_IN_MILLISECONDS = 5000
    }
}
