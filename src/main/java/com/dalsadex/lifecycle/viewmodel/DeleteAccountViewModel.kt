/*
 * Loads the deletion reasons into reasonsLiveData and turns the user's pick into the request body
 * for the confirmation step. createDeleteAccountData reads the current value of reasonsLiveData.
 * It therefore returns null until loadReasons has delivered a list, and it only accepts an id from
 * that list.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.DeleteAccountReasonItem
import com.dalsadex.data.api.remote.DeleteAccountData
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.util.Logger
import javax.inject.Inject

/**
 * The reasons the account offers for its deletion, and the choice that goes on to the
 * confirmation.
 */
class DeleteAccountViewModel : ViewModel() {

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    val reasonsLiveData = InstantLiveData<LoaderLiveDataResult<List<DeleteAccountReasonItem>>>()

    init {
        App.inject(this)
    }

    fun loadReasons() {
        reasonsLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
        protectedApi.getAccountDeletionReasons().enqueue(
            ProtectedResponseCallback(object : GenericResponseListener<ArrayList<DeleteAccountReasonItem>> {
                override fun onSuccess(result: ArrayList<DeleteAccountReasonItem>) {
                    reasonsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = result))
                }

                override fun onFailure(exception: Exception) {
                    Logger.error(LOG_TAG, "Failed to load the deletion reasons", exception)
                    reasonsLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = exception))
                }
            })
        )
    }

    /**
     * Null while no offered reason is chosen. A blank comment is left out.
     */
    fun createDeleteAccountData(reasonId: Int?, comment: String?): DeleteAccountData? {
        // postValue sets value only once the main thread runs it, so a result that was just posted
        // is not yet seen here.
        val reasons = reasonsLiveData.value?.data ?: return null
        // An id missing from the loaded list, such as 9 when the reasons have ids 1 to 4, gives
        // null; the !! below runs only after this match.
        if (reasons.none { it.id == reasonId }) return null
        // The comment is trimmed, so "  late  " is sent as "late".
        return DeleteAccountData(reasonId!!, comment?.trim()?.takeIf { it.isNotEmpty() })
    }

    companion object {
        private const val LOG_TAG = "DeleteAccountViewModel"
    }
}
