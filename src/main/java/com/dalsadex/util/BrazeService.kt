/*
 * Looks up this device's braze_id through the Braze REST user export and caches it. getBrazeID
 * returns the cached id at once, or calls fetchBrazeIDIfNeeded, which sends an asynchronous export
 * request keyed by the Braze SDK device id. That request stores the first returned user's
 * braze_id. brazeApi must be assigned before the first lookup. Failures are logged and reach the
 * caller as null.
 */
package com.dalsadex.util

import com.braze.Braze
import com.dalsadex.App
import com.dalsadex.service.BrazeApiProvider
import com.dalsadex.service.BrazeResponse
import com.dalsadex.service.UserExportRequest
import com.dalsadex.ui.R
import kotlin.Result
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrazeService {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, which happens on
     * the first uncached lookup.
     */
    lateinit var brazeApi: BrazeApiProvider

    private val brazeDeviceId: String
        get() = Braze.getInstance(App.instance)
            .deviceId

    /**
     * Stays null until a lookup succeeds, so after a failure the next call sends a new request.
     */
    private var brazeID: String? = null

    fun getBrazeID(completion: (String?) -> Unit) {
        if (brazeID != null) {
            completion.invoke(brazeID)
        } else {
            // Nothing marks a request as in flight, so calls made before the first response each
            // send their own request.
            fetchBrazeIDIfNeeded { isSuccess ->
                if (isSuccess) {
                    completion(brazeID)
                } else {
                    completion(null)
                }
            }
        }
    }

    private fun fetchBrazeIDIfNeeded(completion: (Boolean) -> Unit) {
        if (brazeID.isNullOrEmpty()) {
            getBrazeIDForUser { result: Result<String?> ->
                when {
                    result.isSuccess -> {
                        brazeID = result.getOrNull()
                        completion(true)
                    }
                    else -> {
                        Logger.debug("BrazeService", "BrazeID fetch error: ${result.exceptionOrNull()}")
                        completion(false)
                    }
                }
            }
        } else {
            completion(true)
        }
    }

    private fun getBrazeIDForUser(completion: (Result<String>) -> Unit) {
        // The user is looked up by its device id, and only braze_id is requested.
        val request = UserExportRequest(deviceId = brazeDeviceId, fieldsToExport = listOf("braze_id"))
        // The REST API key comes from a string resource and goes in a Bearer authorization header.
        val authorization = "Bearer ${App.instance.getString(R.string.braze_rest_api_key)}"

        // Error HTTP statuses also arrive in onResponse, where a missing body or an empty user
        // list becomes a failure. onFailure covers network and conversion errors.
        brazeApi.exportUserIds(authorization, request).enqueue(object : Callback<BrazeResponse> {
            override fun onResponse(call: Call<BrazeResponse>, response: Response<BrazeResponse>) {
                val brazeResponse = response.body()
                val brazeId = brazeResponse?.users?.firstOrNull()?.brazeId
                if (brazeId != null) {
                    Logger.debug("BrazeService", "Success brazeID fetch : $brazeResponse")
                    completion(Result.success(brazeId))
                } else {
                    Logger.debug("BrazeService", "Success brazeID fetch but no ID found : $brazeResponse")
                    completion(Result.failure(Exception("Braze ID not found")))
                }
            }

            override fun onFailure(call: Call<BrazeResponse>, t: Throwable) {
                completion(Result.failure(t))
            }
        })
    }
}
