/*
 * Posts an API call's outcome to a LiveData as a finish or error LiveDataResult, tagged with
 * loaderId and arguments. The success value itself is dropped.
 */
package com.dalsadex.service

import android.os.Bundle
import com.dalsadex.api.ApiResponseListener
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LiveDataResult

open class LiveDataResponseListener<T>(
	protected val liveData: InstantLiveData<LiveDataResult>,
	protected val loaderId: Int = 0,
	protected val arguments: Bundle? = null
) : ApiResponseListener<T> {

	override fun onSuccess(result: T) {
		liveData.postValue(LiveDataResult.createFinishInstance(loaderId, arguments))
	}

	override fun onFailure(exception: Exception) {
		liveData.postValue(LiveDataResult.createErrorInstance(loaderId, arguments, exception))
	}

}
