/*
 * Sends the account deletion request and reports its progress on deleteLiveData as LOAD, then
 * FINISH with true or ERROR. The services are injected in init, before any call. A response whose
 * isDeleted is false is routed into onFailure, so that path logs it and posts ERROR with a
 * localized message. Only a confirmed deletion runs userService.onLogout.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.UserDeletion
import com.dalsadex.data.api.remote.DeleteAccountData
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.service.UserService
import com.dalsadex.ui.R
import com.dalsadex.util.Logger
import javax.inject.Inject

/**
 * Deletes the account with the chosen reason; once the server confirms, the user is signed out on
 * this device.
 */
class DeleteAccountConfirmationViewModel : ViewModel() {

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    @Inject
    lateinit var userService: UserService

    /**
     * Never holds FINISH with false: a refused deletion becomes ERROR.
     */
    val deleteLiveData = InstantLiveData<LoaderLiveDataResult<Boolean>>()

    init {
        App.inject(this)
    }

    fun deleteAccount(data: DeleteAccountData) {
        deleteLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
        protectedApi.deleteUserAccount(data).enqueue(
            ProtectedResponseCallback(object : GenericResponseListener<UserDeletion> {
                override fun onSuccess(result: UserDeletion) {
                    // An answer that the account stays is a failure; the user stays signed in.
                    if (!result.isDeleted) {
                        onFailure(Exception(App.instance.getString(R.string.delete_account_failed)))
                        return
                    }
                    // The local session is cleared before FINISH is posted, so an observer acting
                    // on true already finds the user signed out.
                    userService.onLogout()
                    deleteLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = true))
                }

                override fun onFailure(exception: Exception) {
                    Logger.error(LOG_TAG, "Failed to delete the account", exception)
                    deleteLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = exception))
                }
            })
        )
    }

    companion object {
        private const val LOG_TAG = "DeleteAccountConfirmationViewModel"
    }
}
