/*
 * Keeps the user's session state: client type, the CRM offer flag and the love-dialog flag are
 * persisted through PropertiesService and mirrored into LiveData for observers. Logout calls the
 * protected auth API, then clears local account data. Logout progress is reported through
 * logOutStateLiveData as load, then finish or error. The storageService, orderService and
 * protectedAuthApi fields are lateinit, so they must be assigned before logOut or onLogout run, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.dalsadex.service

import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalsadex.App
import com.dalsadex.exception.APIUnauthorizedException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.tracking.UserTracker
import com.dalsadex.util.AnalyticsEventHelper

class UserService(private val propertiesService: PropertiesService) : UserTracker {

    lateinit var storageService: StorageService
    lateinit var orderService: OrderService
    lateinit var protectedAuthApi: ProtectedAuthAPIProvider

    private val clientTypeData = MutableLiveData<String>()
    private val crmOfferData = MutableLiveData<Boolean>()
    private val loveDialogData = MutableLiveData<Boolean>()

    val logOutStateLiveData = InstantLiveData<LiveDataResult>()

    val clientTypeLiveData: LiveData<String>
        get() = clientTypeData

    val loveDialogLiveData: LiveData<Boolean>
        get() = loveDialogData

    /**
     * Seeds both flags from their stored values. clientTypeData is not seeded, so
     * clientTypeLiveData stays empty until clientType is set.
     */
    init {
        crmOfferData.postValue(propertiesService.isShowCrmOffer())
        loveDialogData.postValue(propertiesService.isShowLoveDialog())
    }

    /**
     * Analytics gets a user id only when the email is non-null and non-empty; null or "" is
     * ignored.
     */
    override fun onUserLogin(email: String?) {
        email?.let {
            if (it.isNotEmpty()) {
                AnalyticsEventHelper.onUserIdUpdated(App.getInstance(), it)
            }
        }
    }

    override fun onUserLogout() {
        AnalyticsEventHelper.onUserLogout(App.getInstance())
    }

    var clientType: String
        get() {
            // Reads the stored value, because postValue applies the observed value
            // asynchronously.
            return propertiesService.getClientType()
        }
        set(value) {
            // Persisted before posting so the getter already returns the new value.
            propertiesService.setClientType(value)
            clientTypeData.postValue(value)
        }

    var isShowCrmOffer: Boolean
        get() {
            return propertiesService.isShowCrmOffer()
        }
        set(value) {
            propertiesService.setShowCrmOffer(value)
            crmOfferData.postValue(value)
        }

    fun setShowLoveDialog(show: Boolean) {
        propertiesService.setShowLoveDialog(show)
        loveDialogData.postValue(show)
    }

    fun logOut() {
        logOutStateLiveData.postValue(LiveDataResult.createLoadInstance())
        protectedAuthApi.logoutUser().enqueue(ProtectedResponseCallback(object : GenericResponseListener<String> {

            override fun onSuccess(result: String) {
                logOutStateLiveData.postValue(LiveDataResult.createFinishInstance())
                onLogout()
            }

            override fun onFailure(exception: Exception) {
                // An unauthorized response is handled like a successful logout, so finish is still
                // posted and local data is still cleared.
                if (exception is APIUnauthorizedException) {
                    onSuccess("true")
                } else {
                    logOutStateLiveData.postValue(LiveDataResult.createErrorInstance(error = exception))
                }
            }

        }))
    }

    fun onLogout() {
        AnalyticsEventHelper.onLogOut()
        propertiesService.setCartId(0)
        storageService.launch {
            for (address in listShippingAddresses())
                delete(address)
        }
        AuthService.setToken(null)
        orderService.destroy()
        // Goes through the clientType setter, so "visitor" is both persisted and posted to
        // clientTypeLiveData.
        clientType = "visitor"
        propertiesService.setSubscriptionId(0)
        propertiesService.setUserHaveActiveSubscription(false)
        propertiesService.setUserHaveExpiredSubscription(false)
        propertiesService.setUserHaveUsedSubscription(false)
        propertiesService.setSubscriptionRemainingPrints(0)
        propertiesService.setSubscriptionRemainingShipments(0)
        propertiesService.setSubscriptionType(null)
        // With a null callback, the result of the cookie removal is not reported.
        CookieManager.getInstance().removeAllCookies(null)
    }
}
