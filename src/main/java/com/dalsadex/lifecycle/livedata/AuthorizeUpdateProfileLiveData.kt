/*
 * Sends a profile update through the protected API and, on success, copies the returned id, first
 * order date, subscription flags and client type into the shared properties and user services.
 * update posts a LOAD state and enqueues the call, whose callback either runs processProfileInfo
 * or posts an error state. processProfileInfo also starts a separate GDPR-info request. That
 * request stores its result only on success and only logs a failure, so it never changes the state
 * posted here.
 */
package com.dalsadex.lifecycle.livedata

import com.dalsadex.App
import com.dalsadex.data.api.local.ProfileInfo
import com.dalsadex.data.api.remote.GDPRInfo
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.util.Logger
import javax.inject.Inject
import retrofit2.Call

class AuthorizeUpdateProfileLiveData : BaseAuthorizeLiveData<ProfileInfo>() {

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    /**
     * Injection runs at construction, so protectedApi is already set before any update call.
     */
    init {
        App.inject(this)
    }

    fun update(signIn: Boolean,
               gender: String? = null,
               firstName: String? = null,
               lastName: String? = null,
               birthDate: String? = null,
               phone: String? = null,
               email: String? = null) {
        val genderValue = getGenderValue(gender)
        // takeIf turns null or empty names into null; for example, a firstName of "" is sent as
        // null. Birth date, phone and email pass through unchanged.
        val call: Call<ProfileInfo> = protectedApi.updateProfile(
                firstName.takeIf { it?.isNotEmpty() ?: false },
                lastName.takeIf { it?.isNotEmpty() ?: false },
                birthDate,
                genderValue,
                phone,
                email,
                propertiesService.deviceId)
        state.postValue(LiveDataResult.createLoadInstance())
        call.enqueue(GenericResponseCallback(object : GenericResponseListener<ProfileInfo> {
            override fun onSuccess(response: ProfileInfo) = processProfileInfo(response, signIn)
            override fun onFailure(exception: Exception) = postErrorState(exception)
        }))
    }

    private fun processProfileInfo(profileInfo: ProfileInfo, signIn: Boolean) {
        propertiesService.preUserId = profileInfo.id
        propertiesService.firstOrderDate = profileInfo.firstOrderDate
        // A missing subscription block counts as false for all three subscription flags.
        propertiesService.isUserHaveActiveSubscription = profileInfo.subscription?.isUserSubscribed ?: false
        propertiesService.isUserHaveExpiredSubscription = profileInfo.subscription?.hasExpiredSubscription ?: false
        propertiesService.isUserHaveUsedSubscription = profileInfo.subscription?.hasUsedSubscription ?: false
        userService.clientType = profileInfo.clientType
        loadGDPRInfoAndSave()
        onAuthorizationSuccess(signIn)
        // The profile value is posted before the finish state, and neither of them waits for the
        // GDPR request started above.
        postValue(profileInfo)
        state.postValue(LiveDataResult.createFinishInstance())
    }

    private fun getGenderValue(gender: String?): String? {
        return when {
            // Order matters because "female" contains "male", so the female checks come first.
            // Traces: "Female" gives "f", "MALE" gives "m", "a male" gives "m", and anything else,
            // including null, gives null.
            gender?.startsWith("f", true) ?: false -> "f"
            gender?.contains("female", true) ?: false -> "f"
            gender?.startsWith("m", true) ?: false -> "m"
            gender?.contains("male", true) ?: false -> "m"
            else -> null
        }
    }

    private fun loadGDPRInfoAndSave() {
        protectedApi.getGDPRInfo().enqueue(GenericResponseCallback(object : GenericResponseListener<GDPRInfo> {
            override fun onSuccess(response: GDPRInfo) {
                propertiesService.setGDPRInfo(
                        response.acceptAppTerms,
                        response.acceptAnalytics,
                        response.receiveNewsletters,
                        response.receiveNewslettersOptIn?.toCode())
            }

            override fun onFailure(exception: Exception) {
                Logger.error("Authorize", "Failed to load GDRP info", exception)
            }
        }))
    }
}
