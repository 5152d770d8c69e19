/*
 * Coordinates authorization: sign-up and sign-in go to the sign LiveData, and a verification code
 * goes to the verification LiveData. Once that yields a token, the stored profile values are sent
 * through the update-profile LiveData. Completion stores the requested navigation page and may
 * emit a one-time CRM offer event. Finishing opens that page once and clears it. Injected
 * dependencies are filled in by App.inject during construction.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.dalsadex.App
import com.dalsadex.auth.AuthorizeProvider
import com.dalsadex.data.api.local.APIToken
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.UserService
import com.dalsadex.ui.R
import com.dalsadex.util.ProductNavigateHelper

import javax.inject.Inject

class AuthorizeViewModel : ViewModel() {

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var propertiesService: PropertiesService

    @Inject
    lateinit var authorizeProviders: List<AuthorizeProvider<*>>

    @Inject
    lateinit var productNavigateHelper: ProductNavigateHelper

    fun getSignLiveData(): MainAuthorizeLiveData = signLiveData

    fun getUpdateProfileLiveData(): AuthorizeUpdateProfileLiveData = updateProfileLiveData

    fun getVerificationLiveData(): AuthorizeVerificationLiveData = verificationLiveData

    fun getShowCrmOfferLiveData(): SingleEventLiveData<Boolean> = showCrmOfferLiveData

    /**
     * These initializers run in declaration order before the init block, so init must stay below
     * them or verificationLiveData would still be null when observed.
     */
    private val signLiveData = MainAuthorizeLiveData()
    private val updateProfileLiveData = AuthorizeUpdateProfileLiveData()
    private val verificationLiveData = AuthorizeVerificationLiveData()
    private val showCrmOfferLiveData = SingleEventLiveData<Boolean>()

    init {
        // Injection happens first so the lateinit services exist before any observer callback can
        // read them.
        App.inject(this)
        // Continue with the profile update once the verification yields a token
        verificationLiveData.observeForever(this::onAuthorizeVerified)
    }

    /**
     * Returns false only when the CRM offer event is emitted, true otherwise; the flag is cleared
     * first so the offer fires at most once.
     */
    fun onAuthorizeComplete(context: Context, navigationPage: String?): Boolean {
        Toast.makeText(context, R.string.edit_email_success, Toast.LENGTH_SHORT).show()
        propertiesService.setNavigationPage(navigationPage)
        if (userService.isShowCrmOffer) {
            userService.isShowCrmOffer = false
            showCrmOfferLiveData.setValue(true)
            return false
        }
        return true
    }

    fun onAuthorizeFinish(context: Context) {
        val navigationPage = propertiesService.getNavigationPage()
        // A null or empty page skips navigation; the stored page is cleared before opening, so a
        // second call does nothing.
        if (!navigationPage.isNullOrEmpty()) {
            propertiesService.setNavigationPage(null)
            productNavigateHelper.openPage(context, navigationPage)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every injected provider receives each result, in list order.
        for (authorizeProvider in authorizeProviders) {
            authorizeProvider.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun verifyAuthorization(code: String, secret: String) {
        // The outcome arrives through verificationLiveData, which drives onAuthorizeVerified.
        verificationLiveData.authorize(code, secret)
    }

    fun updateProfile(isSignIn: Boolean) {
        updateProfileLiveData.update(
            isSignIn,
            propertiesService.getPreGender(),
            propertiesService.getPreFirstName(),
            propertiesService.getPreLastName(),
            propertiesService.getPreBirthday(),
            propertiesService.getPreFacebookId(),
            propertiesService.getPreGooglePlusId()
        )
    }

    fun signUp(email: String, firstName: String, lastName: String, navigatePage: String?) {
        // signIn passes true here where signUp passes false.
        val parameters = AuthorizeParameters(false, email)
        parameters.firstName = firstName
        parameters.lastName = lastName
        parameters.navigatePage = navigatePage
        signLiveData.authorize(parameters)
    }

    fun signIn(email: String, navigatePage: String?) {
        val parameters = AuthorizeParameters(true, email)
        parameters.navigatePage = navigatePage
        signLiveData.authorize(parameters)
    }

    private fun onAuthorizeVerified(token: APIToken?) {
        if (token == null) {
            return
        }
        // Clearing the token means a later redelivery hands the observer null, which returns early
        // instead of updating the profile twice.
        verificationLiveData.postValue(null)
        updateProfile(propertiesService.getPreSignIn())
    }
}
