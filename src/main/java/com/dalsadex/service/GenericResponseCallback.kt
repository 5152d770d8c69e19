package com.dalsadex.service

import com.dalsadex.api.ApiCallback
import com.dalsadex.api.ApiResponseListener
import com.dalsadex.data.api.local.APIToken
import com.dalsadex.exception.APIUnauthorizedException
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

/**
 * Passes a successful body to the listener. A non-success response becomes the error ApiHelper
 * reads from it, a success without a body a "No data" error; a transport failure is passed on as
 * it is.
 */
open class GenericResponseCallback<T>(protected val listener: ApiResponseListener<T>) : ApiCallback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            listener.onSuccess(body)
        } else if (response.isSuccessful) {
            listener.onFailure(Exception("No data"))
        } else {
            onResponseError(call, ApiHelper.getApiResponseError(response))
        }
    }

    override fun onFailure(call: Call<T>, error: Throwable) {
        listener.onFailure(error as? Exception ?: Exception(error))
    }

    protected open fun onResponseError(call: Call<T>, error: Exception) {
        listener.onFailure(error)
    }
}

/**
 * For calls that carry the user's token. On a 401 the token is refreshed once and a clone of the
 * call is sent again; if that also fails, or the refresh fails, the listener gets the original
 * unauthorized error. Without a stored token there is nothing to refresh.
 */
class ProtectedResponseCallback<T>(listener: ApiResponseListener<T>) : GenericResponseCallback<T>(listener) {

    override fun onResponseError(call: Call<T>, error: Exception) {
        if (error !is APIUnauthorizedException || AuthService.token == null) {
            listener.onFailure(error)
            return
        }
        refreshAuthorizationToken(
            onRefreshSuccess = {
                call.clone().enqueue(object : GenericResponseCallback<T>(listener) {
                    override fun onResponseError(call: Call<T>, retryError: Exception) {
                        listener.onFailure(error)
                    }
                })
            },
            onRefreshFailure = { listener.onFailure(error) }
        )
    }
}
