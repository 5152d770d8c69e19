/*
 * Decides when to fetch the app's update configuration from the public config API and publishes
 * its load, finish and error states through updateLiveData. Nothing is fetched while the remote
 * force-update toggle is off. A successful response records in propertiesService whether this app
 * version needs an update and when the check ran. Those two stored values then steer later
 * updateIfRequired calls and the constructor's check.
 */
package com.dalsadex.service

import com.dalsadex.Constant
import com.dalsadex.data.api.local.UpdateConfig
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.util.compareAppVersion

class UpdateConfigService(
    private val appVersionName: String,
    private val propertiesService: PropertiesService,
    private val publicConfigApi: PublicConfigAPIProvider,
) {

    val updateLiveData = InstantLiveData<LoaderLiveDataResult<UpdateConfig>>()

    /**
     * Read from RemoteConfigService on every access, so the value can change once a remote fetch
     * activates.
     */
    val isEnabled: Boolean
        get() = RemoteConfigService.isForceUpdateEnabled()

    fun updateIfRequired() {
        if (isEnabled) {
            updateLiveData.apply {
                // Returns early while a request is still in flight, so repeated calls do not start
                // a second request.
                if (value?.state == LiveDataState.LOAD) {
                    return@apply
                }
                // Reload when never loaded, last check is older than an hour, or an update is pending
                if (value == null
                    || System.currentTimeMillis() - propertiesService.appUpdateCheckTime > Constant.APP_UPDATE_CONFIG_TIME_MILLISECONDS
                    || propertiesService.isAppUpdateRequired(appVersionName)) {
                    loadConfig()
                }
            }
        }
    }

    private fun loadConfig() {
        // LOAD is posted before the request is queued; this is the state that the in-flight check
        // in updateIfRequired looks for.
        updateLiveData.postValue(
            LoaderLiveDataResult.createLoadInstance(
                TASK_UPDATE_CONFIG
            )
        )
        publicConfigApi.getUpdateConfig().enqueue(
            GenericResponseCallback(object : GenericResponseListener<UpdateConfig> {

                override fun onSuccess(config: UpdateConfig) {
                    propertiesService.apply {
                        // A negative result from compareAppVersion against the required
                        // condition's maximum version marks this version as needing an update.
                        setAppUpdateRequired(
                            appVersionName,
                            compareAppVersion(appVersionName,
                                config.androidApp?.requiredCondition?.maxVersion) < 0
                        )
                        // The check time is stored only on success, so after a failure the next
                        // updateIfRequired call retries the request.
                        appUpdateCheckTime = System.currentTimeMillis()
                    }
                    updateLiveData.postValue(
                        LoaderLiveDataResult.createFinishInstance(
                            TASK_UPDATE_CONFIG,
                            null,
                            config
                        )
                    )
                }

                override fun onFailure(exception: Exception) {
                    updateLiveData.postValue(
                        LoaderLiveDataResult.createErrorInstance(
                            TASK_UPDATE_CONFIG,
                            null,
                            null,
                            exception
                        )
                    )
                }

            })
        )
    }

    companion object {

        private const val TASK_UPDATE_CONFIG = 10

    }

    init {
        // At construction a load starts only when the toggle is on and this version was already
        // marked as needing an update.
        if (isEnabled) {
            if (propertiesService.isAppUpdateRequired(appVersionName)) {
                loadConfig()
            }
        }
    }

}
