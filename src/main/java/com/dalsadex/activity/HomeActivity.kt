package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.android.material.navigation.NavigationBarView
import com.google.common.eventbus.Subscribe
import com.dalsadex.App
import com.dalsadex.data.domain.Market
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.fragment.ExperiencingDialogFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel
import com.dalsadex.service.ConfigManager
import com.dalsadex.service.UserService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.HomeBinding
import com.dalsadex.util.openAppMarket

/**
 * The home shell: the bottom navigation bar and one tab (main, projects, cart or profile) at a
 * time, the tab fragments coming from the app's [com.dalsadex.AppNavigation]. It also follows the
 * stored deep link or page, and asks for the app update when one is required.
 */
class HomeActivity : MainNavigationActivity() {

    lateinit var configManager: ConfigManager

    lateinit var userService: UserService

    lateinit var appMarket: Market

    private val viewModel: HomeActivityViewModel by viewModels()

    private lateinit var binding: HomeBinding

    private val navigationBar: NavigationBarView
        get() = binding.bottomNavigation as NavigationBarView

    /**
     * The tab on screen, or null before the first one is shown.
     */
    var currentTab: String? = null
        private set

    private val eventListener = object {

        @Subscribe
        fun onUpdateAccepted(event: DialogRetryEvent) {
            if (event.match(this@HomeActivity, DIALOG_EVENT_UPDATE_REQUIRED)) {
                openAppMarket(this@HomeActivity, appMarket)
            }
        }

        @Subscribe
        fun onUpdateDeclined(event: DialogCloseEvent) {
            // A required update leaves no way to go on with this version.
            if (event.match(this@HomeActivity, DIALOG_EVENT_UPDATE_REQUIRED)) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.homeToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        initNavigationBar(navigationBar)

        viewModel.loadDataProgressLiveData.observe(this) { inProgress ->
            binding.homePreloader.root.isVisible = inProgress == true
        }
        viewModel.imageDeletedState.observe(this) { isDeleted ->
            if (isDeleted == true) {
                MessageDialogFragment.Builder()
                    .setMessage(getString(R.string.images_deleted_warning))
                    .build()
                    .show(handler, supportFragmentManager, "imagesDeleted")
            }
        }
        viewModel.updateStatus.observe(this, ::onUpdateStatusChanged)
        userService.loveDialogLiveData.observe(this) { show ->
            if (show == true) {
                // Asked once: the flag is cleared as the dialog is shown.
                userService.setShowLoveDialog(false)
                ExperiencingDialogFragment.createInstance(this)
                    .show(handler, supportFragmentManager, "experiencing")
            }
        }

        // A requested tab wins over the one shown before a recreation.
        selectTab(viewModel.getRequestedNavigationTab() ?: savedInstanceState?.getString(STATE_TAB))

        if (savedInstanceState == null) {
            viewModel.checkExternalNavigationRef(this)
            if (viewModel.shouldCheckInAppUpdate) {
                viewModel.checkUpdate(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.register(eventListener)
    }

    override fun onStop() {
        super.onStop()
        EventBus.unregister(eventListener)
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkIfUpdateNeeded()
        viewModel.refreshFirstPurchaseDateIfNeeded()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_TAB, currentTab)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, this)
    }

    /**
     * Shows the tab with this id. Null or an id that is not a home tab shows the main tab. A cart
     * with products opens the cart editor instead of the cart tab, and the tab shown stays (the
     * main tab when none is shown yet). The bar is marked without going through its listener.
     */
    fun selectTab(tabId: String?) {
        var tab = tabId?.takeIf { it in viewModel.tabs } ?: viewModel.tabs.first()
        if (tab == "cartTab" && cartService.getCart(1).countProducts > 0) {
            openCartEditActivity()
            tab = currentTab ?: return selectTab(null)
        }
        navigationBar.menu.findItem(TAB_MENU_ITEMS.getValue(tab))?.isChecked = true
        currentTab = tab
        // The fragment manager restores the shown tab after a recreation, so it is kept.
        if (supportFragmentManager.findFragmentByTag(tab) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.home_tab_content, App.instance.navigation.createHomeTabFragment(tab), tab)
                .commitAllowingStateLoss()
        }
    }

    /**
     * The tabs switch in place rather than restarting this activity.
     */
    override fun onToolbarNavigationItemSelected(tabId: String): Boolean {
        selectTab(tabId)
        return true
    }

    private fun onUpdateStatusChanged(status: HomeActivityViewModel.UpdateStatus?) {
        if (status?.isRequired != true) {
            return
        }
        val message = status.condition.message?.get(getString(R.string.locale_language))
            ?: getString(R.string.app_update_required_message)
        ConfirmDialogFragment.Builder()
            .setEventId(DIALOG_EVENT_UPDATE_REQUIRED)
            .setMessage(message)
            .setAcceptButton(getString(R.string.app_update_button))
            .setDeclineButton(getString(R.string.dialog_button_cancel))
            .build()
            .apply { isCancelable = false }
            .show(handler, supportFragmentManager, "updateRequired")
    }

    companion object {
        private const val STATE_TAB = "home:tab"
        private const val DIALOG_EVENT_UPDATE_REQUIRED = 301

        /**
         * The bar item of each tab, as MainNavigationActivity maps them back.
         */
        private val TAB_MENU_ITEMS = mapOf(
            "mainTab" to R.id.action_home,
            "projectsTab" to R.id.action_projects,
            "cartTab" to R.id.action_cart,
            "profileTab" to R.id.action_profile,
        )
    }
}
