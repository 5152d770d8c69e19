/*
 * Backs the home screen. At construction it gets its services injected, logs the home-screen event
 * and shows any pending Batch in-app message. It then subscribes to update-config, cart and
 * navigation LiveData and requests the user profile. Results reach the UI through LiveData fields:
 * updateStatus from the update config service, imageDeletedState from cart emissions and
 * userProfile from the profile call. The activity drives the rest by calling checkUpdate,
 * forwarding onActivityResult, and reading navigation requests kept in propertiesService, which
 * are cleared as they are consumed.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.batch.android.Batch
import com.batch.android.BatchMessage
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalsadex.App
import com.dalsadex.data.api.local.ProfileInfo
import com.dalsadex.data.api.local.UpdateCondition
import com.dalsadex.data.api.local.UpdateConfig
import com.dalsadex.data.domain.Market
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.livedata.ProgressLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.CartService
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.service.UpdateConfigService
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.Logger
import com.dalsadex.util.compareAppVersion
import com.dalsadex.util.isGooglePlayServicesAvailable

class HomeActivityViewModel : DeepLinkViewModel() {

    companion object {
        /**
         * Passed to startUpdateFlowForResult in checkUpdate and matched in onActivityResult, so
         * only results of the update flow are logged.
         */
        private const val UPDATE_REQUEST_CODE = 1
    }

    val loadDataProgressLiveData = ProgressLiveData()
    /**
     * Set to true from cart emissions when the images-deleted flag is found; nothing in this class
     * sets it back to false.
     */
    val imageDeletedState = MediatorLiveData<Boolean>()
    val updateStatus = MutableLiveData<UpdateStatus>()
    /**
     * Receives the finished or error result of getProfile, posted from the network callback.
     */
    var userProfile = InstantLiveData<LoaderLiveDataResult<ProfileInfo>>()

    override fun onCleared() {
        super.onCleared()
        // Removes the observer that init registered with observeForever; without it the service's
        // LiveData would keep this view model reachable after it is cleared.
        updateConfigService.updateLiveData.removeObserver(updateConfigObserver)
    }

    /**
     * Set by App.inject in init; reading any of these before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productService: ProductService
    lateinit var cartService: CartService
    lateinit var propertiesService: PropertiesService
    lateinit var updateConfigService: UpdateConfigService
    lateinit var appMarket: Market
    lateinit var appVersionName: String
    lateinit var protectedApi: ProtectedAPIProvider

    val tabs = listOf("mainTab",
            "projectsTab",
            "cartTab",
            "profileTab")

    /**
     * Assigned once in init: true only when no pending Batch message was shown at construction.
     */
    val shouldCheckInAppUpdate: Boolean

    /**
     * The update flow's outcome arrives in the activity, which must forward it to onActivityResult
     * below with the same request code.
     */
    fun checkUpdate(activity: Activity) {
        if (!RemoteConfigService.isInAppUpdateEnabled()) {
            return
        }

        //Check if Google Play Services is available
        if (!isGooglePlayServicesAvailable() && appMarket != Market.GOOGLE) {
            return
        }

        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Check if there is an update available and if the update is immediately allowed
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // When an update exists but IMMEDIATE is not allowed, nothing is started.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE)
            }
        }
    }

    fun onActivityResult(requestCode: Int?, resultCode: Int?, activity: Activity) {
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Logger.debug("Update flow failed! Result code: $resultCode")
                FirebaseAnalytics.getInstance(activity).logEvent("Update_not_ok", Bundle().apply {
                    this.putInt("result_code", resultCode!!)
                })
            } else {
                FirebaseAnalytics.getInstance(activity).logEvent("Update_ok", null)
            }
        }
    }

    private fun isSplashScreenOrWalkthroughDismissed(context: Context): Boolean {
        //Ask to display batch message
        Batch.Messaging.setDoNotDisturbEnabled(false)
        val message: BatchMessage? = Batch.Messaging.popPendingMessage()
        message?.let { Batch.Messaging.show(context, it) }

        //The update check is skipped when a batch message was shown
        return message == null
    }

    fun getRequestedNavigationTab(): String? {
        // Consume-once read: the tab is cleared after reading, so a second call returns null until
        // something stores a tab again.
        val navigationHomeTab = propertiesService.navigationHomeTab
        propertiesService.navigationHomeTab = null
        return navigationHomeTab
    }

    fun checkExternalNavigationRef(context: Context) {
        // A stored deep link takes precedence over a stored page: when non-empty it is cleared and
        // loaded, and the method returns without looking at the page.
        propertiesService.navigationDeeplink?.let { deepLink ->
            if (deepLink.isEmpty())
                // An empty deep link stays stored and falls through to the page check.
                return@let
            propertiesService.navigationDeeplink = null
            loadDeepLinkNavigationConfig(context, deepLink)
            return
        }

        propertiesService.navigationPage?.let { page ->
            if (page.isEmpty())
                // An empty page ends the method and stays stored.
                return
            propertiesService.navigationPage = null
            productNavigateHelper.openPage(context, page)
        }
    }

    /**
     * The outcome comes back asynchronously through updateConfigObserver into
     * onUpdateConfigChanged.
     */
    fun checkIfUpdateNeeded() {
        updateConfigService.updateIfRequired()
    }

    /**
     * A null result or null data leaves updateStatus unchanged. A config without androidApp or
     * requiredCondition sets it to null. Otherwise isRequired is true when compareAppVersion
     * returns a negative number for appVersionName against maxVersion.
     */
    private fun onUpdateConfigChanged(result: LoaderLiveDataResult<UpdateConfig>?) {
        if (result?.data == null)
            return

        val androidApp = result.data.androidApp
        updateStatus.value = androidApp?.requiredCondition?.let {
            UpdateStatus(
                    isRequired = compareAppVersion(appVersionName, it.maxVersion) < 0,
                    condition = it)
        }
    }

    /**
     * We save the date of the first order from the profile api
     */
    fun refreshFirstPurchaseDateIfNeeded() {
        // Runs only when an email is stored and no first order date is cached. The stored profile
        // fields are sent as they are, so the response can supply firstOrderDate. Failures are
        // ignored, so a later call tries again.
        if (!propertiesService.email.isNullOrEmpty() && propertiesService.firstOrderDate == null) {
            protectedApi.updateProfile(
                    propertiesService.firstName,
                    propertiesService.lastName,
                    propertiesService.birthday,
                    propertiesService.gender,
                    propertiesService.authorizedWithFacebookId,
                    propertiesService.authorizedWithGooglePlusId,
                    propertiesService.deviceId).enqueue(ProtectedResponseCallback(object : GenericResponseListener<ProfileInfo> {
                override fun onSuccess(body: ProfileInfo) {
                    propertiesService.firstOrderDate = body.firstOrderDate
                }

                override fun onFailure(exception: Exception) {
                    //Do nothing ...
                }
            }))
        }
    }

    private fun getProfile() {
        protectedApi.getUserProfile().enqueue(ProtectedResponseCallback(object : GenericResponseListener<ProfileInfo> {
            override fun onSuccess(body: ProfileInfo) {
                // postValue can be called from any thread, so the callback thread does not matter.
                userProfile.postValue(LoaderLiveDataResult.createFinishInstance(data = body))
                // A missing subscription makes each of these three flags false because of the ==
                // true comparison.
                propertiesService.isUserHaveActiveSubscription = body.subscription?.isUserSubscribed == true
                propertiesService.isUserHaveExpiredSubscription = body.subscription?.hasExpiredSubscription == true
                propertiesService.isUserHaveUsedSubscription = body.subscription?.hasUsedSubscription == true
            }

            override fun onFailure(exception: Exception) {
                userProfile.postValue(LoaderLiveDataResult.createErrorInstance(589, error = exception))
            }
        }))
    }

    /**
     * Emitted on updateStatus; condition is the requiredCondition it was built from.
     */
    data class UpdateStatus(
            var isRequired: Boolean = false,
            var condition: UpdateCondition
    )

    /**
     * Declared above init because property initializers and init blocks run in textual order, and
     * init registers this observer.
     */
    private val updateConfigObserver = Observer { t: LoaderLiveDataResult<UpdateConfig> ->
        onUpdateConfigChanged(t)
    }

    init {
        val app = App.getInstance()

        // Must run before any lateinit service is touched, including productService and
        // propertiesService in the image-deleted source below.
        App.inject(this)

        AnalyticsEventHelper.onHomeScreenOpened(app)
        // Any pending Batch message is shown here with the application context.
        shouldCheckInAppUpdate = isSplashScreenOrWalkthroughDismissed(app)

        //Display warning if images are deleted
        imageDeletedState.addSource(productService.cartService.getCartLiveData()) {
            // Checked on every cart emission; the flag is reset right after, so the warning and
            // its analytics event fire once each time the flag is set.
            if (propertiesService.isImagesDeleted) {
                imageDeletedState.value = true
                //Reset the property to false
                propertiesService.isImagesDeleted = false
                AnalyticsEventHelper.onImageDeletedWarningShown(app)
            }
        }

        updateConfigService.updateLiveData.observeForever(updateConfigObserver)
        loadDataProgressLiveData.addSource(cartService.getCartLiveData())
        loadDataProgressLiveData.addSource(getAppNavigationLiveData(), true)

        // The profile request starts as soon as the view model is created; its result lands in
        // userProfile.
        getProfile()
    }
}
