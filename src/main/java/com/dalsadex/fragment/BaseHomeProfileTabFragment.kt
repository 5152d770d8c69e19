/*
 * Builds the home screen's profile tab: it inflates the layout, wires each menu row to a handler,
 * and shows or hides rows according to whether the user is logged in. Most handlers open a screen
 * and log an analytics navigation event. The login-gated handlers instead send logged-out users to
 * the authorize intent, passing a string key. On resume the tab refreshes its views, requests the
 * loyalty config for logged-in users, and registers a bus listener that logs out when the logout
 * confirmation dialog reports back; onPause unregisters that listener. Logout progress arrives
 * through userService's LiveData and drives the preloader, an error dialog and a view refresh,
 * while credit views refresh when the loyalty config load finishes.
 */
package com.dalsadex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.activity.AboutActivity
import com.dalsadex.activity.ActivateSubscriptionActivity
import com.dalsadex.activity.CreditCardsActivity
import com.dalsadex.activity.CreditsInfoActivity
import com.dalsadex.activity.FAQActivity
import com.dalsadex.activity.LalaGameActivity
import com.dalsadex.activity.MyOrdersActivity
import com.dalsadex.activity.MySubscriptionActivity
import com.dalsadex.activity.RedeemCreditsActivity
import com.dalsadex.activity.ReferralsActivity
import com.dalsadex.activity.RewardStatusActivity
import com.dalsadex.activity.SelectAddressActivity
import com.dalsadex.activity.SettingsActivity
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel
import com.dalsadex.service.PricesService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.UserService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.HomeProfileTabBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.view.BlockEventsTouchListener

abstract class BaseHomeProfileTabFragment : BaseFragment(true) {

    private val eventListener: Any = object {
        @Subscribe
        fun onRetryDialog(event: DialogRetryEvent) {
            // The event must match both this fragment and the logout dialog id, the same id that
            // onLogoutClick gives the confirmation dialog; any other DialogRetryEvent is ignored.
            if (event.match(this@BaseHomeProfileTabFragment, Constant.DIALOG_ID_HOME_CONFIRM_LOGOUT)) {
                userService.logOut()
            }
        }
    }

    protected val viewModel: HomeProfileTabViewModel by viewModels()

    /**
     * None of these three services is assigned in this class, so they must be set before
     * onViewCreated and onResume; otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userService: UserService

    lateinit var propertiesService: PropertiesService

    lateinit var pricesService: PricesService

    /**
     * Set in onCreateView and cleared in onDestroyView. Methods that can run without a view read
     * it through a null check and return early when it is null.
     */
    protected var viewBinding: HomeProfileTabBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = HomeProfileTabBinding
            .inflate(inflater, container, false)
            .also { viewBinding = it }

        // While shown, the preloader swallows touches so menu rows beneath it cannot be tapped. It
        // starts hidden, and only onLogoutStateChange shows it, during a logout load.
        binding.profilePreloader.root.apply {
            setOnTouchListener(BlockEventsTouchListener())
            visibility = View.GONE
        }

        // Some rows share a handler: both orders rows, both LALAGAME rows and both help rows. The
        // menu family row opens the About screen.
        with(binding) {
            profileLogin.setOnClickListener { onLoginClick() }
            profileCreditsInfo.setOnClickListener { onInfoClick() }
            profileCreditsExpiration.setOnClickListener { onShowCreditsClick() }
            profileNavigationOrders.setOnClickListener { onOrdersClick() }
            profileNavigationMenuMyOrders.setOnClickListener { onOrdersClick() }
            profileNavigationReferrals.setOnClickListener { onReferralsClick() }
            profileNavigationMenuFamily.setOnClickListener { onAboutClick() }
            profileNavigationLalagame.setOnClickListener { onLalaGameClick() }
            profileNavigationMenuLalagame.setOnClickListener { onLalaGameClick() }
            profileNavigationMenuSettings.setOnClickListener { onSettingsClick() }
            profileNavigationMenuCreditCards.setOnClickListener { onCreditCardsClick() }
            profileNavigationMenuAddresses.setOnClickListener { onAddressesClick() }
            profileNavigationHelp.setOnClickListener { onHelpClick() }
            profileNavigationMenuHelp.setOnClickListener { onHelpClick() }
            profileNavigationMenuRedeem.setOnClickListener { onRedeemCreditsClick() }
            profileLogout.setOnClickListener { onLogoutClick() }
            profileNavigationMenuSubscription.setOnClickListener { onActivateSubscriptionClick() }
            profileNavigationSubscription.setOnClickListener { onMySubscriptionClick() }
            profileRewardStatusProgress.root.setOnClickListener { onShowRewardStatusClick() }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Views are refreshed first so row visibility matches the current login state. The loyalty
        // config request answers through loyaltyConfigLiveData, which onViewCreated observes.
        updateViews()
        if (viewModel.isLogged) {
            viewModel.getUserLoyaltyConfig()
        }
        EventBus.register(eventListener)
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(eventListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and cannot touch a cleared binding.
        userService.logOutStateLiveData.observe(viewLifecycleOwner, ::onLogoutStateChange)
        viewModel.loyaltyConfigLiveData.observe(viewLifecycleOwner) {
            // Only a finished load refreshes the credit views; loading and error states leave the
            // previously shown values in place.
            if (it?.state == LiveDataState.FINISH) {
                updateCreditViews()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun onAddressesClick() {
        startActivity(Intent(context, SelectAddressActivity::class.java))
        AnalyticsEventHelper.onNavigationMenuClick("Addresses")
    }

    private fun onHelpClick() {
        startActivity(Intent(context, FAQActivity::class.java))
        AnalyticsEventHelper.onNavigationMenuClick("FAQ")
    }

    private fun onSettingsClick() {
        startActivity(Intent(context, SettingsActivity::class.java))
        AnalyticsEventHelper.onNavigationMenuClick("Settings")
    }

    open fun onAboutClick() {
        startActivity(Intent(context, AboutActivity::class.java))
        AnalyticsEventHelper.onNavigationMenuClick("LALAFAMILY")
    }

    /**
     * Logged-in users open the screen directly, while logged-out users are sent to authorization
     * with the key "creditcards". In both cases the analytics event is logged.
     */
    private fun onCreditCardsClick() {
        if (viewModel.isLogged) {
            startActivity(Intent(requireContext(), CreditCardsActivity::class.java))
        } else {
            startActivity(
                App.instance.navigation.createAuthorizeActivityIntent(
                    requireContext(),
                    "creditcards",
                ),
            )
        }
        AnalyticsEventHelper.onNavigationMenuClick("My payment methods")
    }

    private fun onReferralsClick() {
        if (viewModel.isLogged) {
            startActivity(
                Intent(requireContext(), ReferralsActivity::class.java).apply {
                    // The extra is null if the loyalty config has not finished loading yet.
                    putExtra("loyaltyConfig", viewModel.loyaltyConfigLiveData.value?.data)
                },
            )
        } else {
            startActivity(
                App.instance.navigation.createAuthorizeActivityIntent(
                    requireContext(),
                    "referral",
                ),
            )
        }
        AnalyticsEventHelper.onNavigationMenuClick("Referral")
    }

    private fun onOrdersClick() {
        if (viewModel.isLogged) {
            startActivity(Intent(requireContext(), MyOrdersActivity::class.java))
        } else {
            startActivity(
                App.instance.navigation.createAuthorizeActivityIntent(
                    requireContext(),
                    "myorders",
                ),
            )
        }
        AnalyticsEventHelper.onNavigationMenuClick("Orders")
    }

    private fun onRedeemCreditsClick() {
        if (viewModel.isLogged) {
            startActivity(Intent(requireContext(), RedeemCreditsActivity::class.java))
        } else {
            startActivity(
                App.instance.navigation.createAuthorizeActivityIntent(
                    requireContext(),
                    "redeemgiftcard",
                ),
            )
        }
        AnalyticsEventHelper.onNavigationMenuClick("Giftcard")
    }

    private fun onActivateSubscriptionClick() {
        if (viewModel.isLogged) {
            startActivity(Intent(requireContext(), ActivateSubscriptionActivity::class.java))
        } else {
            startActivity(
                App.instance.navigation.createAuthorizeActivityIntent(
                    requireContext(),
                    "activatesubscription",
                ),
            )
        }
        AnalyticsEventHelper.onNavigationMenuClick("Activate Subscription")
    }

    private fun onMySubscriptionClick() {
        startActivity(Intent(requireContext(), MySubscriptionActivity::class.java))
        AnalyticsEventHelper.onNavigationMenuClick("My Subscription")
    }

    private fun onLalaGameClick() {
        startActivity(Intent(requireContext(), LalaGameActivity::class.java))
        AnalyticsEventHelper.onNavigationMenuClick("LALAGAME")
    }

    private fun onLoginClick() {
        startActivity(App.instance.navigation.createAuthorizeActivityIntent(requireContext()))
    }

    /**
     * Unlike the other menu handlers, this one neither checks login nor logs analytics.
     */
    private fun onInfoClick() {
        CreditsInfoActivity.startIntent(
            requireContext(),
            viewModel.getSponsoredDiscount(),
            viewModel.getSponsorCredit(),
            viewModel.getNumberOfReferees(),
        )
    }

    private fun onLogoutClick() {
        // The event id ties this dialog's reply to eventListener, which calls logOut only when the
        // id matches.
        ConfirmDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_HOME_CONFIRM_LOGOUT)
            .setTitle(getString(R.string.logout_confirm_title))
            .setMessage(getString(R.string.logout_confirm_message))
            .setAcceptButton(getString(R.string.dialog_button_yes))
            .setDeclineButton(getString(R.string.dialog_button_no))
            .build()
            .show(parentFragmentManager, "confirmLogout")
    }

    /**
     * A null result only hides the preloader, and a LOAD state shows it. Any other non-null state
     * is treated as the end of a logout attempt: ERROR additionally shows a message dialog, and
     * the result must then carry a non-null error or the !! assertion throws.
     */
    fun onLogoutStateChange(result: LiveDataResult?) {
        val isLoading = result?.state == LiveDataState.LOAD

        viewBinding?.profilePreloader?.root?.visibility = if (isLoading) View.VISIBLE else View.GONE

        if (result != null && !isLoading) {
            if (result.state == LiveDataState.ERROR) {
                MessageDialogFragment.Builder()
                    .setMessage(getDisplayedErrorMessage(requireContext(), result.error!!))
                    .build()
                    .show(
                        handler,
                        parentFragmentManager,
                        "logoutError",
                    )
            }

            // Posting null clears the finished result, so a later observer does not replay the
            // dialog. The null value comes back through this method and just hides the preloader.
            userService.logOutStateLiveData.postValue(null)
            updateViews()
        }
    }

    /**
     * Hidden rows use GONE, so they take no space in the layout.
     */
    open fun updateViews() {

        val binding = viewBinding ?: return

        // When logged in, these five rows are shown and the standalone help row and the login
        // button are hidden; when logged out, it is the reverse.
        ViewHelper.setViewsVisibility(binding.root, if (viewModel.isLogged) View.VISIBLE else View.GONE,
            R.id.profile_navigation_orders,
            R.id.profile_navigation_menu_help,
            R.id.profile_navigation_menu_addresses,
            R.id.profile_navigation_menu_credit_cards,
            R.id.profile_logout)

        ViewHelper.setViewsVisibility(binding.root, if (!viewModel.isLogged) View.VISIBLE else View.GONE, R.id.profile_navigation_help)

        // PROFILE VIEW

        binding.profileLogin.visibility = if (!viewModel.isLogged) View.VISIBLE else View.GONE

        binding.profileName.text = if (viewModel.isLogged)
            getString(R.string.profile_user_welcome, viewModel.getFirstName())
        else
            getString(R.string.profil_user_not_logged)

        // INVISIBLE rather than GONE keeps the credits area's space in the layout for logged-out
        // users. updateCreditViews applies the same rule.
        binding.profileCreditsContent.visibility = if (!viewModel.isLogged) View.INVISIBLE else View.VISIBLE
    }

    open fun updateCreditViews() {
        val binding = viewBinding ?: return

        // Update credits views
        binding.profileCreditsContent.visibility = if (!viewModel.isLogged) View.INVISIBLE else View.VISIBLE

        // Formats the config's creditsValue with the prices service's current currency; this runs
        // only after a finished loyalty config load or a subclass call.
        binding.profileCreditsCount.text = ViewHelper.getDisplayPrice(pricesService.currency, viewModel.getLoyaltyConfig().creditsValue)
    }

    private fun onShowCreditsClick() {
        // With a single credit the click does nothing. Otherwise the credits list is copied into
        // an ArrayList for newInstance, and the sheet can be dismissed by the user.
        if (viewModel.getHasMultipleCredits()) {
            val dialog = MyCreditsFragment.newInstance(ArrayList(viewModel.getLoyaltyConfig().credits))
            dialog.isCancelable = true
            dialog.show(parentFragmentManager, "credits")
            AnalyticsEventHelper.onExpiryDateClicked()
        }
    }

    private fun onShowRewardStatusClick() {
        // For logged-out users the click does nothing, and no analytics event is logged.
        if (viewModel.isLogged) {
            startActivity(
                Intent(requireContext(), RewardStatusActivity::class.java).apply {
                    putExtra("currentStatus", viewModel.getLoyaltyCurrentStatus())
                    putExtra("steps", viewModel.getStepsToValidate())
                },
            )
            AnalyticsEventHelper.onStatusRewardClicked()
        }
    }
}
