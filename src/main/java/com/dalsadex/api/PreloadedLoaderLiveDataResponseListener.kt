package com.dalsadex.api

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.dalsadex.lifecycle.result.LoaderLiveDataResult

/**
 * An [ApiResponseListener] for a request that asked for the cached response only. The cached data
 * is posted as a LOAD result ([PreloadedState.CACHED]); then [preloadCall] fetches from the network
 * and its data is posted as a FINISH result, marked [PreloadedState.FETCHED_NOT_CHANGED] when it
 * equals the cached response and [PreloadedState.FETCHED_UPDATED] otherwise. When nothing is cached
 * the network fetch alone decides. A failed fetch posts an ERROR result that keeps the cached data.
 */
class PreloadedLoaderLiveDataResponseListener<IN, OUT> private constructor(
    private val liveData: MutableLiveData<LoaderLiveDataResult<PreloadedData<OUT>>>,
    private val loaderId: Int,
    private val arguments: Bundle?,
    private val preloadCall: () -> ApiCall<IN>,
    private val preloadCallback: (IN) -> OUT?
) : ApiResponseListener<IN> {

    /**
     * The cached response arrived: it is shown while the network copy loads.
     */
    override fun onSuccess(result: IN) {
        liveData.postValue(LoaderLiveDataResult.createLoadInstance(loaderId, arguments, preloaded(PreloadedState.CACHED, result)))
        preloadCall().enqueue(FetchListener(result))
    }

    /**
     * Nothing usable is cached ("only-if-cached" answers 504): only the network fetch runs.
     */
    override fun onFailure(exception: Exception) {
        preloadCall().enqueue(FetchListener(null))
    }

    private fun preloaded(state: PreloadedState, response: IN): PreloadedData<OUT>? =
        preloadCallback(response)?.let { PreloadedData(state, it) }

    private inner class FetchListener(private val cached: IN?) : ApiResponseListener<IN> {

        override fun onSuccess(result: IN) {
            val state = if (cached != null && cached == result) PreloadedState.FETCHED_NOT_CHANGED else PreloadedState.FETCHED_UPDATED
            liveData.postValue(LoaderLiveDataResult.createFinishInstance(loaderId, arguments, preloaded(state, result)))
        }

        override fun onFailure(exception: Exception) {
            val data = cached?.let { preloaded(PreloadedState.CACHED, it) }
            liveData.postValue(LoaderLiveDataResult.createErrorInstance(loaderId, arguments, data, exception))
        }
    }

    companion object {
        /**
         * @param preloadCall makes the network request that follows the cached one.
         * @param preloadCallback converts a response body into the LiveData's data; null posts no data.
         */
        fun <IN, OUT> createInstance(
            liveData: MutableLiveData<LoaderLiveDataResult<PreloadedData<OUT>>>,
            loaderId: Int = 0,
            arguments: Bundle? = null,
            preloadCall: () -> ApiCall<IN>,
            preloadCallback: (IN) -> OUT?
        ): ApiResponseListener<IN> {
            return PreloadedLoaderLiveDataResponseListener(liveData, loaderId, arguments, preloadCall, preloadCallback)
        }
    }

}
