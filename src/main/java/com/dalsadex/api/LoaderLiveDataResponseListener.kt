package com.dalsadex.api

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.dalsadex.lifecycle.result.LoaderLiveDataResult

/**
 * An [ApiResponseListener] implementation that posts the API response to a [MutableLiveData] as a [LoaderLiveDataResult].
 */
class LoaderLiveDataResponseListener<IN, OUT> private constructor(
    private val liveData: MutableLiveData<LoaderLiveDataResult<OUT>>,
    private val loaderId: Int = 0,
    private val arguments: Bundle? = null,
    private val statusCallback: ((LoaderLiveDataResult<OUT>) -> LoaderLiveDataResult<OUT>)? = null,
    private val dataConverter: (IN) -> OUT
): ApiResponseListener<IN> {

    /**
     * Posts a finish result holding the converted response data.
     * @param dataResponse the data from the HTTP response body.
     */
    override fun onSuccess(dataResponse: IN) {
        val data = dataConverter(dataResponse)
        val liveDataResult =
            LoaderLiveDataResult.createFinishInstance(loaderId, arguments, data)
        // statusCallback may replace the result. When it is absent, the default result is posted.
        val finalLiveDataResult = statusCallback?.invoke(liveDataResult) ?: liveDataResult
        // postValue may be called from any thread. If several values are posted before the main
        // thread runs, observers receive only the last one.
        liveData.postValue(finalLiveDataResult)
    }

    /**
     * Posts an error result holding the [exception].
     * @param exception the exception interrupting the request.
     */
    override fun onFailure(exception: Exception) {
        // Error results carry the exception and no data.
        val liveDataResult = LoaderLiveDataResult.createErrorInstance<OUT>(loaderId, arguments, error = exception)
        val finalLiveDataResult = statusCallback?.invoke(liveDataResult) ?: liveDataResult
        liveData.postValue(finalLiveDataResult)
    }

    companion object {
        fun <T> createInstance(liveData: MutableLiveData<LoaderLiveDataResult<T>>, loaderId: Int = 0, arguments: Bundle? = null, statusCallback: ((LoaderLiveDataResult<T>) -> LoaderLiveDataResult<T>)? = null): ApiResponseListener<T> {
            // Identity converter for when the response type is the type the LiveData holds.
            return LoaderLiveDataResponseListener(liveData, loaderId, arguments, statusCallback) { it }
        }

        /**
         * Overload for converting the response body (IN) into the LiveData's type (OUT) before
         * posting.
         */
        fun <IN, OUT> createInstance(liveData: MutableLiveData<LoaderLiveDataResult<OUT>>, loaderId: Int = 0, arguments: Bundle? = null, statusCallback: ((LoaderLiveDataResult<OUT>) -> LoaderLiveDataResult<OUT>)? = null, dataConverter: (IN) -> OUT): ApiResponseListener<IN> {
            return LoaderLiveDataResponseListener(liveData, loaderId, arguments, statusCallback, dataConverter)
        }
    }

}
