/*
 * Mirrors every set or posted value in its own field. Because of this, getValue returns a posted
 * value at once, before the main-thread dispatch, and observeAndCallback hands the current value
 * to a new observer immediately, even null if nothing has been set yet.
 */
package com.dalsadex.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class InstantLiveData<RESULT> : MutableLiveData<RESULT>() {
    private var cachedValue: RESULT? = null

    override fun setValue(value: RESULT?) {
        this.cachedValue = value
        super.setValue(value)
    }

    override fun postValue(value: RESULT?) {
        this.cachedValue = value
        super.postValue(value)
    }

    fun observeAndCallback(owner: LifecycleOwner, observer: Observer<in RESULT>) {
        super.observe(owner, observer)
        observer.onChanged(cachedValue as RESULT)
    }

    override fun getValue(): RESULT? = cachedValue
}
