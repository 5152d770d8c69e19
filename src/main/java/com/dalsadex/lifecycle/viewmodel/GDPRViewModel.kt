/*
 * Fetches the server's GDPR consent record as soon as the view model is built, stores it through
 * propertiesService, and reports progress on loadLiveData. updateGdprInfo reports on
 * updateLiveData: it posts a load state, then ends with a finish or error state. With no account
 * email it saves the choices locally and stops. Otherwise it sends them to the server and saves
 * them locally only after the server accepts them. All states go out with postValue, so the
 * network callbacks may post them from any thread.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalsadex.App
import com.dalsadex.data.api.remote.GDPRInfo
import com.dalsadex.data.api.remote.NewsletterOptIn
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.service.UserService
import com.dalsadex.util.Logger
import javax.inject.Inject

class GDPRViewModel : ViewModel() {
    companion object {
        const val LOG_TAG = "GDPRViewModel"
    }

    @Inject
    lateinit var propertiesService: PropertiesService

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    @Inject
    lateinit var userService: UserService

    val updateLiveData = MutableLiveData<LoaderLiveDataResult<Boolean>>()
    var loadLiveData: MutableLiveData<LoaderLiveDataResult<Boolean>>

    init {
        // Injection must come before loadGdprInfo, which uses protectedApi and propertiesService
        // right away.
        App.inject(this)
        // loadLiveData has no initializer, so it must be assigned here before loadGdprInfo posts
        // to it.
        loadLiveData = MutableLiveData()
        loadGdprInfo()
    }

    /**
     * The defaults are read from propertiesService at each call, so omitted flags keep their
     * stored values. crmNewsletter is only stored locally; the server request carries null in its
     * place.
     */
    fun updateGdprInfo(terms:Boolean? = propertiesService.gdprTerms,
                       analytics:Boolean? = propertiesService.gdprAnalytics,
                       crmNewsletter:Boolean? = null,
                       crmNewsletterEnum: NewsletterOptIn?) {
        updateLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
        if (propertiesService.email.isNullOrEmpty()) {
            //no account email: only update locally and quit.
            propertiesService.setGDPRInfo(terms, analytics, crmNewsletter, crmNewsletterEnum?.toCode())
            updateLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = true))
            return
        }

        // The current system notification setting is sent along with the consent flags.
        val notificationsEnabled = NotificationManagerCompat.from(App.instance).areNotificationsEnabled()

        protectedApi.updateGDPRInfo(GDPRInfo(terms, analytics, null, crmNewsletterEnum, notificationsEnabled))
            .enqueue(
                ProtectedResponseCallback(object : GenericResponseListener<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        // The server's boolean reply becomes the data of the finish state.
                        updateLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = result))
                        // Local storage is written only on success, so a failed request leaves the
                        // stored flags unchanged.
                        propertiesService.setGDPRInfo(terms, analytics, crmNewsletter, crmNewsletterEnum?.toCode())
                    }

                    override fun onFailure(exception: Exception) {
                        updateLiveData.postValue(
                            LoaderLiveDataResult.createErrorInstance(error = exception)
                        )
                        Logger.error(LOG_TAG, "Failed to update", exception)
                    }
                })
            )
    }



    private fun loadGdprInfo() {
        loadLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
        protectedApi.getGDPRInfo().enqueue(
            ProtectedResponseCallback(object : GenericResponseListener<GDPRInfo> {
                override fun onSuccess(result: GDPRInfo) {
                    propertiesService.setGDPRInfo(
                        result.acceptAppTerms,
                        result.acceptAnalytics,
                        result.receiveNewsletters,
                        result.receiveNewslettersOptIn?.toCode()
                    )
                    // The finish state carries no data; observers read the loaded values from
                    // propertiesService.
                    loadLiveData.postValue(LoaderLiveDataResult.createFinishInstance())
                }

                override fun onFailure(exception: Exception) {
                    Logger.error(LOG_TAG, "Failed to load GDRP info", exception)
                    loadLiveData.postValue(
                        LoaderLiveDataResult.createErrorInstance(error = exception)
                    )
                }
            })
        )
    }

}
