package com.dalsadex.service

import com.dalsadex.data.api.local.APIToken
import com.dalsadex.util.ApiHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The new token is stored before onRefreshSuccess runs, so work resumed there uses it. A
 * non-success response becomes an error through ApiHelper. A transport failure is passed on as it
 * is.
 */
private fun refreshAuthorizationToken(onRefreshSuccess: () -> Unit, onRefreshFailure: (Throwable) -> Unit) {
    AuthService.getRefreshAuthorizationTokenCall()
        .enqueue(object : Callback<APIToken> {
            override fun onResponse(call: Call<APIToken?>, response: Response<APIToken?>) {
                if (response.isSuccessful) {
                    AuthService.setToken(response.body())
                    onRefreshSuccess.invoke()
                } else {
                    onRefreshFailure.invoke(ApiHelper.getApiResponseError(response))
                }
            }

            override fun onFailure(call: Call<APIToken?>, error: Throwable) {
                onRefreshFailure.invoke(error)
            }
        })
}
