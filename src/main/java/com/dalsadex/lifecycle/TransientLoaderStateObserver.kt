/*
 * Forwards loader states from a source LiveData to a target for a single load cycle, optionally
 * transforming each state on the way. observeTo registers the observer with observeForever, so it
 * has no lifecycle owner and must remove itself.
 */
package com.dalsadex.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalsadex.lifecycle.result.LoaderLiveDataResult

class TransientLoaderStateObserver<T> private constructor(
        private val sourceLiveData: LiveData<LoaderLiveDataResult<T>>,
        private val targetLiveData: MutableLiveData<LoaderLiveDataResult<T>>,
        private val converter: ((LoaderLiveDataResult<T>?) -> LoaderLiveDataResult<T>?)? = null
) : Observer<LoaderLiveDataResult<T>?> {

    override fun onChanged(state: LoaderLiveDataResult<T>?) {
        val newState = if (converter != null) converter.invoke(state) else state
        // Any non-null converted state other than LOAD ends the cycle, while null and LOAD states
        // are forwarded and keep the observer attached. The final state is still written to the
        // target after removal.
        if (newState != null && newState.state != LiveDataState.LOAD) {
            sourceLiveData.removeObserver(this)
        }
        targetLiveData.value = newState
    }

    companion object {
        fun <T> observeTo(sourceLiveData: LiveData<LoaderLiveDataResult<T>>,
                          targetLiveData: MutableLiveData<LoaderLiveDataResult<T>>,
                          converter: ((LoaderLiveDataResult<T>?) -> LoaderLiveDataResult<T>?)? = null)
                : TransientLoaderStateObserver<T> {
            return TransientLoaderStateObserver(sourceLiveData, targetLiveData, converter).also {
                sourceLiveData.observeForever(it)
            }
        }
    }
}
